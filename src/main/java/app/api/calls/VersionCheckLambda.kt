package app.api.calls

import tw.com.cydatro.app.repositories.request.VersionCheckRequest

class VersionCheckLambda(val repository: VersionRepository,  val variant: Int) {

  /**
   * Both branches send an identical fixed request; variant 0 calls checkAppVersion, others
   * initApp.
   */
  suspend operator fun invoke() = when(variant) {
        0 -> { repository.api.checkAppVersion(VersionCheckRequest("android", 48)) }

        else -> { repository.api.initApp(VersionCheckRequest("android", 48)) }
    }
}
