package app.viewmodel

import app.event.NotLoggedInEvent
import tw.com.cydatro.app.modules.member.MemberFragment
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

class MemberNavigator(val fragment: MemberFragment) {

  companion object {

    @JvmStatic
    fun openWebPage(url: String, title: String) {
      // An empty url shows nothing.
      if (url.isEmpty()) {
        return
      }
      DeepLinkRouter.open(url, title, true, 0, EventBus.getDefault())
    }
  }

  fun open(name: String) {
    // "setting" and "invite" need a login. Otherwise a NotLoggedInEvent is posted, which opens
    // the login flow instead of the page.
    if (name == "setting" || name == "invite") {
      if (!fragment.memberViewModel.isUserLoggedIn()) {
        org.greenrobot.eventbus.EventBus.getDefault().post(NotLoggedInEvent())
        return
      }
    }
    val url = "storeapp://$name/"
    if (url.isNullOrEmpty()) {
      return
    }
    DeepLinkRouter.open(url, null, false, 0, EventBus.getDefault())
  }
}
