/*
 * Exposes a CarrierApi through api while inheriting PagingRepository behaviour.
 */
package app.api.calls

import app.remote.api.CarrierApi
import app.remote.base.PagingRepository

class CarrierRepository(val api: CarrierApi) : PagingRepository()
