/*
 * Feeds member-info results into userViewModel's LiveData, so screens observing userInfo,
 * noticeCount, uid and wishCount all update from one response. The values are posted, so emit may
 * run off the main thread.
 */
package app.collect

import app.api.ApiResult
import app.status.ResultStatus
import kotlinx.coroutines.flow.FlowCollector
import tw.com.cydatro.app.repositories.models.UserModel

class UserInfoUpdate(
    private val userViewModel: UserViewModel,
    private val onError: (()->Unit)?,
    private val onSuccess: (()->Unit)?,
) : FlowCollector<ApiResult<*>> {
    /**
     * Errors post ERROR to userInfo and then call onError. SUCCESS posts the info and its counters
     * and then calls onSuccess. Other statuses are ignored.
     */
    override suspend fun emit(result: ApiResult<*>) {
        val status = result.status
        when(status) {
            ResultStatus.ERROR -> {
                // The !! means a null message throws before ERROR is posted, and then onError is
                // not called either.
                with(ResultStatus.ERROR) {
                    code = status.code
                    message = status.message!!
                }

                userViewModel.userInfo.postStatus(ResultStatus.ERROR)
                onError?.invoke()
            }
            ResultStatus.SUCCESS -> {
                // Null data, or data that is not UserModel.Info, throws here before anything is
                // posted.
                val userInfo = result.data!! as UserModel.Info
                userViewModel.userInfo.postData(userInfo)
                userViewModel.noticeCount.postValue(userInfo.notices)
                userViewModel.uid.postValue(userInfo.favoriteProducts)
                userViewModel.wishCount.postValue(userInfo.favoriteArticles)

                onSuccess?.invoke()
            }
            else -> {}
        }
    }
}
