/*
 * Pairs one order's detail with its category as a single response.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName

class CustomerOrderDetailResult(
    @SerializedName("detail") var detail: CustomerOrderDetail,
    @SerializedName("category") var category: CustomerOrderCategory
)
