/*
 * Pairs a detail with its category; it is not a data class, so it has no generated equals or copy.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName

class CustomerDetailResult (
  @SerializedName("detail") var detail: CustomerDetail,
  @SerializedName("category") var category: CustomerCategory
)
