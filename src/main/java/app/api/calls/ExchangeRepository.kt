/*
 * Holds the exchange API for calls, inheriting the shared paging repository base.
 */
package app.api.calls

import app.remote.base.PagingRepository
import app.remote.api.ExchangeApi

class ExchangeRepository(val api: ExchangeApi) : PagingRepository()
