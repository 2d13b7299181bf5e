/*
 * Base fragment that inflates a view binding, runs a fixed setup sequence once the view exists,
 * and maps load statuses to a loading dialog or an alert. The binding lives from onCreateView to
 * onDestroyView, and bindingDestroyed tracks which side of that span the fragment is on. Statuses
 * reach onLoadStateChanged through LoadStateObserver, and subclasses may override it to route them
 * elsewhere than handleStatus.
 */
package app.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.core.content.ContextCompat
import app.dialog.DialogHelper
import app.status.ResultStatus
import app.status.StatusLiveData

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    @Suppress("PropertyName")
    var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    open val binding: VB get() = _binding!!

    var resumed = false
    @JvmField
    var bindingDestroyed = true

    open fun onDestroyBinding() {}

    /**
     * Only removes the observers that statusData holds for the view lifecycle owner; nothing new
     * is registered.
     */
    fun observeOnViewLifecycle(liveData: StatusLiveData<*>) {
        liveData.statusData.removeObservers(viewLifecycleOwner)
    }

    companion object {
        /**
         * Subscribes a LoadStateObserver to liveData through observeFragment. With notifyHost
         * true, the fragment's onLoadStateChanged also receives every status.
         */
        fun observeLiveData(
            fragment: BaseBindingFragment<*>,
            liveData: StatusLiveData<*>,
            notifyHost: Boolean,
            onEmpty: (() -> Unit)? = null,
            onFailure: ((ResultStatus) -> Unit)? = null,
            onSuccess: ((Any?) -> Unit)? = null,
            onComplete: Function0<*>? = null
        ) {
            liveData.observeFragment(
                fragment,
                LoadStateObserver(onEmpty, onSuccess, liveData, onFailure, notifyHost, fragment, onComplete)
            )
        }



        fun dismissLoadingDialog() {
            if (DialogHelper.dialogRef?.get()?.isShowing == true) {
                DialogHelper.dialogRef?.get()?.dismiss()
            }

        }

        fun dispatchStatus(
            fragment: BaseBindingFragment<*>,
            status: ResultStatus,
            tolerantCodes: Array<Int>? = null
        ) {
            fragment.handleStatus(status, tolerantCodes)
        }
    }

    open fun onLoadStateChanged(status: ResultStatus) {
        handleStatus(status)
    }

    /**
     * LOADING shows the shared loading dialog, and SUCCESS and ERROR dismiss it if it is showing.
     * ERROR then raises an alert with the status message unless its code is in tolerantCodes.
     * EMPTY does nothing.
     */
    fun handleStatus(status: ResultStatus, tolerantCodes: Array<Int>? = null, loadingMessage: String? = null) {
        when (status) {
            ResultStatus.LOADING -> {
                DialogHelper.showLoading(requireActivity(), loadingMessage)
            }
            ResultStatus.SUCCESS -> {
                dismissLoadingDialog()
            }
            ResultStatus.ERROR -> {
                dismissLoadingDialog()
                // 检查是否容忍该错误代码
                if (tolerantCodes != null && tolerantCodes.contains(status.code)) {
                    return
                }
                DialogHelper.showAcknowledgeAlert(
                    requireActivity(),
                    "請留意！",
                    status.message,
                    "我知道了"
                )
            }
            ResultStatus.EMPTY -> {}
        }
    }

    /**
     * Final so every subclass gets its binding from createBinding, and bindingDestroyed is cleared
     * before the view is used.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(this::class.simpleName, "onCreateView  ${Thread.currentThread().id}")
        _binding = createBinding(inflater, container)
        bindingDestroyed = false
        return _binding!!.root
    }

    override fun onDestroyView() {
        Log.d(this::class.simpleName, "onDestroyView")
        // Subclass cleanup runs while the binding is still set, before it is nulled.
        onDestroyBinding()
        bindingDestroyed = true
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
        }
    }

    /**
     * Subclasses can skip all setup through shouldHandleViewCreated. The hooks run in the order
     * shown. The postponed enter transition then restarts just before the parent's next draw; a
     * view without a ViewGroup parent adds no such listener.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!shouldHandleViewCreated()) return
        Log.d(this::class.simpleName, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()
        setupListeners()
        setupStateView()
        onAfterViewCreated()
        onBeforeViewCreated()
        onViewReady()
        (view.parent as? ViewGroup)?.let { parent ->
            OneShotPreDrawListener.add(parent) {
                startPostponedEnterTransition()
            }
        }
    }

    open fun shouldHandleViewCreated(): Boolean = true

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun setupListeners()
    abstract fun setupStateView()

    open fun onAfterViewCreated() {}

    open fun onBeforeViewCreated() {}

    open fun onViewReady() {}

    /**
     * Hides the soft keyboard using the activity's decor view token, and does nothing if the
     * service is unavailable.
     */
    fun hideKeyboard() {
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java) as InputMethodManager?
        imm?.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
    }
}

/**
 * Shows [status] as handleStatus does; an error whose code is in [tolerantCodes] raises no alert.
 */
fun BaseBindingFragment<*>.dispatchStatus(status: ResultStatus, tolerantCodes: Array<Int>? = null) {
    handleStatus(status, tolerantCodes)
}
