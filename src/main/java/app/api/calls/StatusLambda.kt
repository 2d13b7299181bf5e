/*
 * Queries the cashier for order id by variant: 0 checks the order, 1 fetches cashier info, and any
 * other value fetches the result.
 */
package app.api.calls

class StatusLambda(val repository: StatusRepository, val id: Int, val variant: Int) : suspend () -> Any? {
  constructor(repository: StatusRepository, id: Int, continuation: Any?, variant: Int) : this(repository, id, variant)

  override suspend fun invoke() = when(variant) {
        0 -> { repository.api.getCashierCheck(id) }

        1 -> { repository.api.getCashierInfo(id) }

        else -> { repository.api.getCashierResult(id) }

    }



}
