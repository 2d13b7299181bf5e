/*
 * Immutable holder for a fid and an authToken, both nullable, compared by value.
 */
package app.util3

data class FirebaseInstallationId(
  val fid: String?,
  val authToken: String?
)
