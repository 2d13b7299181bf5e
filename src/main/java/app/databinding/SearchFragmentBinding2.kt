/*
 * Binds the search screen to a SearchViewModel and a SearchResultListener. keywordLive fills the
 * search box, and whether it is empty toggles the clear button and the empty layout, while typing
 * writes back into keywordLive. dirtyFlags uses bit 1 for keywordLive, 2 for the presenter, 4 for
 * the view model and 8 for invalidateAll, and executeBindings clears it under the lock before
 * applying the matching updates. Clicks reach onClick by source id (1 navigate up, 2 clear the
 * keyword, 3 voice input), the search action reaches onEditorAction, and both act through the
 * presenter's fragment.
 */
package app.databinding

import android.content.Intent
import android.speech.SpeechRecognizer
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewpager2.widget.ViewPager2
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.ViewDataBinding
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.EditorActionHandler
import app.holder.EditorActionListener
import app.address.ResultCallback
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import app.dialog.DialogHelper
import androidx.navigation.fragment.NavHostFragment
import app.cart.promotion3.CartObserver
import search.SearchViewModel
import androidx.databinding.InverseBindingListener
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.search.result.SearchResultFragment
import app.support.lazy.SearchResultListener
import app.ui.ext.setVisibleFromBoolean

/**
 * Slots 8, 5, 7, 1 and 4 go to the parent; init takes slots 0, 2 and 3, and slot 6 is not read.
 */
