/*
 * Binds one of four banner layouts to its data, and layoutVariant picks the branch that every
 * override takes. Setters store a value in a shared Any? field, OR a bit into dirtyFlags under the
 * object lock and call requestRebind. executeBindings later takes and clears those bits under the
 * same lock and writes only the views whose bits are set. Variant 0 also observes a LiveData of
 * its view model through onFieldChange, so a new code string sets bit 0x1 and redraws the QR code
 * and text. The constructors fill the shared fields from the mapped view array, and the casts in
 * executeBindings rely on that per-variant layout of the fields.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.view.Text1
import app.checkout.view.TextItem
import app.checkout.view.VideoItem
import app.holder.ClickHandler
import app.holder.ClickListener
import app.recycler.hide
import app.ui.ext.setResizedImageUri
import app.ui.ext.LinkClickListener
import app.ui.ext.setClickAction
import app.ui.ext.setTextOrHide
import text.compat.BarcodeViewModel2
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import net.dornelor.library.core.view.barcode.QrCodeView
import net.dornelor.library.core.view.round.RoundedConstraintView

/**
 * One class serves four layouts, chosen by layoutVariant. Its fields change type per variant.
 * Variant 0: primaryView is a toolbar, secondaryView a QrCodeView, itemData a ClickListener and
 * dataHolder a BarcodeViewModel2. Variants 1 and 2: a button, image, TextView and a Text1 or
 * TextItem. Variant 3: an image, a card, a title TextView and a VideoItem.
 */
class BannerBinding4 : ViewDataBinding, ClickHandler {

