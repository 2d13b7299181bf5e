package tw.com.cydatro.app.modules.main

/**
 * Field injection of MainActivity; the activity component implements it.
 */
interface MainActivity_GeneratedInjector {
    fun injectMainActivity(mainActivity: MainActivity)
}