class SearchFragmentBinding2 private constructor(view: View, bindings: Array<Any?>) : SearchTabsBinding(
    null,
    view,
    bindings[8] as ViewPager2,
    bindings[5] as AppCompatEditText,
    bindings[7] as TabLayout,
    bindings[1] as MaterialToolbar,
    bindings[4] as ImageView
), ClickHandler, EditorActionHandler {
    /**
     * Inverse binding: each edit in searchInput is copied into keywordLive, which comes back as
     * bit 1 through onFieldChange; nothing is written while mViewModel is null.
     */
    val textWatcher = InverseBindingListener { mViewModel?.keywordLive?.value = TextViewBindingAdapter.getTextString(searchInput) }
    var dirtyFlags: Long = -1
    val clearButton3: ImageView
    val emptyLayout: LinearLayout
    val voiceClickListener: ClickListener
    val searchActionListener: EditorActionListener
    val navigateUpListener: ClickListener
    val clearQueryListener: ClickListener

    /**
     * Nine slots, with VIEW_IDS placing three of the views at 6, 7 and 8.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 9, null, VIEW_IDS))

    init {
        (bindings[0] as LinearLayout).tag = null
        clearButton3 = bindings[2] as ImageView
        clearButton3.tag = null
        emptyLayout = bindings[3] as LinearLayout
        emptyLayout.tag = null
        searchInput.tag = null
        toolbar.tag = null
        clearButton.tag = null
        setRootTag(view)
        // Each ClickListener carries the source id that onClick switches on: 3 for the voice
        // button, 1 for toolbar navigation and 2 for clearing the query.
        voiceClickListener = ClickListener(this, 3)
        searchActionListener = EditorActionListener(this)
        navigateUpListener = ClickListener(this, 1)
        clearQueryListener = ClickListener(this, 2)
        invalidateAll()
    }

    companion object {
        // Maps view ids to their index in the bindings array.
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.clear_button, 6)
            VIEW_IDS.put(R.id.search_appbar, 7)
            VIEW_IDS.put(R.id.search_tabs, 8)
        }
    }

    /**
     * Only registration 0, keywordLive, is watched; fieldId 0 sets bit 1, and any other change is
     * ignored and returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                    return true
                }
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only this method sets 8, and 8 is the only bit under which executeBindings attaches
            // listeners.
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Id 1 takes the presenter and id 4 the view model; any other id returns false.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setPresenter(obj as SearchResultListener?)
        } else if (4 == variableId) {
            setViewModel(obj as SearchViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setViewModel(viewModel: SearchViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    fun setPresenter(presenter: SearchResultListener?) {
        this.mPresenter = presenter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    public override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val model = mViewModel
        var showClearButton = false
        // 13 is bits 1, 4 and 8. A mPresenter change alone (bit 2) rebinds nothing, because the
        // listeners read mPresenter only when clicked.
        val keywordFlags: Long = flags and 13
        val keyword: String?
        val keywordEmpty: Boolean
        if (keywordFlags != 0L) {
            val keywordLive = model?.keywordLive
            updateLiveDataRegistration(0, keywordLive)
            keyword = keywordLive?.value
            if (keyword != null) {
                // Worked values: "" gives keywordEmpty true and hides the clear button, and "ab"
                // shows the clear button and hides the empty layout. A null keyword or a missing
                // view model also shows the clear button and hides the empty layout, because
                // showClearButton stays false until it is negated.
                showClearButton = keyword.isEmpty()
            }
            keywordEmpty = showClearButton
            showClearButton = !showClearButton
        } else {
            keyword = null
            keywordEmpty = false
        }
        // Listeners are attached once per full invalidation; clearButton3 clears the query, while
        // clearButton starts voice input.
        if ((flags and 8) != 0L) {
            clearButton3.setOnClickListener(clearQueryListener)
            searchInput.setOnEditorActionListener(searchActionListener)
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, textWatcher)
            toolbar.setNavigationOnClickListener(navigateUpListener)
            clearButton.setOnClickListener(voiceClickListener)
        }
        if (keywordFlags != 0L) {
            clearButton3.setVisibleFromBoolean(showClearButton)
            emptyLayout.setVisibleFromBoolean(keywordEmpty)
            // setText skips text that is already equal, so the write-back from textWatcher does
            // not loop.
            TextViewBindingAdapter.setText(searchInput, keyword)
        }

    }

    override fun onClick(sourceId: Int, view: View?) {
        val listener = mPresenter
        // Id 1 navigates up only when there is a presenter; id 2 sets the keyword in the
        // fragment's resultViewModel to an empty string.
        if (sourceId != 1) {
            if (sourceId == 2) {
                listener?.fragment?.resultViewModel?.keywordLive?.value = ""
            } else if (sourceId == 3 && listener != null) {
                val fragment: SearchResultFragment = listener.fragment
                val context = fragment.requireContext()
                val queryIntentServices = context.packageManager
                    .queryIntentServices(Intent("android.speech.RecognitionService"), 0)
                // Voice input needs at least one installed service for the
                // android.speech.RecognitionService intent and a true result from
                // SpeechRecognizer.isRecognitionAvailable; if either check fails, an alert is
                // shown instead of the permission request.
                if (queryIntentServices.size == 0 || !SpeechRecognizer.isRecognitionAvailable(context)) {
                    DialogHelper.showAcknowledgeAlert(
                        fragment.requireActivity(),
                        "請留意！",
                        "您未安裝任何語音識別庫"
                    )
                } else {
                    // The RECORD_AUDIO request carries a rationale message, and its ResultCallback
                    // is given the fragment and the presenter.
                    val permission = fragment.weakHandler!!
                    permission.permissions("android.permission.RECORD_AUDIO")
                    permission.message = "需要啟用錄音權限來使用此功能"
                    permission.request(ResultCallback(12, fragment, listener))
                }
            }
        } else if (listener != null) {
            NavHostFragment.findNavController(listener.fragment).navigateUp()
        }
    }

    override fun onEditorAction(actionId: Int): Boolean {
        // Without a mPresenter, returning false leaves the action to the editor; every other path
        // returns true and consumes it.
        val listener = mPresenter ?: return false
        val searchFragment: SearchResultFragment = listener.fragment
        // 3 is EditorInfo.IME_ACTION_SEARCH; any other action id is consumed without doing
        // anything.
        if (actionId == 3) {
            // Null, "" and whitespace-only text are rejected here; the rest is trimmed, e.g. " ab "
            // searches "ab".
            if (TextUtils.isEmpty(searchFragment.resultViewModel.keywordLive.value?.trim())) {
                DialogHelper.showAcknowledgeAlert(
                    searchFragment.requireActivity(),
                    "請留意！",
                    "請輸入您要查找的關鍵詞！"
                )
            } else {
                searchFragment.hideKeyboard()
                val keyword: String = searchFragment.resultViewModel.keywordLive.value?.trim() ?: ""

                // Results are observed on the fragment's view lifecycle, and CartObserver is given
                // the same trimmed keyword that was searched.
                searchFragment.resultViewModel.getKeywordResults(keyword).observe(
                    searchFragment.viewLifecycleOwner,
                    CartObserver(searchFragment, keyword)
                )
            }
        }
        return true
    }
}