    /**
     * Variant 0 reaches this through variable 4. Bit 0x4 is one of the 0xd bits that
     * executeBindings tests, so a new holder re-registers the scanResult observer and rebinds the
     * code and title. notifyPropertyChanged(4) tells observers of this binding that variable 4
     * changed.
     */
    fun setDataHolder(f: BarcodeViewModel2?) {
        dataHolder = f
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Dirty bits, which differ by variant. Variant 0: 0x1 scanResult value, 0x2 variable 1, 0x4
     * dataHolder, 0x8 full rebind including the toolbar listener. Variants 1 to 3: 0x1 item, 0x2
     * full rebind. After construction, every read and write in this class happens inside
     * synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = 0

    /**
     * Variant 0 holds the BarcodeViewModel2 here. Variants 1 and 2 hold the image view. Variant 3
     * holds the TextView that shows the item's title.
     */
    @JvmField
    var dataHolder: Any? = null

    /**
     * Variant 0 holds the toolbar's ClickListener here. Variants 1 and 2 hold the bound Text1 or
     * TextItem. Variant 3 holds the RoundedConstraintView card.
     */
    @JvmField
    var itemData: Any? = null

    /**
     * Variant 0 holds the QrCodeView here. Variants 1 and 2 hold the TextView that shows the
     * item's title. Variant 3 holds the bound VideoItem.
     */
    @JvmField
    var secondaryView: Any? = null

    /**
     * Every override branches on this value, and any value other than 0, 1 or 2 takes variant 3's
     * paths.
     */
    @JvmField
    var layoutVariant: Int

    /**
     * Lays the fields out as in variants 1 and 2 (button, image, two texts) and observes no
     * LiveData. It clears no tags and does not call invalidateAll, so dirtyFlags starts at 0 and
     * nothing is bound until a variable is set.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        viewButtonPrimary: MaterialButton,
        viewCardOutlined: SimpleDraweeView,
        viewTextSecondary: TextView,
        viewTextContent: TextView,
        layout: Int,
    ) : super(bindingComponent, root, 0) {
        layoutVariant = layout
        primaryView = viewButtonPrimary
        dataHolder = viewCardOutlined
        titleText = viewTextSecondary
        secondaryView = viewTextContent
    }

    // Layouts 1 to 3 have their own views; every other value binds the QR code screen as
    // variant 0
    constructor(layout: Int, root: View) : this(
        root,
        layout,
        ViewDataBinding.mapBindings(null, root, if (layout in 1..3) 5 else 4, null, null
        )
    )

    /**
     * Takes the views that mapBindings found, in slot order. The last super argument is the number
     * of observed local fields: one for variant 0's scanResult LiveData and none for the others.
     * Each branch clears the tags mapBindings used to find views, registers the root and ends with
     * invalidateAll.
     */
    private constructor(root: View, layout: Int, os: Array<Any?>) : super(
        null, root, if (layout in 1..3) 0 else 1
    ) {
        if (layout == 1 || layout == 2) {
            // holder_exhibition_text1 and holder_exhibition_text2: the image is slot 2 and the
            // second text slot 3 in layout 1; layout 2 has them the other way round (image 3,
            // text 2). The argument order is button, image, text, text1.
            layoutVariant = layout
            primaryView = os[4] as MaterialButton
            dataHolder = (os[if (layout == 1) 2 else 3] as SimpleDraweeView).also {
                it.tag = null
            }
            titleText = os[if (layout == 1) 3 else 2] as TextView
            secondaryView = (os[1] as TextView).also {
                it.tag = null
            }
            // Setting -1 marks every bit while the fields are filled; invalidateAll below replaces
            // it with 0x2, this variant's full-rebind bit.
            dirtyFlags = -1L
            primaryView.tag = null
            (os[0] as LinearLayout).tag = null
            titleText.tag = null
            // setRootTag stores this binding on the root view so that the view can be mapped back
            // to it.
            setRootTag(root)
            invalidateAll()
        } else if (layout == 3) {
            layoutVariant = 3
            primaryView = os[4] as SimpleDraweeView
            titleText = os[2] as TextView
            // In this variant dataHolder holds a TextView rather than an image, and the image goes
            // to primaryView.
            dataHolder = os[1] as TextView
            dirtyFlags = -1L
            primaryView.tag = null
            (os[0] as LinearLayout).tag = null
            // The card is kept in itemData because variant 3 keeps its item in secondaryView.
            itemData = (os[3] as RoundedConstraintView).also {
                it.tag = null
            }
            titleText.tag = null
            (dataHolder as TextView).tag = null
            setRootTag(root)
            invalidateAll()
        } else {
            layoutVariant = 0
            primaryView = os[1] as MaterialToolbar
            dirtyFlags = -1L
            (os[0] as LinearLayout).tag = null
            secondaryView = (os[2] as QrCodeView).also {
                it.tag = null
            }
            titleText = os[3] as TextView
            titleText.tag = null
            primaryView.tag = null

            setRootTag(root)
            // Clicks on this listener reach onClick with id 1. It is attached to the toolbar when
            // bit 0x8 is set, and the invalidateAll call that follows sets that bit.
            itemData = ClickListener(
                this, 1
            )
            invalidateAll()
        }
    }

    override fun onClick(sourceId: Int, callbackArg: View?) {}

    /**
     * Variant 0 observes one field: local field 0, the scanResult LiveData registered in
     * executeBindings. Field id 0 marks a value change, so the code sets bit 0x1 and returns true
     * to make the framework schedule a rebind. The other variants observe nothing and return
     * false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (layoutVariant) {
            0 -> {
                if (localFieldId == 0) {
                    obj as MutableLiveData<*>?
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x1L
                        }
                        return true
                    }
                }
                false
            }

            else -> false
        }
    }

    /**
     * Returns true only for a variable id that the current variant accepts: 1 or 4 for variant 0,
     * and 2 for the others. Variant 3 stores its item in secondaryView, not in itemData.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (layoutVariant) {
            0 -> onChangeActivityBindingDataHolder(variableId, variable)
            1 -> onChangeLayoutBindingItem(variableId, variable)
            2 -> onChangeLayoutItem(variableId, variable)

            else -> {
                if (2 == variableId) {
                    secondaryView = variable as VideoItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(2)
                    requestRebind()
                    return true
                }
                return false
            }
        }
    }

    /**
     * Each branch first copies dirtyFlags and clears it under the lock. A setter that runs during
     * binding therefore leaves its bit for the next pass instead of losing it.
     */
    public override fun executeBindings(): Unit {
        when (layoutVariant) {
            0 -> {
                var dirtyFlags0 = 0L
                synchronized(this) {
                    dirtyFlags0 = dirtyFlags
                    dirtyFlags = 0L
                }
                val holder = dataHolder as BarcodeViewModel2?
                var externalHolderData: String? = null
                // 0xd covers bits 0x1, 0x4 and 0x8: a scanResult change, a new holder or
                // invalidateAll. Bit 0x2 alone (variable 1) matches nothing here. After
                // setDataHolder, 0x4 and 0xd gives 0x4, so the code is read again.
                val dirtyFlags1 = 0xdL and dirtyFlags0
                if (dirtyFlags1 != 0L) {
                    val localData = holder?.scanResult
                    // Moves the observer of local field 0 to the current holder's scanResult, so
                    // later values reach onFieldChange; with a null holder, null is registered.
                    updateLiveDataRegistration(0, localData)
                    if (localData != null) {
                        // With no holder or no value the string stays null, and both the QR view
                        // and the title receive null.
                        externalHolderData = localData.value as String?
                    }
                }

                if (dirtyFlags1 != 0L) {
                    (secondaryView as QrCodeView).setCode(externalHolderData)
                    TextViewBindingAdapter.setText(titleText, externalHolderData)
                }

                // In this class only invalidateAll sets 0x8 after construction. The navigation
                // listener is therefore attached on the first bind and after each later
                // invalidateAll.
                if ((dirtyFlags0 and 0x8L) != 0L) {
                    (primaryView as MaterialToolbar).setNavigationOnClickListener(
                        itemData as ClickListener?
                    )
                }
            }

            1 -> {
                var dirtyFlags0 = 0L
                synchronized(this) {
                    dirtyFlags0 = dirtyFlags
                    dirtyFlags = 0L
                }
                val r1 = itemData as Text1?
                var r: String? = null
                var r11: String? = null
                var localUrl: String? = null
                var local: String? = null
                // 0x3 matches bit 0x1 (a new item) or 0x2 (invalidateAll). With a null item all
                // four strings stay null. The button is then hidden, because isNullOrEmpty is true
                // for null, and null is passed on to the image and the texts.
                val dirtyFlags1 = dirtyFlags0 and 0x3L
                if (dirtyFlags1 != 0L && r1 != null) {
                    local = r1.summary
                    localUrl = r1.title
                    r11 = r1.image
                    r = r1.url
                }
                if (dirtyFlags1 != 0L) {
                    // The visible branch sets VISIBLE explicitly, so a button hidden by an earlier
                    // bind appears again when the item has a url. That url is handed to
                    // LinkClickListener.
                    if (r.isNullOrEmpty()) {
                        (primaryView as MaterialButton).hide()
                    } else {
                        (primaryView as MaterialButton).visibility = View.VISIBLE
                        (primaryView as MaterialButton).setOnClickListener(LinkClickListener(r, 0))
                    }
                    (dataHolder as SimpleDraweeView).setResizedImageUri(
                        r11, 351.0f, 215.0f,
                        null
                    )
                    // The item's summary goes to titleText, and its title goes to the TextView in
                    // secondaryView.
                    titleText.setTextOrHide(local)
                    TextViewBindingAdapter.setText(secondaryView as TextView, localUrl)
                }
            }

            // Follows the same steps as variant 1, except that the item is a TextItem and the
            // image is sized 351 by 122 instead of 351 by 215.
            2 -> {
                var dirtyFlags0 = 0L
                synchronized(this) {
                    dirtyFlags0 = dirtyFlags
                    dirtyFlags = 0L
                }
                val r1 = itemData as TextItem?
                var r: String? = null
                var r11: String? = null
                var localUrl: String? = null
                var local: String? = null
                val dirtyFlags1 = dirtyFlags0 and 0x3L
                if (dirtyFlags1 != 0L && r1 != null) {
                    local = r1.summary
                    localUrl = r1.title
                    r11 = r1.image
                    r = r1.url
                }
                if (dirtyFlags1 != 0L) {
                    if (r.isNullOrEmpty()) {
                        (primaryView as MaterialButton).hide()
                    } else {
                        (primaryView as MaterialButton).visibility = View.VISIBLE
                        (primaryView as MaterialButton).setOnClickListener(LinkClickListener(r, 0))
                    }
                    (dataHolder as SimpleDraweeView).setResizedImageUri(
                        r11, 351.0f, 122.0f,
                        null
                    )
                    titleText.setTextOrHide(local)
                    TextViewBindingAdapter.setText(secondaryView as TextView, localUrl)
                }
            }

            else -> {
                // A constant 0, passed twice as format arguments below; it is not a copy of the
                // flags.
                val dirtyFlags0 = 0
                var dirtyFlags1 = 0L
                var itemDataSummary: String? = null
                var itemDataTitle: String? = null
                var itemDataImage: String? = null
                var youtubeUrl: String? = null
                synchronized(this) {
                    dirtyFlags1 = dirtyFlags
                    dirtyFlags = 0
                }

                // Variant 3 keeps its item in secondaryView, and 0x3 again means a new item or
                // invalidateAll.
                val r2 = secondaryView as VideoItem?
                val d = dirtyFlags1 and 0x3L
                if (d != 0L) {
                    var itemDataUrl: String? = null
                    if (r2 != null) {
                        itemDataSummary = r2.summary
                        itemDataTitle = r2.title
                        itemDataImage = r2.image
                        itemDataUrl = r2.url
                    }

                    // Formats a string resource with the two zeros and the item's url; a null item
                    // passes a null url. The result becomes the card's click action, together with
                    // the item's title.
                    youtubeUrl = (itemData as RoundedConstraintView).resources.getString(
                        2131952298,
                        dirtyFlags0,
                        dirtyFlags0,
                        itemDataUrl
                    )
                }

                if (d != 0L) {
                    (primaryView as SimpleDraweeView).setResizedImageUri(
                        itemDataImage,
                        351.0f,
                        215.0f,
                        null
                    )

                    (itemData as RoundedConstraintView).setClickAction(
                        youtubeUrl,
                        itemDataTitle,
                        true,
                        null
                    )

                    // The summary goes to titleText, and the title goes to the TextView held in
                    // dataHolder.
                    titleText.setTextOrHide(itemDataSummary)

                    TextViewBindingAdapter.setText(dataHolder as TextView, itemDataTitle)
                }
            }
        }
    }

    /**
     * All four branches are alike: any set bit means that a rebind is pending.
     */
    override fun hasPendingBindings(): Boolean {
        return when (layoutVariant) {
            0 -> synchronized(this) {
                dirtyFlags != 0L
            }

            1 -> synchronized(this) {
                dirtyFlags != 0L
            }

            2 -> synchronized(this) {
                dirtyFlags != 0L
            }

            else -> synchronized(this) {
                dirtyFlags != 0L
            }
        }
    }

    /**
     * Overwrites dirtyFlags, rather than ORing into it, with the bit that forces a full pass.
     * Variant 0 gets 0x8, which matches both the 0xd data test and the listener test. The others
     * get 0x2, which their 0x3 test matches.
     */
    override fun invalidateAll() {
        when (layoutVariant) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = 0x8L
                }
                requestRebind()
            }

