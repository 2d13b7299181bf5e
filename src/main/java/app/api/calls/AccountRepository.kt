/*
 * Exposes an account API to the call classes through a paging repository base.
 */
package app.api.calls

import app.remote.api.AccountApi
import app.remote.base.PagingRepository

class AccountRepository(val api: AccountApi) : PagingRepository()
