package app.api.calls

import androidx.lifecycle.liveData
import app.api.LiveDataMappedApiCall
import app.api.Transformer
import app.remote.api.PickupApi
import app.remote.base.PagingRepository
import app.util.ShowRunnable
import kotlinx.coroutines.Dispatchers

/**
 * ProductLambda reaches PickupApi through the public api property.
 */
class ProductRepository(val api: PickupApi) : PagingRepository() {
    /**
     * Checks whether online order [id] can be picked up; a success carries its PickupCheckResult.
     */
    fun getProduct(id: Int) = liveData(Dispatchers.IO, block = LiveDataMappedApiCall(ProductLambda(this, id, null, 0), Transformer(ShowRunnable(22)::invoke), this, null))
}
