package app.ui.home

import tw.com.cydatro.app.modules.home.HomeFragment

/**
 * The home screen's handler in its layout: the toolbar menu reads the fragment through it.
 */
class HomeActions(@JvmField val fragment: HomeFragment)
