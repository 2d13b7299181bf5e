/*
 * Takes a product list request and passes it unchanged to the product API's list call.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.ProductListRequest

class ProductListLambda(val repository: ProductRepository2 ) : suspend (ProductListRequest) -> Any? {

    override suspend fun invoke(payload: ProductListRequest) =
        repository.api.listProducts(payload)
}
