/*
 * A loading spinner Dialog using the ModalLoading style. Its content is inflated in onCreate, so
 * the message is applied only when the dialog is first created.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.resources.LayoutRes
import app.resources.StyleRes
import app.resources.ViewIds

class LoadingDialog(
    context: Context,
    val message: String?
) : Dialog(context, StyleRes.ModalLoading) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, LayoutRes.view_loading, null)
        val tv = view.findViewById<TextView>(ViewIds.tv_message)!!
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) tv.text = message
        setContentView(view)

    }

    override fun onStop() {
        super.onStop()
    }

}
