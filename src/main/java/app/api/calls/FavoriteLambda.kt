/*
 * Defers a product lookup by one stored Int on a ProductRepository2.
 */
package app.api.calls

import net.dornelor.library.core.api.ApiResponse

class FavoriteLambda(
    private val repositoryRef: ProductRepository2,
    private val skuIdArg: Int,
    private val caseIndex: Int,
) : suspend () -> ApiResponse<*> {
    /**
     * caseIndex 0 fetches the product detail; any other value fetches the product's SKUs.
     */
    override suspend fun invoke(): ApiResponse<*> = when (caseIndex) {
        0 -> repositoryRef.api.getProductDetail(skuIdArg)
        else -> repositoryRef.api.getProductSkus(skuIdArg)
    }
}
