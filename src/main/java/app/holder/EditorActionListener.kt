package app.holder

import android.view.KeyEvent
import android.widget.TextView

/**
 * An input's editor-action listener that hands the action id to the layout's handler.
 */
class EditorActionListener(private val handler: EditorActionHandler) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return handler.onEditorAction(actionId)
    }
}
