/*
 * Performs one of two share actions on the main thread, and neither runs after the fragment's
 * binding is destroyed. Mode 0 stores a title and content on the view model and adds the share
 * menu to the toolbar. Any other mode opens the system chooser for a text/plain ACTION_SEND.
 */
package app.web

import android.content.Intent
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.web.WebFragment

class ShareRunnable(
    private val fragment: WebFragment,
    private val first: String,
    private val second: String,
    private val mode: Int
) : Runnable {

    override fun run() {
        when(mode){
            0 -> {
                if (!fragment.bindingDestroyed) {
                    fragment.viewModel.shareTitle = first
                    fragment.viewModel.shareContent = second
                    fragment.binding!!.toolbar.inflateMenu(R.menu.menu_share)
                }
            }

            else -> {
                if (!fragment.bindingDestroyed) {
                    // `first` is the text being shared and `second` is the chooser title, so
                    // JsBridge.shareTo passes content first.
                    fragment.startActivity(
                        Intent.createChooser(
                            Intent().apply {
                                type = "text/plain"
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, first)
                            }, second
                        )
                    )
                }
            }
        }
    }
}
