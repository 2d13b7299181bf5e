/*
 * Binds a search screen. keywordLive in SearchViewModel drives the search input in both directions
 * and decides which of the search button and the suggestions container is shown. Toolbar, button,
 * icon and IME actions come back as source ids to onClick and onEditorAction. setVariable,
 * setViewModel and onFieldChange only OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock, re-registers keywordLive and updates
 * visibility and text. Callbacks act only once a SearchEventListener handler is set, and they
 * reach the fragment through it.
 */
package app.databinding

import android.content.Intent
import android.speech.SpeechRecognizer
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.databinding.ViewDataBinding
import app.dialog.DialogHelper
import app.holder.EditorActionListener
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.EditorActionHandler
import androidx.databinding.InverseBindingListener
import app.address.ResultCallback
import search.SearchEventListener
import search.SearchViewModel
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.search.SearchFragment
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Slots 8, 7, 5, 1 and 4 go to the base class; init keeps the tagged views in slots 0, 2 and 3.
 */
class SearchFragmentBinding private constructor(
    view: View,
    os: Array<Any?>
) : SearchListBaseBinding(null, view,
    os[8] as RecyclerView,
    os[7] as SmartRefreshLayout,
    os[5] as AppCompatEditText,
    os[1] as MaterialToolbar,
    os[4] as ImageView),
    EditorActionHandler,
    ClickHandler {

    /**
     * 9 is the slot count passed to ViewDataBinding.v; the highest slot read from os is 8.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds))

    companion object {
        // Three views found by id rather than by binding tag, mapped to slots 6, 7 and 8.
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                put(R.id.hints_container, 6)
                put(R.id.suggestions_view, 7)
                put(R.id.suggestions, 8)
            }
    }

    /**
     * Writes the input's current text into keywordLive on every change; with setText in
     * executeBindings this forms the two-way binding, and with a null viewModel it does nothing.
     */
    val multiHandler = InverseBindingListener { viewModel?.keywordLive?.value = TextViewBindingAdapter.getTextString(searchInput) }

    // bits: 1 keyword changed, 2 handler set, 4 viewModel set, 8 full rebind
    var mDirtyFlags: Long = -1
    val searchButton: ImageView
    val suggestionsContainer: LinearLayout

    val searchClickListener: ClickListener

    val clearClickListener: ClickListener

    val navigationClickListener: ClickListener

    val editorActionListener: EditorActionListener

    /**
     * Listener ids 1, 2 and 3 are the source ids that onClick switches on; the closing
     * invalidateAll replaces -1 with 8, so the first pass binds the listeners and reads the
     * keyword.
     */
    init {
        (os[0] as LinearLayout).tag = null
        searchButton = os[2] as ImageView
        searchButton.tag = null
        suggestionsContainer = os[3] as LinearLayout
        suggestionsContainer.tag = null
        searchInput.tag = null
        toolbar.tag = null
        iconView.tag = null
        setRootTag(view)
        searchClickListener = ClickListener(this, 2)
        clearClickListener = ClickListener(this, 3)
        navigationClickListener = ClickListener(this, 1)
        editorActionListener = EditorActionListener(this)
        invalidateAll()
    }

    /**
     * Only bit 8 is set, but 8 lies inside the 0xd mask, so a full rebind also re-reads
     * keywordLive.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 1 stores the event handler, id 4 goes through setViewModel, and any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            handler = variable as SearchEventListener?
            synchronized(this) {
                // Bit 2 lies outside the 0xd mask in executeBindings(). The handler is read only when an event
                // fires, so no view update is needed.
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        }
        if (4 == variableId) {
            setViewModel(variable as SearchViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 4 is inside 0xd, so the next pass registers the new model's keywordLive (or nothing for
     * null) and reapplies text and visibility.
     */
    fun setViewModel(viewModel: SearchViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the keyword LiveData registered by updateLiveDataRegistration(0, ...) in executeBindings().
            0 -> return onFieldChangeViewModelKeywordLive(observable as MutableLiveData<String>?,
                fieldId)
        }
        return false
    }

    /**
     * fieldId 0 is the value change from keywordLive; any other id leaves the flags untouched.
     */
    private fun onFieldChangeViewModelKeywordLive(viewModelKeywordLive: MutableLiveData<String>?,
                                                  fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a keyword change during the pass
     * schedules another pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = viewModel
        var visibilitySearchButtonAndroidViewViewVISIBLEViewVISIBLEInt = 0
        var visibilitySuggestionsContainerAndroidViewViewINVISIBLEViewGONEInt = 0
        var viewModelSearchKeyword: String? = null
        var viewModelSearchKeywordEmpty = false
        var viewModelKeywordLive: MutableLiveData<String>? = null

        // Entered for bit 1, 4 or 8: a keyword change, a new view model or a full rebind.
        if (dirtyFlags and 0xdL != 0L) {
            if (viewModel != null) {
                viewModelKeywordLive = viewModel.keywordLive
            }
            updateLiveDataRegistration(0, viewModelKeywordLive)
            viewModelSearchKeyword = viewModelKeywordLive?.value

            // A null keyword counts as not empty, so it gives the same view state as a typed
            // keyword.
            viewModelSearchKeywordEmpty = viewModelSearchKeyword?.isEmpty() ?: false

            if (dirtyFlags and 0xdL != 0L) {
                if (viewModelSearchKeywordEmpty) {
                    dirtyFlags = dirtyFlags or 0xa0
                } else {
                    dirtyFlags = dirtyFlags or 0x50
                }
            }

            // Example: keyword "" gives the suggestions container 0 (VISIBLE) and searchButton 8
            // (GONE); keyword "abc", or null, gives the container GONE and leaves searchButton at
            // 0 (VISIBLE).
            if (viewModelSearchKeywordEmpty) {
                visibilitySuggestionsContainerAndroidViewViewINVISIBLEViewGONEInt = 0
            } else {
                visibilitySuggestionsContainerAndroidViewViewINVISIBLEViewGONEInt = 8
            }
            if (viewModelSearchKeywordEmpty) {
                visibilitySearchButtonAndroidViewViewVISIBLEViewVISIBLEInt = 8
            }
        }
        if (dirtyFlags and 0x8L != 0L) {
            // listeners are bound only on a full rebind
            searchButton.setOnClickListener(searchClickListener)
            searchInput.setOnEditorActionListener(editorActionListener)
            // Only the inverse listener is passed; the before, on and after slots are null.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, multiHandler)
            toolbar.setNavigationOnClickListener(navigationClickListener)
            iconView.setOnClickListener(clearClickListener)
        }
        if (dirtyFlags and 0xdL != 0L) {
            searchButton.setVisibility(visibilitySearchButtonAndroidViewViewVISIBLEViewVISIBLEInt)
            suggestionsContainer.setVisibility(visibilitySuggestionsContainerAndroidViewViewINVISIBLEViewGONEInt)

            // setText returns early for unchanged text, so the echo from multiHandler does not
            // rewrite the field.
            TextViewBindingAdapter.setText(searchInput, viewModelSearchKeyword)
        }
    }

    /**
     * Returns true for every action id once a handler is set, but acts only on IME_ACTION_SEARCH;
     * without a handler it returns false.
     */
    override fun onEditorAction(actionId: Int): Boolean {
        val listener = handler
        if (listener != null) {
            val fragment = listener.fragment
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword: CharSequence? = fragment.searchViewModel.keywordLive.value
                // An empty or null keyword shows a fixed alert instead of querying.
                if (keyword != null && keyword.length != 0) {
                    fragment.hideKeyboard()
                    val value = fragment.searchViewModel.keywordLive.value
                    // The keyword is trimmed before querying. Example: "  shoes " is queried as
                    // "shoes", and a keyword of only spaces passes the check above but is queried
                    // as "".
                    SearchFragment.queryAndObserve(fragment, value?.trim() ?: "")
                } else {
                    DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "\u8acb\u7559\u610f\uff01",
                        "\u8acb\u8f38\u5165\u60a8\u8981\u67e5\u627e\u7684\u95dc\u9375\u8a5e\uff01")
                }
            }
            return true
        }
        return false
    }

    /**
     * Source 1 navigates up, source 2 empties keywordLive, and source 3 starts the voice-input
     * flow; without a handler, nothing happens.
     */
    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val listener = handler
                if (listener != null) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(listener.fragment).navigateUp()
                }
            }
            2 -> {
                val listener = handler
                if (listener != null) {
                    // Setting "" makes the next pass show the suggestions container and hide
                    // searchButton.
                    listener.fragment.searchViewModel.keywordLive.value = ""
                    return
                }
            }
            3 -> {
                val listener = handler
                if (listener != null) {
                    val fragment = listener.fragment
                    val ctx0 = fragment.requireContext()
                    // Voice input needs some service that answers the recognition-service intent
                    // action, and SpeechRecognizer must also report recognition as available.
                    val list = ctx0.packageManager
                        .queryIntentServices(
                            Intent("android.speech.RecognitionService"),
                            0)
                    if (list.size != 0 && SpeechRecognizer.isRecognitionAvailable(ctx0)) {
                        // Requires weakHandler to be non-null. It asks for RECORD_AUDIO with a
                        // fixed message and reports to ResultCallback(9, fragment, listener).
                        val permission = fragment.weakHandler!!
                        permission.permissions("android.permission.RECORD_AUDIO")
                        permission.message = "\u9700\u8981\u5553\u7528\u9304\u97f3\u6b0a\u9650\u4f86\u4f7f\u7528\u6b64\u529f\u80fd"
                        permission.request(ResultCallback(9, fragment, listener))
                        return
                    }
                    // Reached when no recognition service is found or recognition is unavailable.
                    DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "\u8acb\u7559\u610f\uff01",
                        "\u60a8\u672a\u5b89\u88dd\u4efb\u4f55\u8a9e\u97f3\u8b58\u5225\u5eab")
                    return
                }
            }
            else -> {}
        }
    }
}
