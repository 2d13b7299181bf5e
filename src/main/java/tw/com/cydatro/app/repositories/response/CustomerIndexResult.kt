/*
 * Has the same shape as CountResult: one read-only integer total, never null.
 */
package tw.com.cydatro.app.repositories.response

data class CustomerIndexResult (
  val total: Int
)
