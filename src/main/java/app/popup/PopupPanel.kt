package app.popup

import android.content.Context
import razerdp.basepopup.BasePopupWindow

/**
 * A full-width popup whose content layout is given by [setStyle] and which opens at a vertical
 * screen position.
 */
class PopupPanel(context: Context) : BasePopupWindow(context) {

    /** What the panel is opened with: the listener told when it closes, and its top on screen. */
    class Config {
        var dismissListener: OnDismissListener? = null
        var anchorY = 0
    }

    val config = Config()

    fun setStyle(layoutId: Int) {
        setContentView(layoutId)
    }

    fun showAt(anchorY: Int) {
        onDismissListener = config.dismissListener
        showPopupWindow(0, anchorY)
    }
}
