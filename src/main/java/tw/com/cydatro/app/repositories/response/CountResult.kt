/*
 * Wraps a single read-only integer total, which cannot be null.
 */
package tw.com.cydatro.app.repositories.response

data class CountResult (
  val total: Int
)
