package app.api.calls

import tw.com.cydatro.app.repositories.request.CustomerListRequest

class CustomerListCall(private val repository: CustomerRepository) {
    /**
     * Forwards the request unchanged to listCustomers; the result type comes from CustomerApi.
     */
    suspend operator fun invoke(request: CustomerListRequest) = repository.api.listCustomers(request)
}
