package app.api.calls

import app.remote.api.PointApi
import app.remote.base.PagingRepository

/**
 * 說明：(PointRepository)負責 點數 相關 api 的 PagingRepository 包裝。
 */
class PointRepository(val api: PointApi) : PagingRepository()
