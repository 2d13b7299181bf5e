/*
 * Carrier update body of type and carrier; source defaults to 2 unless set.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CarrierUpdateRequest(
    @SerializedName("type") val type: Int,
    @SerializedName("carrier") val carrier: String,
    @SerializedName("source") val source: Int = 2,
)
