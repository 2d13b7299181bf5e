/*
 * Declares the member cart endpoints as Retrofit suspend calls, every one tagged with the literal
 * Authorization: true header. Calls that apply a promotion or coupon, delete items, change
 * quantity or fetch one item decode a CartListResult, while adding items, additions or promotions
 * returns untyped data. Several paths carry a caller-chosen type segment, so the same method
 * reaches different server paths depending on that string.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.request.CartAddAdditionRequest
import tw.com.cydatro.app.repositories.request.CartAddPromotionRequest
import tw.com.cydatro.app.repositories.request.CartAddRequest
import tw.com.cydatro.app.repositories.request.CartApplyCouponRequest
import tw.com.cydatro.app.repositories.request.CartApplyPromotionRequest
import tw.com.cydatro.app.repositories.request.CartChangeQuantityRequest
import tw.com.cydatro.app.repositories.request.CartCheckLoveCodeRequest
import tw.com.cydatro.app.repositories.request.CartDeleteRequest
import tw.com.cydatro.app.repositories.request.CartSubmitRequest
import tw.com.cydatro.app.repositories.response.CartActivityResult
import tw.com.cydatro.app.repositories.response.CartCheckLoveCodeResult
import tw.com.cydatro.app.repositories.response.CartDefaultResult
import tw.com.cydatro.app.repositories.response.CartIndexResult
import tw.com.cydatro.app.repositories.response.CartListResult
import tw.com.cydatro.app.repositories.response.CartSettingResult
import tw.com.cydatro.app.repositories.response.CartSubmitResponse
import tw.com.cydatro.app.repositories.response.CountResult

interface CartApi {
    /**
     * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path the base URL itself carries.
     */
    @Headers("Authorization: true")
    @GET("/api/v1/member/cart")
    suspend fun getCartIndex(): ApiResponse<CartIndexResult>

    @Headers("Authorization: true")
    @POST("/api/v1/member/cart/apply_promotion")
    suspend fun applyCartPromotion(
        @Body request: CartApplyPromotionRequest
    ): ApiResponse<CartListResult>

    @Headers("Authorization: true")
    @POST("/api/v1/member/cart/delete")
    suspend fun deleteCartItems(
        @Body request: CartDeleteRequest
    ): ApiResponse<CartListResult>

    /**
     * Both path values are substituted in place, e.g. type "x" and id 3 give
     * /api/v1/member/cart/x/settings/3; Retrofit URL-encodes the type string.
     */
    @Headers("Authorization: true")
    @GET("/api/v1/member/cart/{type}/settings/{id}")
    suspend fun getCartSettings(
        @Path("type") type: String,
        @Path("id") id: Int
    ): ApiResponse<CartSettingResult>

    @Headers("Authorization: true")
    @POST("/api/v1/member/cart/add_addition")
    suspend fun addCartAddition(@Body request: CartAddAdditionRequest): ApiResponse<Any>

    /**
     * The type path value and the CartSubmitRequest body travel together in one POST, e.g. type
     * "x" posts the body to /api/v1/member/cart/x/checkout.
     */
    @Headers("Authorization: true")
    @POST("/api/v1/member/cart/{type}/checkout")
    suspend fun checkoutCart(
        @Path("type") type: String,
        @Body request: CartSubmitRequest
    ): ApiResponse<CartSubmitResponse>

    /**
     * Returns a CountResult, the same reply type SearchApi.countSearch decodes.
     */
    @Headers("Authorization: true")
    @GET("/api/v1/member/cart/count")
    suspend fun getCartCount(): ApiResponse<CountResult>

    @Headers("Authorization: true")
    @POST("/api/v1/member/cart/add_promotion")
    suspend fun addCartPromotion(@Body request: CartAddPromotionRequest): ApiResponse<Any>

    @Headers("Authorization: true")
    @GET("/api/v1/member/cart/{type}/activities")
    suspend fun getCartActivities(@Path("type") type: String): ApiResponse<CartActivityResult>

    @Headers("Authorization: true")
    @POST("/api/v1/member/cart/check_love_code")
    suspend fun checkLoveCode(@Body request: CartCheckLoveCodeRequest): ApiResponse<CartCheckLoveCodeResult>

    /**
     * Retrofit reads method annotations regardless of their order, so this POST carries the same
     * header as the others.
     */
    @POST("/api/v1/member/cart/add")
    @Headers("Authorization: true")
    suspend fun addToCart(@Body request: CartAddRequest): ApiResponse<Any>

    @POST("/api/v1/member/cart/apply_coupon")
    @Headers("Authorization: true")
    suspend fun applyCartCoupon(@Body request: CartApplyCouponRequest): ApiResponse<CartListResult>

    /**
     * Unlike getCartSettings, the id follows the type directly, e.g. type "x" and id 4 request
     * /api/v1/member/cart/x/4, and the reply is a cart list rather than settings.
     */
    @Headers("Authorization: true")
    @GET("/api/v1/member/cart/{type}/{id}")
    suspend fun getCartItem(
        @Path("type") type: String,
        @Path("id") id: Int
    ): ApiResponse<CartListResult>

    @Headers("Authorization: true")
    @POST("/api/v1/member/cart/quantity")
    suspend fun changeCartQuantity(
        @Body request: CartChangeQuantityRequest
    ): ApiResponse<CartListResult>

    @Headers("Authorization: true")
    @GET("/api/v1/member/cart/defaults")
    suspend fun getCartDefaults(): ApiResponse<CartDefaultResult>
}
