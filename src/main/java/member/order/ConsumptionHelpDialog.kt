/*
 * Shows a help dialog for OrderFragment from a menu item. It builds a non-cancelable Dialog
 * without a title over the alert layout, centers it at wrap-content size on a transparent
 * background, and places a help layout in the alert's container. Cancel and outside touch are off,
 * so the user leaves through the OK button (ClickDispatcher with a FunctionDispatcher) or the
 * close button (DialogClickListener).
 */
package member.order

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Placeholder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.banner.ClickDispatcher
import app.dialog.DialogClickListener
import app.recycler.show
import app.resources.LayoutRes
import app.resources.ViewIds
import app.tabs.FunctionDispatcher
import com.google.android.material.button.MaterialButton
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.member.order.OrderFragment

class ConsumptionHelpDialog(@JvmField val fragment: OrderFragment)
{
    fun showHelpDialog(item: MenuItem)
    {
        val act: Fragment = fragment
        val context: FragmentActivity = act.requireActivity()
        val callback = FunctionDispatcher(8,act)
        val dialog = Dialog(context)
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(LayoutRes.dialog_alert)

        // Copying the current attributes first means only width, height and gravity change.
        val layoutParams = WindowManager.LayoutParams()
        val window = dialog.window
        checkNotNull(window)
        layoutParams.copyFrom(window.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        val window1 = dialog.window
        checkNotNull(window1)
        window1.attributes = layoutParams

        val window2 = dialog.window
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window2?.setBackgroundDrawable(ColorDrawable(0))
        val container: ConstraintLayout = dialog.findViewById(ViewIds.container)
        // With a null root, the help layout's root layout_ attributes are dropped, and the
        // container's default params apply on addView.
        val helpView = View.inflate(dialog.context, R.layout.content_consumption_help,null)

        val title = dialog.findViewById<TextView>(ViewIds.title)
        val btnOk = dialog.findViewById<MaterialButton>(ViewIds.btn_ok)
        val btnClose = dialog.findViewById<ImageView>(ViewIds.btn_close)
        val space = dialog.findViewById<Placeholder>(ViewIds.content)
        // setContentId resolves the view by this id, which is why helpView gets a generated id and
        // is added to container first.
        helpView.setId(View.generateViewId())

        container.addView(helpView)
        title.setText("消費紀錄說明")
        btnOk.setText("看更多")
        space.setContentId(helpView.getId())

        btnOk.setOnClickListener(ClickDispatcher(1,dialog,callback))
        checkNotNull(btnClose)
        btnClose.show()
        val cb = DialogClickListener(dialog, 1)
        btnClose.setOnClickListener(cb)
        dialog.show()
    }


}
