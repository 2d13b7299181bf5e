/*
 * Wraps one coupon code string in a JSON object under "code".
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CouponCodeApplyRequest(

    @SerializedName("code")
    val code: String

)
