/*
 * Holds the invoice choices of a checkout submission, mapped to JSON keys through Gson
 * annotations.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

/**
 * Only type is non-null; callers may leave any other field null.
 */
data class CartSubmitInvoice(
    @SerializedName("type")
    var type: Int,
    @SerializedName("carrier_type")
    var carrierType: Int?,
    @SerializedName("carrier_store")
    var carrierStore: Boolean?,
    @SerializedName("carrier_no")
    var carrierNo: String?,
    @SerializedName("company_name")
    var companyName: String?,
    @SerializedName("company_no")
    var companyNo: String?,
    @SerializedName("donate_no")
    var donateNo: String?,
    @SerializedName("depute")
    var depute: Boolean?
)
