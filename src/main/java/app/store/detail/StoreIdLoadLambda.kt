/*
 * Builds the detail flow from the repository, mapping the detail API response for store.id through
 * StoreDetailMapper.
 */
package app.store.detail

import app.api.ApiResult
import app.mapper.StoreDetailMapper
import kotlinx.coroutines.flow.Flow

suspend fun loadStoreDetail(store: StoreViewModel): Flow<ApiResult<*>> =
    store.repository
        .createFlow(
            StoreDetailMapper(),
            { store.repository.api.getStoreDetail(store.id) },
        )
