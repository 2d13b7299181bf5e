/*
 * A paging repository that gives callers a home API and an account store.
 */
package app.api.calls

import app.prefs.AccountStore
import app.remote.api.HomeApi
import app.remote.base.PagingRepository

class AuthenticatedRepository(
    val api: HomeApi,
    val authenticator: AccountStore) : PagingRepository()
