/*
 * A paging repository that gives its callers a verification API.
 */
package app.api.calls

import app.remote.api.VerificationApi
import app.remote.base.PagingRepository

class VerificationRepository(val api: VerificationApi) : PagingRepository()
