/*
 * Holds a mutable id and uuid pair, neither of which may be null.
 */
package tw.com.cydatro.app.repositories.response

data class ChangePaymentResult (
  var id: Int,
  var uuid: String
)
