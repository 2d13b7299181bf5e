/*
 * Fetches one detail record for id: variant 0 asks for a promotion detail, and any other variant
 * asks for a schedule detail.
 */
package app.api.calls

class DetailLambda(val repository: ListRepository2 , val id: Int, val variant: Int) : suspend () -> Any? {
  constructor(repository: ListRepository2, id: Int, continuation: Any?, variant: Int) : this(repository, id, variant)

  override suspend fun invoke() = when(variant) {
        0 -> { repository.api.getPromotionDetail(id) }

        else -> { repository.api.getScheduleDetail(id) }
    }
}
