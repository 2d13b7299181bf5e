package app.remote.base

import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.ApiResult
import app.api.PagedRequest
import app.api.PagingLoader
import app.api.Transformer
import app.api.apiCall
import app.api.liveDataApiCall
import app.api.liveDataMappedApiCall
import app.api.mappedApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingRequest

/**
 * Base of the repositories: each call runs on the IO dispatcher and comes back as LOADING followed
 * by SUCCESS or ERROR, either as LiveData (request) or as a Flow (flow, createFlow). The calls
 * return an ApiResponse typed as Any?.
 */
abstract class PagingRepository {

    /**
     * The text shown for a network failure.
     */
    fun getErrorMessage(e: Exception): String = e.message ?: "當前網路異常，請稍後再試!"

    fun request(block: suspend () -> Any?): LiveData<ApiResult<*>> = liveData(Dispatchers.IO) {
        liveDataApiCall<Any?>({ block() as ApiResponse<*> }, this@PagingRepository)
    }

    /**
     * Like request, with the payload passed through mapper.
     */
    fun requestAndMap(mapper: Transformer, block: suspend () -> Any?): LiveData<ApiResult<*>> =
        liveData(Dispatchers.IO) {
            liveDataMappedApiCall<Any?>({ block() as ApiResponse<Any?> }, mapper, this@PagingRepository)
        }

    fun flow(block: suspend () -> Any?): Flow<ApiResult<*>> = kotlinx.coroutines.flow.flow {
        apiCall<Any?>({ block() as ApiResponse<*> }, this@PagingRepository)
    }.flowOn(Dispatchers.IO)

    /**
     * Like flow, with the payload passed through mapper.
     */
    fun createFlow(mapper: Transformer, block: suspend () -> Any?): Flow<ApiResult<*>> = kotlinx.coroutines.flow.flow {
        mappedApiCall<Any?>({ block() as ApiResponse<Any?> }, mapper, this@PagingRepository)
    }.flowOn(Dispatchers.IO)

    /**
     * Pages through loader, which gets request with offset and limit set for each page. A request
     * without a limit of its own pages by 20.
     */
    fun <R : PagingRequest> createPagerWithRequest(request: R, loader: suspend (R) -> Any?) =
        Pager(PagingConfig(pageSize = if (request.limit > 0) request.limit else 20)) {
            PagingLoader().apply { api = PagedRequest<Any>(request) { loader(request) } }
        }.flow

    companion object {
        /**
         * False when the package is not installed or is disabled.
         */
        fun isPackageEnabled(packageManager: PackageManager, packageName: String): Boolean = try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
