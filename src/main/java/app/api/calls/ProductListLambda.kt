package app.api.calls

import tw.com.cydatro.app.repositories.request.ProductListRequest

class ProductListLambda(val repository: ProductRepository2 ) {

    /**
     * Each call forwards payload unchanged to listProducts, with no mapping or caching here.
     */
    suspend operator fun invoke(payload: ProductListRequest) =
        repository.api.listProducts(payload)
}
