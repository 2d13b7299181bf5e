/*
 * Sends the same fixed platform request on both branches: variant 0 checks the app version, and
 * any other variant initializes the app.
 */
package app.api.calls

import net.dornelor.library.core.api.ApiResponse
import tw.com.cydatro.app.repositories.request.VersionCheckRequest

class VersionCheckLambda(val repository: VersionRepository,  val variant: Int) : suspend () -> ApiResponse<*> {

  override suspend fun invoke(): ApiResponse<*> = when(variant) {
        0 -> { repository.api.checkAppVersion(VersionCheckRequest("android", 48)) }

        else -> { repository.api.initApp(VersionCheckRequest("android", 48)) }
    }
}
