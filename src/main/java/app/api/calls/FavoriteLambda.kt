package app.api.calls

class FavoriteLambda(
    private val caseIndex: Int,
    private val repositoryRef: ProductRepository2,
    private val skuIdArg: Int,
) {
    /**
     * Only 0 loads product detail; every other value loads the SKU list for the id.
     */
    suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> repositoryRef.api.getProductDetail(skuIdArg)
        else -> repositoryRef.api.getProductSkus(skuIdArg)
    }
}
