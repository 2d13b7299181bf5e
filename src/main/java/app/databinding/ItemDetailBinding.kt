/*
 * Binds one of six item layouts, chosen by layoutId 0 to 5, to a single model slot and a single
 * target view. The constructor maps the layout's views and sets targetView, a TextView for layouts
 * 4 and 5 and an ImageView otherwise, then calls invalidateAll(). setVariable() casts the variable
 * to that layout's model type, stores it in model, ORs a dirty bit and requests a rebind.
 * executeBindings() takes and clears mDirtyFlags under the lock and updates the target view only
 * for the bits that layout reads. Layout 5 also observes two LiveData fields of its model, whose
 * changes arrive through onFieldChange().
 */
package app.databinding

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.checkout.view.CartItemSelection2
import app.checkout.view.ReservedNineItem
import app.checkout.view.ShoppingCartTitle
import app.checkout.view.ShoppingDeliveryTitle
import app.checkout.view.TextHeaderItem
import app.support.lazy.ArticleHeaderViewModel
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setClickAction
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

class ItemDetailBinding : ViewDataBinding {
    // selects which of the layouts sharing this binding class is bound
    var layoutId: Int

    /**
     * Pending-change bits, written only inside synchronized(this). Layouts 0 to 4 use 0x1 for a
     * new model and 0x2 for invalidateAll(); layout 5's bits are listed in its executeBindings()
     * branch.
     */
    var mDirtyFlags: Long = 0L

    /**
     * The one view each layout writes to; executeBindings() casts it to TextView or ImageView
     * according to layoutId.
     */
    val targetView: View

    // the bound variable; the two-image layout keeps its second image here instead
    var model: Any? = null

    /**
     * Takes an already-found targetView and registers no observer slots. Unlike the private
     * constructor it clears no tags and does not call invalidateAll(), so mDirtyFlags stays 0 and
     * nothing rebinds until a variable is set or invalidateAll() is called.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        targetView: View,
        layoutId: Int
    ) : super(bindingComponent, root, 0) {
        this.layoutId = layoutId
        this.targetView = targetView
    }

    /**
     * Layouts 4 and 5 map two views (the root and a TextView) and the others map three (the root
     * and two ImageViews); this count sizes the array mapBindings returns.
     */
    constructor(layoutId: Int, root: View) : this(
        layoutId,
        root,
        ViewDataBinding.mapBindings(null, root, if (layoutId == 4 || layoutId == 5) 2 else 3, null, null)
    )

    /**
     * The last super argument is the number of local observer slots: 2 for layout 5, which watches
     * its model's page and category LiveData, and 0 for every other layout.
     */
    private constructor(
        layoutId: Int,
        root: View,
        bindings: Array<Any?>
    ) : super(null, root, if (layoutId == 5) 2 else 0) {
        this.layoutId = layoutId
        // invalidateAll() below replaces this with the layout's own rebind bit.
        mDirtyFlags = -1L
        // The tags mapBindings used to locate these views are cleared once the views are held in
        // fields.
        when (layoutId) {
            4, 5 -> {
                targetView = bindings[1] as TextView
                (bindings[0] as RelativeLayout).tag = null
                targetView.tag = null
            }
            else -> {
                (bindings[0] as LinearLayout).tag = null
                targetView = bindings[1] as ImageView
                targetView.tag = null
                val secondImage = bindings[2] as ImageView
                // Layout 3 relies on model staying this ImageView, and its setVariable() never stores the
                // variable.
                model = secondImage
                secondImage.tag = null
            }
        }
        // setRootTag links the root view back to this binding; invalidateAll() then sets the
        // layout's full-rebind bit so the first pass binds every view.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Each branch accepts only its own variable id (2, or 4 for layout 5) and returns false for
     * any other id, leaving model and the flags unchanged. A value of the wrong type throws from
     * the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (layoutId) {
            0 -> return setDeliveryModel(variableId, variable)

            1 -> return setProductModel(variableId, variable)

            2 -> return setShippingModel(variableId, variable)

            3 -> {
                if (2 == variableId) {
                    variable as ReservedNineItem?
                    return true
                }
                return false
            }

            4 -> return setContentModel(variableId, variable)

            else -> {
                // Bit 0x4 lies inside both the 0xF and 0xD masks, so a new model re-registers the
                // LiveData slots, rebuilds the header text and recomputes visibility.
                if (4 == variableId) {
                    model = variable as ArticleHeaderViewModel?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    notifyPropertyChanged(4)
                    requestRebind()
                    return true
                }
                return false
            }
        }
    }

