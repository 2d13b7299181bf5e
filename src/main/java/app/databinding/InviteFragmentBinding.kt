/*
 * Binds the invite screen's views to an InviteViewModel and an InviteListener, and sends their
 * clicks back to the listener. Each of these events ORs a bit into mDirtyFlags and requests a
 * rebind: setting either variable, a change in the view model's results LiveData, or
 * invalidateAll. executeBindings then takes and clears those bits under the object lock and
 * updates only the views those bits cover. Click listeners are attached once, on the invalidateAll
 * pass. onClick picks the action from the number each ClickListener was created with.
 */
package app.databinding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.MaterialToolbar
import net.dornelor.library.core.view.richtext.RichTextView
import androidx.databinding.adapters.TextViewBindingAdapter
import app.holder.ClickHandler
import app.holder.ClickListener
import app.invite.InviteListener
import app.invite.InviteViewModel
import app.status.StatusLiveData
import app.ui.ext.setResizedImageUri
import app.ui.ext.setVisibleFromBoolean
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.InviteModel
import tw.com.cydatro.app.repositories.response.InviteInfoResult

/**
 * The private constructor receives the views that mapBindings found, in slot order. The toolbar in
 * slot 1 goes up to InvoiceBindingBase, and the init block casts the other slots it keeps to their
 * view types; a slot holding another view type fails that cast with ClassCastException.
 */
