/*
 * Holds the customer API for calls, inheriting the shared paging repository base.
 */
package app.api.calls

import app.remote.base.PagingRepository
import app.remote.api.CustomerApi

class CustomerRepository(val api: CustomerApi) : PagingRepository()
