package app.web

import tw.com.cydatro.app.modules.web.WebActivity

/**
 * Injector of WebActivity: its Hilt base casts the activity component to this type, and the
 * component implements it.
 */
interface HostInjector {
    fun injectWebActivity(webActivity: WebActivity)
}
