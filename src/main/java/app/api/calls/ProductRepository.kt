package app.api.calls

import app.remote.api.PickupApi
import app.remote.base.PagingRepository

/**
 * ProductLambda reaches PickupApi through the public api property.
 */
class ProductRepository(val api: PickupApi) : PagingRepository()
