package app.viewmodel

import dialog.DialogHelper
import event.NotLoggedInEvent
import tw.com.cydatro.app.modules.member.MemberFragment

class MemberNavigator(val fragment: MemberFragment) {

  companion object {

    @JvmStatic
    fun showMessage(url: String, title: String) {
      // An empty url shows nothing.
      if (url.isEmpty()) {
        return
      }
      DialogHelper.show(url, title, true, 0, org.greenrobot.eventbus.EventBus.getDefault())
    }
  }

  fun navigate(name: String) {
    // "setting" and "invite" need a login. Otherwise a NotLoggedInEvent is posted and nothing
    // opens.
    if (name == "setting" || name == "invite") {
      if (!fragment.memberViewModel.isLoggedIn()) {
        org.greenrobot.eventbus.EventBus.getDefault().post(NotLoggedInEvent())
        return
      }
    }
    val url = "storeapp://$name/"
    if (url.isNullOrEmpty()) {
      return
    }
    DialogHelper.show(url, null, false, 0, org.greenrobot.eventbus.EventBus.getDefault())
  }
}
