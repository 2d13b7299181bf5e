package coupondetail

import androidx.lifecycle.LiveData
import app.api.ApiResult
import app.api.Transformer
import app.api.calls.CouponIdLambda
import app.api.calls.CouponRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.response.CouponDetailResult

/**
 * The coupon shown on the detail screen: couponId comes from the navigation argument, status holds
 * its CouponModel.Detail once loaded.
 */
class CouponDetailViewModel(val repository: CouponRepository) : BaseViewModel() {

    var couponId: Int = 0

    val status = StatusLiveData<Any?>()

    fun loadDetail() = loadLiveData(status) {
        repository.createFlow(Transformer { (it as CouponDetailResult).detail }, CouponIdLambda(repository, couponId, 0))
    }

    /**
     * Writes the coupon off at the store counter; the result arrives as one ApiResult.
     */
    fun writeOff(): LiveData<ApiResult<*>> = repository.request(CouponIdLambda(repository, couponId, 1))
}
