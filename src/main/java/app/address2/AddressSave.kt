package app.address2

import androidx.lifecycle.LiveData
import app.api.ApiResult
import app.api.calls.CartRepository
import app.repository.coroutines.RequestDispatchLambda

/**
 * Creates an address from the form values; the result data is the new address id.
 */
@Suppress("UNCHECKED_CAST")
fun CartRepository.save(values: HashMap<String, Any?>): LiveData<ApiResult<Int>> =
    request(RequestDispatchLambda(this, values, null, 3)) as LiveData<ApiResult<Int>>
