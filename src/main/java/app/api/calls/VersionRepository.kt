/*
 * Wraps an AppApi for the version check and app start calls.
 */
package app.api.calls

import app.remote.api.AppApi
import app.remote.base.PagingRepository

class VersionRepository(val api: AppApi) : PagingRepository()