    /**
     * Layouts 0, 1, 2 and 4 all follow these steps with their own model type: cast, store, set 0x1
     * under the lock, notify property 2, then schedule a rebind.
     */
    private fun setDeliveryModel(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            model = variable as ShoppingDeliveryTitle?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(2)
            requestRebind()
            return true
        }
        return false
    }

    private fun setProductModel(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            model = variable as ShoppingCartTitle?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(2)
            requestRebind()
            return true
        }
        return false
    }

    private fun setShippingModel(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            model = variable as CartItemSelection2?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(2)
            requestRebind()
            return true
        }
        return false
    }

    private fun setContentModel(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            model = variable as TextHeaderItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(2)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Reached from onFieldChange() when observer slot 0, the page LiveData in layout 5, reports
     * field 0; bit 0x1 makes the next pass reformat the header and recompute visibility.
     */
    fun onFlagChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        when (layoutId) {
            0 -> {
                var dirtyFlags = 0L
                // Copying and zeroing under the lock means a bit set by another thread after this
                // point stays for the next pass instead of being lost.
                synchronized(this) {
                    dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0L
                }

                val delivery = model as ShoppingDeliveryTitle?
                val modelFlags = dirtyFlags and 0x3L
                // Either bit 0x1 or 0x2 triggers a rewrite; a non-null model yields the fixed
                // string and a null model sets the text to null.
                val deliveryTitle: String? =
                    if (modelFlags != 0L && delivery != null) "\u7db2\u8cfc\u5b85\u914d" else null

                if (modelFlags != 0L) {
                    TextViewBindingAdapter.setText(targetView as TextView, deliveryTitle)
                }
            }

            1 -> {
                var dirtyFlags = 0L
                synchronized(this) {
                    dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0L
                }

                val brandInfo = model as ShoppingCartTitle?
                val modelFlags = dirtyFlags and 0x3L
                val brandTitle: String? =
                    if (modelFlags != 0L && brandInfo != null) "\u7db2\u8cfc\u8cfc\u7269\u7c43" else null

                if (modelFlags != 0L) {
                    TextViewBindingAdapter.setText(targetView as TextView, brandTitle)
                }
            }

            2 -> {
                var dirtyFlags = 0L
                synchronized(this) {
                    dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0L
                }

                val countSelected = model as CartItemSelection2?
                val modelFlags = dirtyFlags and 0x3L
                val dimension: Float

                if (modelFlags != 0L) {
                    // A null model counts as not selected. For example, after invalidateAll() the
                    // flags are 0x2, masked to 2, so the margins are computed from the
                    // not-selected dimension even before any model is set.
                    val selected = countSelected?.selected ?: false

                    if (modelFlags != 0L) {
                        dirtyFlags = if (selected) {
                            dirtyFlags or 0x8L
                        } else {
                            dirtyFlags or 0x4L
                        }
                    }

                    val resources: Resources
                    val dimenId: Int
                    if (selected) {
                        resources = targetView.resources
                        dimenId = 2131165331
                    } else {
                        resources = targetView.resources
                        dimenId = 2131165332
                    }
                    dimension = resources.getDimension(dimenId)
                } else {
                    dimension = 0.0f
                }

                if (dirtyFlags and 0x3L != 0L) {
                    val view = targetView
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    // toInt() truncates, and marginEnd copies the converted marginStart, so a
                    // dimension of 12.6 gives 12 pixels on both sides.
                    params.marginStart = dimension.toInt()
                    params.marginEnd = params.marginStart
                    view.layoutParams = params
                }
            }

            3 -> {
                var dirtyFlags = 0L
                synchronized(this) {
                    dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0L
                }

                // Layout 3 sets click actions only on the invalidateAll() bit; it has no model-driven views.
                if (dirtyFlags and 0x2L != 0L) {
                    val titleImage = targetView as ImageView
                    titleImage.setClickAction(
                        titleImage.resources.getString(2131952302), null, null, null
                    )

                    val leadingImage = model as ImageView
                    leadingImage.setClickAction(
                        leadingImage.resources.getString(2131952301), null, null, null
                    )
                }
            }

            4 -> {
                var dirtyFlags = 0L
                synchronized(this) {
                    dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0L
                }

                val titleLabel = model as TextHeaderItem?
                val modelFlags = dirtyFlags and 0x3L
                // Unlike layouts 0 and 1, the text comes from the model's own text field; a null
                // model gives null text.
                val titleText: String? =
                    if (modelFlags != 0L && titleLabel != null) titleLabel.text else null

                if (modelFlags != 0L) {
                    TextViewBindingAdapter.setText(targetView as TextView, titleText)
                }
            }

            else -> {
                var dirtyFlags = 0L
                synchronized(this) {
                    dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0L
                }

                val dataTime = model as ArticleHeaderViewModel?
                var visible = false
                var headerText: String? = null
                // In layout 5, 0x1 is the page LiveData, 0x2 the category LiveData, 0x4 a new
                // model and 0x8 the invalidateAll() bit.
                val modelFlags = 0xFL and dirtyFlags

                if (modelFlags != 0L) {
                    val dataTimePage: MutableLiveData<Int>?
                    val dataTimeCategory: MutableLiveData<String>?
                    if (dataTime != null) {
                        dataTimePage = dataTime.page
                        dataTimeCategory = dataTime.category
                    } else {
                        dataTimeCategory = null
                        dataTimePage = null
                    }

                    // Registering on every pass keeps slots 0 and 1 pointed at the current model's
                    // LiveData; passing null when there is no model drops the earlier observation.
                    updateLiveDataRegistration(0, dataTimePage)

                    updateLiveDataRegistration(1, dataTimeCategory)

                    val page: Int? = dataTimePage?.value

                    if (dataTimeCategory != null) {
                        headerText = dataTimeCategory.value
                    }

                    // safeUnbox turns a null page into 0, so a missing model or an empty LiveData
                    // leaves visible false, while a page of 3 makes it true. A category-only
                    // change (0x2) lies outside 0xD, so it skips the visibility update at the end.
                    visible = (dirtyFlags and 0xDL) != 0L && ViewDataBinding.safeUnbox(page) > 0

                    // The format resource receives page and the category string, and either may be
                    // null.
                    headerText = (targetView as TextView).resources.getString(2131952129, page, headerText)
                }

                if (modelFlags != 0L) {
                    TextViewBindingAdapter.setText(targetView as TextView, headerText)
                }

                if (dirtyFlags and 0xDL != 0L) {
                    (targetView as TextView).setVisibleFromBoolean(visible)
                }
            }
        }
    }

    /**
     * The five helpers used by layouts 0 to 4 report the same thing as the layout 5 branch:
     * whether any dirty bit is still set.
     */
    private fun hasPendingTitle(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    private fun hasPendingSubtitle(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    private fun hasPendingMargin(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    private fun hasPendingImages(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    private fun hasPendingLabel(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun hasPendingBindings(): Boolean = when (layoutId) {
        0 -> hasPendingTitle()

        1 -> hasPendingSubtitle()

        2 -> hasPendingMargin()

        3 -> hasPendingImages()

        4 -> hasPendingLabel()

        else -> synchronized(this) {
            mDirtyFlags != 0L
        }
    }

    /**
     * Layouts 0 to 4 replace the flags with 0x2 and layout 5 with 0x8. Every mask each branch
     * reads includes that bit, so the next executeBindings() redoes all of that layout's views.
     */
    override fun invalidateAll() {
        when (layoutId) {
            0 -> requestRebindTitle()

            1 -> requestRebindSubtitle()

            2 -> requestRebindMargin()

            3 -> requestRebindImages()

            4 -> requestRebindLabel()

            else -> {
                synchronized(this) {
                    mDirtyFlags = 0x8L
                }
                requestRebind()
            }
        }
    }

    private fun requestRebindTitle() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    private fun requestRebindSubtitle() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    private fun requestRebindMargin() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    private fun requestRebindImages() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    private fun requestRebindLabel() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Only layout 5 has observer slots. Slot 0 (page) goes to onFlagChanged() for bit 0x1, and
     * slot 1 (category) sets 0x2 when fieldId is 0. Any other slot or field returns false, so the
     * framework requests no rebind.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (layoutId) {
            0, 1, 2, 3, 4 -> return false

            else -> {
                if (localFieldId != 0) {
                    if (localFieldId == 1) {
                        localFieldObj as MutableLiveData<*>?
                        if (fieldId == 0) {
                            synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x2L
                                return true
                            }
                        }
                    }
                    return false
                }
                localFieldObj as MutableLiveData<*>?
                return onFlagChanged(fieldId)
            }
        }
    }
}
