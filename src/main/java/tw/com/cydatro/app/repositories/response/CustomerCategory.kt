/*
 * Gson maps the JSON keys id and name; both stay nullable, defaulting to null.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName

data class CustomerCategory (
  @SerializedName("id") var id: Int? = null,
  @SerializedName("name") var name: String? = null
)