public class InviteFragmentBinding private constructor(
    root: View,
    vararg bindings: Any?,
) : InvoiceBindingBase(null, root, bindings[1] as MaterialToolbar),
        ClickHandler {
    /**
     * Pending-work bits: 0x1 means the results LiveData changed, 0x2 the listener was set, 0x4 the
     * view model was set and 0x8 a full invalidate. The field starts at -1 (all bits set), but
     * init replaces that through invalidateAll. Every read and write in this class holds the
     * object lock.
     */
    @JvmField
    public var mDirtyFlags: Long = -1

    @JvmField
    public val mInviteCodeView: TextView

    @JvmField
    public val mInviteCodeContainer: LinearLayout

    @JvmField
    public val mBannerView: SimpleDraweeView

    @JvmField
    public val mContentView: RichTextView

    @JvmField
    public val mInviteNumView: TextView

    @JvmField
    public val mInviteCodeText: TextView

    @JvmField
    public val mFacebookShareView: LinearLayout

    @JvmField
    public val mLineShareView: LinearLayout

    @JvmField
    public val mCopyView: LinearLayout

    /**
     * The five listeners are built once in init with ids 1 to 5. Id 1 is toolbar navigation, 2 and
     * 3 are the two share rows, 4 is the copy row and 5 is the invite code view.
     */
    @JvmField
    public val mCopyClickListener: ClickListener

    @JvmField
    public val mFacebookClickListener: ClickListener

    @JvmField
    public val mCodeClickListener: ClickListener

    @JvmField
    public val mLineClickListener: ClickListener

    @JvmField
    public val mNavigationClickListener: ClickListener

    /**
     * mapBindings fills a 13-slot array. Slots 0 to 10 come from tagged views in the layout, and
     * slots 11 and 12 come from the ids listed in sViewsWithIds; those two get no field here.
     */
    public constructor(root: View) : this(root, *ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds)) {
    }

    /**
     * Clears the tag mapBindings used to find each bound view. It then tags the root and calls
     * invalidateAll, so the first executeBindings both reads the view model and attaches the click
     * listeners.
     */
    init {
        (bindings[0] as LinearLayout).setTag(null)
        mInviteCodeView = bindings[10] as TextView
        mInviteCodeView.setTag(null)
        mInviteCodeContainer = bindings[2] as LinearLayout
        mInviteCodeContainer.setTag(null)
        mBannerView = bindings[3] as SimpleDraweeView
        mBannerView.setTag(null)
        mContentView = bindings[4] as RichTextView
        mContentView.setTag(null)
        mInviteNumView = bindings[5] as TextView
        mInviteNumView.setTag(null)
        mInviteCodeText = bindings[6] as TextView
        mInviteCodeText.setTag(null)
        mFacebookShareView = bindings[7] as LinearLayout
        mFacebookShareView.setTag(null)
        mLineShareView = bindings[8] as LinearLayout
        mLineShareView.setTag(null)
        mCopyView = bindings[9] as LinearLayout
        mCopyView.setTag(null)
        (bindings[1] as MaterialToolbar).setTag(null)
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root)
        mCopyClickListener = ClickListener(this, 4)
        mFacebookClickListener = ClickListener(this, 2)
        mCodeClickListener = ClickListener(this, 5)
        mLineClickListener = ClickListener(this, 3)
        mNavigationClickListener = ClickListener(this, 1)
        // Leaves the flags at 8, a bit that both masks in executeBindings include, so the first
        // pass runs every branch.
        invalidateAll()
    }

    /**
     * Any set bit counts here. That includes 0x2 from a listener change, although executeBindings
     * only tests 0xd and 0x8 and so updates no view for it.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 8 instead of ORing it, dropping any other pending bits. Bit 8 alone still runs every
     * branch of executeBindings.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Called for the LiveData registered under local id 0. Only fieldId 0 sets bit 0x1 and returns
     * true, which tells the base class that a rebind is needed.
     */
    private fun onChangeViewModelResults(
        viewModel: StatusLiveData<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Local id 0 is the only one in use, matching the updateLiveDataRegistration(0, ...) call in
     * executeBindings. Any other id reports no change.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelResults(`object` as StatusLiveData<*>?, fieldId)
            else -> false
        }
    }

    /**
     * Only variable ids 1 and 4 are accepted, and any other id returns false. Setting the listener
     * marks 0x2; setting the view model goes through setViewModel, which marks 0x4. The casts
     * throw for a value of the wrong type.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            listener = variable as InviteListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (4 == variableId) {
            setViewModel(variable as InviteViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Executes pending data binding.
     */
    public override fun executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being set ORs a fresh bit and is bound on the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelVisibleBoolean = false
        var viewModelDataContent: String? = null
        var viewModelDataActivityImage: String? = null
        val viewModelDataActivity: InviteModel.Activity?
        var viewModelDataInviteNum: String? = null
        val viewModelData: InviteInfoResult?
        var viewModel: InviteViewModel? = this.viewModel as InviteViewModel?
        var viewModelResults: StatusLiveData<*>? = null
        var viewModelDataCode: String? = null
        var viewModelDataCodeJavaLangObjectNotNullInviteCodeTextAndroidStringInviteFragment0: String? = null
        // 0xd covers 0x1, 0x4 and 0x8, so the data is reread when results change, when a new view
        // model is set or on a full invalidate, but not on a listener change. Example:
        // setViewModel leaves 0x4; 0x4 and 0xd gives 4, so this runs, while 0x4 and 0x8 gives 0,
        // so the listeners are not reattached.
        if (dirtyFlags and 0xdL != 0L) {
            if (viewModel != null) {
                viewModelResults = viewModel.results
            }
            // Registers the results LiveData as local field 0, or drops the old registration when
            // it is null. A later value change then reaches onFieldChange and sets bit 0x1.
            updateLiveDataRegistration(0, viewModelResults)
            if (viewModelResults != null) {
                // The value is cast to InviteInfoResult; a LiveData holding another type throws
                // ClassCastException here.
                viewModelData = (viewModelResults.value) as InviteInfoResult?
            } else {
                viewModelData = null
            }
            // With no result, the activity and the invite number become null and the code keeps
            // its initial null, so every bound view is cleared.
            if (viewModelData != null) {
                viewModelDataActivity = viewModelData.activity
                viewModelDataInviteNum = viewModelData.inviteNum
                viewModelDataCode = viewModelData.code
            } else {
                viewModelDataActivity = null
                viewModelDataInviteNum = null
            }

            // The code container gets true only when the result carries an activity; the test is
            // on the activity, not on the code.
            viewModelVisibleBoolean = viewModelDataActivity != null

            // Formats the code into a string resource. When there is no code, the text is left
            // empty.
            viewModelDataCodeJavaLangObjectNotNullInviteCodeTextAndroidStringInviteFragment0 = if (viewModelDataCode != null) mInviteCodeText.getResources().getString(R.string.invite_fragment_0, viewModelDataCode) else null

            // Content and image stay null when there is no activity, which clears the rich text
            // and passes a null uri to the banner.
            if (viewModelDataActivity != null) {
                viewModelDataContent = viewModelDataActivity.content
                viewModelDataActivityImage = viewModelDataActivity.image
            }
        }
        // Only the invalidateAll bit 0x8 attaches listeners. The listeners live in fields, so the
        // same instances serve every later click.
        if (dirtyFlags and 0x8L != 0L) {
                (mInviteCodeView).setOnClickListener(mCodeClickListener)
                (mFacebookShareView).setOnClickListener(mFacebookClickListener)
                (mLineShareView).setOnClickListener(mLineClickListener)
                (mCopyView).setOnClickListener(mCopyClickListener)
                (toolbar as MaterialToolbar).setNavigationOnClickListener(mNavigationClickListener)
            }
        // Uses the same 0xd mask as the read above, so every local used here was set on this pass.
        if (dirtyFlags and 0xdL != 0L) {
                mInviteCodeContainer.setVisibleFromBoolean(viewModelVisibleBoolean)
                mBannerView.setResizedImageUri(viewModelDataActivityImage, 375F, 181F, null)
                (mContentView).setRichString(viewModelDataContent)
                TextViewBindingAdapter.setText(mInviteNumView, viewModelDataInviteNum)
                TextViewBindingAdapter.setText(mInviteCodeText, viewModelDataCodeJavaLangObjectNotNullInviteCodeTextAndroidStringInviteFragment0)
        }
    }

    public fun setViewModel(viewModel: InviteViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Every branch reads the listener at click time and does nothing while it is null.
     */
    public override fun onClick(sourceId: Int, callbackArg: View?) {
            when (sourceId) {
            // Toolbar navigation goes up one level through the fragment's nav controller.
            1 -> {
                val step = listener as InviteListener?
                if (step != null) {
                    val iNavCmp = step.fragment
                    NavHostFragment.findNavController(iNavCmp).navigateUp()
                }
            }
            // Shares viewModel.shareText as plain text, and setPackage limits the send intent to
            // one app. When that app is missing, startActivity throws ActivityNotFoundException,
            // and the catch shows a short toast instead of crashing.
            2 -> {
                val step = listener as InviteListener?
                if (step != null) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setPackage("com.facebook.katana")
                    intent.putExtra(Intent.EXTRA_TITLE, "示例邀请")
                    intent.putExtra(Intent.EXTRA_TEXT, step.fragment.viewModel.shareText)
                    intent.type = "text/plain"
                    try {
                        step.fragment.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(step.fragment.context, "該應用未安裝.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Same share flow as id 2 but with another target package; the title extra and the
            // toast text are the same.
            3 -> {
                val step = listener as InviteListener?
                if (step != null) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setPackage("jp.naver.line.android")
                    intent.putExtra(Intent.EXTRA_TITLE, "示例邀请")
                    intent.putExtra(Intent.EXTRA_TEXT, step.fragment.viewModel.shareText)
                    intent.type = "text/plain"
                    try {
                        step.fragment.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(step.fragment.context, "該應用未安裝.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Ids 4 (the copy row) and 5 (the invite code view) both call copyCode, so either tap
            // copies the code.
            4 -> {
                val step = listener as InviteListener?
                step?.copyCode()
            }
            5 -> {
                val step = listener as InviteListener?
                step?.copyCode()
            }
        }
    }

    /**
     * Shared by all instances: it lists the views found by plain id, which mapBindings places at
     * slots 11 and 12.
     */
    public companion object {
        @JvmField
        public val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appBarLayout, 11)
            sViewsWithIds.put(R.id.webView, 12)
        }
    }
}
