package app.ui.ext

import android.view.View
import app.navigation.DeepLinkRouter
import org.greenrobot.eventbus.EventBus

/**
 * Opens url through the app's router when the view is tapped; a web page gets title and opens as
 * a popup when popup is true.
 */
class LinkClickListener(
    private val url: String,
    private val title: String?,
    private val popup: Boolean?,
    private val code: Int?,
) : View.OnClickListener {

    /**
     * A plain link: kind tells the screen (0 an exhibition text's button, 1 the donation receipt).
     */
    constructor(url: String, kind: Int) : this(url, null, null, null)

    override fun onClick(view: View) {
        DeepLinkRouter.open(url, title, popup ?: false, code ?: 0, EventBus.getDefault())
    }
}
