package app.api.calls

import app.remote.api.StoreApi
import app.remote.base.PagingRepository
import net.dornelor.library.core.form.models.FormItemOption
import store.StoreData
import tw.com.cydatro.app.repositories.response.StoreActivityResult

/**
 * Exposes api publicly so call classes can reach the store endpoints.
 */
class StoreRepository(val api: StoreApi) : PagingRepository() {

    /**
     * The stores where an order of the activity [shopId] can be picked up, under their regions, as
     * a form's store picker offers them: each store's pid is its region's id.
     */
    suspend fun getPickupStores(shopId: Int): StoreData = toStoreData(api.getStorePromotion(shopId).data)

    /** Regions and stores as a store picker offers them; no result gives empty lists. */
    fun toStoreData(result: StoreActivityResult?): StoreData = StoreData(
        result?.regions?.map { FormItemOption(it.name, it.id.toString(), it.id) },
        result?.stores?.map { FormItemOption(it.name, it.id.toString(), it.id, it.region) }
    )
}
