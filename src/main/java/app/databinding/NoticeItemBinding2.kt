/*
 * Binds a NoticeModel.Item to one notice row: an image, a point count, an unread marker, the
 * content, a formatted date and the title. setVariable stores the item and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings reads the item once and writes every view whenever
 * either bit is set. Nothing is observed, so edits to the item appear only after it is set again
 * or the binding is invalidated. The view fields belong to NoticeItemBinding, and the private
 * constructor passes the mapped views up to it.
 */
package app.databinding

import android.graphics.Typeface
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.NoticeModel
import java.util.Date
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setPositiveCount
import app.ui.ext.setResizedImageUri
import app.ui.ext.setDateText

class NoticeItemBinding2 : NoticeItemBinding {

    /**
     * Bit 1 = item set, bit 2 = full rebind.
     */
    var mDirtyFlags: Long = 0

    constructor(bindingComponent: DataBindingComponent?, view: View, checkBox: AppCompatCheckBox,
                container: ConstraintLayout,
                lineView: View, imageView: SimpleDraweeView,
                titleView: TextView, frameLayout: FrameLayout,
                separatorView: View, timeView: TextView,
                countView: TextView, priceView: TextView)
            : super(bindingComponent, view, checkBox, container, lineView, imageView,
            titleView, frameLayout, separatorView, timeView, countView, priceView)

    /**
     * mapBindings fills 10 slots, and sViewsWithIds fixes indexes 7, 8 and 9 for the three views
     * found by id.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds))

    // The root ConstraintLayout at index 0 is also handed to the constructor. Views 7, 8 and 9 are
    // passed in but their tags are left untouched.
    private constructor(view: View, views: Array<Any?>) : this(null, view, views[8] as AppCompatCheckBox,
            views[0] as ConstraintLayout, views[9] as View, views[2] as SimpleDraweeView, views[6] as TextView,
            views[7] as FrameLayout, views[1] as View, views[4] as TextView, views[5] as TextView,
            views[3] as TextView) {
        // The -1 is replaced by the 2 that invalidateAll sets below, so the first pass runs
        // through the full-rebind bit.
        mDirtyFlags = -1L
        container.tag = null
        imageView.tag = null
        titleView.tag = null
        separatorView.tag = null
        timeView.tag = null
        countView.tag = null
        priceView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.notice_wallet, 7)
            sViewsWithIds.put(R.id.model_matomcall, 8)
            sViewsWithIds.put(R.id.notice_removeload2, 9)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this@NoticeItemBinding2) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this@NoticeItemBinding2) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 2 is accepted; mItem is not declared in this class, so it comes from
     * NoticeItemBinding.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 -> {
                mItem = variableValue as NoticeModel.Item?
                synchronized(this@NoticeItemBinding2) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(2)
                requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val mItem = this.mItem
        val itemDirty = dirtyFlags and 0x3L
        var point: Int? = null
        var title: String? = null
        var date: Date? = null
        var image: String? = null
        var content: String? = null
        var unread = false
        if (itemDirty != 0L) {
            // status defaults to 0, so a null item counts as unread: the separator flag is true
            // and the title text is bold, while the other views get null values.
            var status = 0
            if (mItem != null) {

                point = mItem.point

                title = mItem.title

                date = mItem.date

                image = mItem.image

                content = mItem.content

                status = mItem.status

            }
            // Example: status 0 gives unread = true, so separatorView gets true and priceView is
            // bold. Status 1 or any other value gives false and normal text.
            unread = status == 0
        }
        if (itemDirty != 0L) {
            // Views are filled by their field names, not their contents: titleView shows the point
            // count, timeView the content, countView the date and priceView the title.
            this.imageView.setResizedImageUri(image, 100f, 100f, null)
            this.titleView.setPositiveCount(point)
            this.separatorView.setVisibleFromBoolean(unread)
            TextViewBindingAdapter.setText(this.timeView, content)
            // The date is formatted with the pattern yyyy/MM/dd HH:mm, and a null date is passed
            // to setDateText as is.
            this.countView.setDateText(date, "yyyy/MM/dd HH:mm")
            TextViewBindingAdapter.setText(this.priceView, title)
            val view: TextView = this.priceView
            // Both branches pass a null typeface, so only the style changes. Setting NORMAL
            // explicitly undoes bold left by an earlier bind of the same view.
            if (unread) {
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

}
