/*
 * Defers a pickup call on ProductRepository by one Int id; getProduct builds it with case 0 for
 * liveData.
 */
package app.api.calls

class ProductLambda(
    private val caseIndex: Int,
    private val repositoryRef: ProductRepository,
    private val firstIntArg: Int,
) : suspend () -> Any? {
    constructor(repository: ProductRepository, id: Int, continuation: Any?, caseIndex: Int) : this(caseIndex, repository, id)

    /**
     * caseIndex 0 checks pickup; any other value fetches the pickup list.
     */
    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> repositoryRef.api.checkPickup(firstIntArg)
        else -> repositoryRef.api.getPickupList(firstIntArg)
    }
}
