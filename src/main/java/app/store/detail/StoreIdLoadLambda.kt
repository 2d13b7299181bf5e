package app.store.detail

import app.mapper.StoreDetailMapper
import app.repository.coroutines.RequestDispatchLambda

/**
 * Reads store.id at call time, so id must be set before loading.
 */
suspend fun loadStoreDetail(store: StoreViewModel): Any =
    store.repository
        .createFlow(
            StoreDetailMapper(),
            RequestDispatchLambda(store.repository, store.id, null, 20),
        )
