/*
 * Wraps a PromotionApi for the promotion list and detail calls.
 */
package app.api.calls

import app.remote.api.PromotionApi
import app.remote.base.PagingRepository

class ListRepository2(val api: PromotionApi) : PagingRepository()
