package app.api.calls

import app.remote.api.AddressApi
import app.remote.base.PagingRepository

/**
 * 說明：(CartRepository)負責 地址 相關 api 的 PagingRepository 包裝。
 */
class CartRepository(val api: AddressApi) : PagingRepository()
