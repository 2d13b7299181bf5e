package app.api.calls

import app.remote.api.RefundApi
import app.remote.base.PagingRepository

/**
 * 退款仓库
 */
class RefundRepository(val api: RefundApi) : PagingRepository()
