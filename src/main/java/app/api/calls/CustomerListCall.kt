/*
 * Wraps the repository's customer list endpoint as a suspend function taking one list request.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.CustomerListRequest

class CustomerListCall(private val repository: CustomerRepository) : suspend (CustomerListRequest) -> Any? {
    override suspend fun invoke(request: CustomerListRequest) = repository.api.listCustomers(request)
}
