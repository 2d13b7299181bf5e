package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * Only type is required. Every carrier, company, donation and depute field is nullable and may be
 * left null.
 */
data class CartSubmitInvoice(
    @b_2("type")
    var type: Int,
    @b_2("carrier_type")
    var carrierType: Int?,
    @b_2("carrier_store")
    var carrierStore: Boolean?,
    @b_2("carrier_no")
    var carrierNo: String?,
    @b_2("company_name")
    var companyName: String?,
    @b_2("company_no")
    var companyNo: String?,
    @b_2("donate_no")
    var donateNo: String?,
    @b_2("depute")
    var depute: Boolean?
)