            1 -> {
                synchronized(this) {
                    dirtyFlags = 0x2L
                }
                requestRebind()
            }

            2 -> {
                synchronized(this) {
                    dirtyFlags = 0x2L
                }
                requestRebind()
            }

            else -> {
                synchronized(this) {
                    dirtyFlags = 0x2L
                }
                requestRebind()
            }
        }
    }

    /**
     * Variable 1 takes only null, and any other value throws ClassCastException before a flag
     * changes. Variable 4 goes through setDataHolder. Any other id returns false, so the caller
     * learns that this layout lacks it.
     */
    private fun onChangeActivityBindingDataHolder(variableId: Int, a: Any?): Boolean {
        if (1 == variableId) {
            // this layout only accepts null for variable 1
            if (a != null) {
                throw ClassCastException()
            }
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        }
        if (4 == variableId) {
            setDataHolder(a as BarcodeViewModel2?)
            return true
        }
        return false
    }

    /**
     * Variant 1's item is variable 2. A value that is not a Text1 fails the cast before the flag
     * is set.
     */
    private fun onChangeLayoutBindingItem(variableId: Int, a: Any?): Boolean {
        if (2 == variableId) {
            itemData = a as Text1?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(2)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Works as for variant 1, with TextItem as the item type.
     */
    private fun onChangeLayoutItem(variableId: Int, a: Any?): Boolean {
        if (2 == variableId) {
            itemData = a as TextItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(2)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Holds a MaterialToolbar in variant 0, a MaterialButton in variants 1 and 2, and a
     * SimpleDraweeView in variant 3. executeBindings casts it to the type that its branch expects.
     */
    @JvmField
    val primaryView: View

    /**
     * Holds a TextView in every variant: os[3] in layouts 0 and 1, and os[2] in layouts 2 and 3.
     * Variant 0 writes the code string to it, and the other variants write the item's summary.
     */
    @JvmField
    val titleText: TextView
}
