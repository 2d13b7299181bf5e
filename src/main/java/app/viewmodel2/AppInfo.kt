package app.viewmodel2

import tw.com.cydatro.app.modules.member.about.AboutFragment

/**
 * Click target of the about page: going back, the feedback link and the store listing all start
 * from the fragment.
 */
class AppInfo(val fragment: AboutFragment)
