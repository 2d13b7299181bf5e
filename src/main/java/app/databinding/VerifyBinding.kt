/*
 * Binds the phone verification screen to a VerifyViewModel and a VerifyUrlHandler. It shows the
 * target number, mirrors the six-character code between the split input and the view model, and
 * toggles layouts from the send-limit and type LiveData. Setters and four LiveData slots OR bits
 * into dirtyFlags. executeBindings copies and clears them, re-registers the LiveData it needs, and
 * updates only the views whose mask matches. Listeners carry ids that onClick and onLinkClick
 * switch on, and they are attached only on the pass started by invalidateAll. Submitting or
 * resending the code builds a repository request and observes its result on the fragment's view
 * lifecycle.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import account.verify.SwitchCallback
import account.verify.VerifyCodeAction
import account.verify.VerifyUrlHandler
import account.verify.VerifyViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.databinding.InverseBindingListener
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.ComponentHolder
import app.holder.LinkCallback
import androidx.navigation.fragment.NavHostFragment
import app.api.calls.ApiRequestLambda
import app.repository.coroutines.VerifyCodeRequest
import app.ui.ext.setHtmlText
import app.ui.ext.setLinkMovementListener
import app.ui.ext.setVisibleFromBoolean
import app.dialog.DialogHelper
import app.viewmodel.ObserverAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import net.dornelor.library.core.view.text.SplitEditText
import tw.com.cydatro.app.R

/**
 * Expects a 10-slot array from mapBindings: slot 0 is the root CoordinatorLayout and slots 1–9 are
 * cast to the fields below, so the layout order must match. The 4 passed to the base class is the
 * number of LiveData slots.
 */
class VerifyBinding private constructor(rootView:View,bindings:Array<Any?>):
        ViewDataBinding(null, rootView, 4),ClickHandler, LinkCallback {
    /**
     * Bits: 0x1 mobile, 0x2 code, 0x4 send limit, 0x8 type, 0x10 handler, 0x20 view model, 0x40
     * full setup. invalidateAll in init replaces the initial -1 with 0x40.
     */
    var dirtyFlags:Long=-1
    var handler:VerifyUrlHandler?=null
    val titleText:TextView
    val toolbar:MaterialToolbar
    val nextButton:MaterialButton
    /**
     * Inverse half of the two-way code binding: copies the input's text into viewModel.code
     * whenever the watcher fires, and does nothing while the view model is null. The lambda reads
     * codeInput only when it runs, which is after init has assigned it.
     */
    val codeTextWatcher:InverseBindingListener
    @JvmField
    var viewModel:VerifyViewModel?=null
    val contentLayout:LinearLayout
    val sendCodeText:TextView
    val loadingLayout:LinearLayout
    val messageText:TextView
    val codeInput:SplitEditText
    val descriptionText:TextView
    val navigationClickListener:ClickListener
    val backClickListener:ClickListener
    val sendCodeClickListener:ComponentHolder
    val codeInputClickListener:ComponentHolder
    val nextClickListener:ClickListener
    /**
     * There are no id-only views, so the sViewsWithIds argument is null and all ten slots come
     * from layout tags.
     */
    constructor(rootView: View):this(rootView,ViewDataBinding.mapBindings(null, rootView,10,null,null))

    init {
        titleText=bindings[8].let { it as TextView }
        toolbar=bindings[1].let { it as MaterialToolbar }
        nextButton=bindings[7].let { it as MaterialButton }
        codeTextWatcher= InverseBindingListener { viewModel?.code?.value = TextViewBindingAdapter.getTextString(codeInput) }
        // Each view's tag is cleared after it is cast, removing the marker that mapBindings used
        // to locate it.
        bindings[0].let { it as CoordinatorLayout }.tag=null
        contentLayout=bindings[2].let { it as LinearLayout }
        contentLayout.tag=null
        sendCodeText=bindings[3].let { it as TextView }
        sendCodeText.tag=null
        loadingLayout=bindings[4].let { it as LinearLayout }
        loadingLayout.tag=null
        messageText=bindings[5].let { it as TextView }
        messageText.tag=null
        codeInput=bindings[6].let { it as SplitEditText }
        codeInput.tag=null
        descriptionText=bindings[9].let { it as TextView }
        descriptionText.tag=null
        titleText.tag=null
        toolbar.tag=null
        nextButton.tag=null
        setRootTag(rootView)
        // listeners
        navigationClickListener= ClickListener(this,1)
        backClickListener= ClickListener(this,4)
        sendCodeClickListener= ComponentHolder(this,2)
        codeInputClickListener= ComponentHolder(this,5)
        nextClickListener= ClickListener(this,3)
        // Sets only 0x40, which every mask in executeBindings contains, so the first pass fills
        // every view.
        invalidateAll()
    }

    /**
     * 设置变量
     */
    override fun setVariable(variableId:Int,variable:Any?):Boolean  {
        // Id 1 stores the VerifyUrlHandler that all click and link callbacks need, and id 4 goes
        // through setViewModel. Other ids return false.
        var variableSet=true
        when (variableId) {
            1 ->{
                handler=variable as VerifyUrlHandler?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10
                }
                notifyPropertyChanged(1)
                super.requestRebind()
            }
            4 ->{
                setViewModel(variable as VerifyViewModel?)
            }
            else -> variableSet=false
        }
        return variableSet
    }

    /**
     * 判断改变
     * @param localFieldId Int
     */
    override fun onFieldChange(localFieldId: Int, obj:Any?, fieldId:Int):Boolean {
        // Slots follow the updateLiveDataRegistration order in executeBindings: 0 mobile, 1 code,
        // 2 sendLimitReached, 3 type. Each sets its own bit when field id 0 changes and returns
        // true to request a rebind.
        return when (localFieldId) {
            0 -> onChangePhoneLiveData(fieldId)
            1 -> onChangeCountdownLiveData(fieldId)
            2 -> onChangeCodeLiveData(fieldId)
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                        return true
                    }
                }
                false
            }
            else -> false
        }
    }

    /**
     * Sets 0x1 for slot 0, the mobile LiveData, so the phone-number message is rebuilt through
     * mask 0x61.
     */
    fun onChangePhoneLiveData(localFieldId:Int):Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Sets 0x2, the bit that executeBindings ties to slot 1, the code LiveData. Mask 0x62 then
     * refreshes the input and the next button.
     */
    fun onChangeCountdownLiveData(localFieldId:Int):Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Sets 0x4, the bit for slot 2, sendLimitReached, which drives contentLayout's visibility
     * through mask 0x64.
     */
    fun onChangeCodeLiveData(localFieldId:Int):Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                true
            }
            else -> false
        }
    }

    fun setViewModel(viewModel:VerifyViewModel?) {
        // Bit 0x20 lies in every data mask (0x61, 0x62, 0x64, 0x68), so a new view model
        // re-registers all four LiveData slots and refreshes every data-driven view.
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Links in the send-code text (id 2) and the description (id 5) both go to handler.openUrl.
     * Returning false when no handler is set or the id is unknown tells the caller the link was
     * not handled.
     */
    override fun onLinkClick(viewId:Int, content:String):Boolean {
        when (viewId) {
            2 ->{
                val handler=this.handler
                if(handler!=null) {
                    handler.openUrl(content)
                    return true
                }
            }
            5 ->{
                val handler=this.handler
                if(handler!=null) {
                    handler.openUrl(content)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Id 1 navigates up. Ids 3 and 4 read the fragment's view model, and the values they use must
     * be non-null or the !! throws.
     */
    override fun onClick(viewId:Int, view:View?) {
        val handler: VerifyUrlHandler?
        when (viewId) {
            1 -> {
                handler=this.handler
                if(handler!=null) {
                    NavHostFragment.findNavController(handler.fragment).navigateUp()
                }
            }
            3 -> {
                handler=this.handler
                if(handler!=null) {
                    val fragment = handler.fragment
                    val errorMessage = fragment.viewModel.type.value!!
                    val navigation = fragment.viewModel.key.value!!
                    val verifyResult = fragment.viewModel.code.value!!
                    val toastMessage = fragment.viewModel.mobile.value!!
                    // The same six-character rule enables nextButton in executeBindings. For
                    // example, a five-character code shows a toast and sends nothing, while a
                    // six-character code goes to the repository.
                    if (verifyResult.length != 6) {
                        DialogHelper.showToast(fragment.requireActivity(), "\u8acb\u7c21\u8a0a\u8f38\u5165\u9a57\u8b49\u78bc\uff01")
                        return
                    }
                    val repository = fragment.viewModel.repository
                    // The request carries the key, mobile and code values. Its result goes to a
                    // VerifyCodeAction, which also receives the type, and observation is tied to
                    // the fragment's view lifecycle.
                    val data = repository.request(VerifyCodeRequest(repository, navigation, toastMessage, verifyResult, null))
                    data.observe(
                            fragment.viewLifecycleOwner,
                            ObserverAdapter(VerifyCodeAction(fragment, errorMessage, toastMessage, verifyResult, navigation), 9)
                            )
                }
            }
            4 -> {
                handler=this.handler
                if(handler!=null) {
                    val fragment = handler.fragment
                    val errorMessage = fragment.viewModel.type.value!!
                    val toastMessage = fragment.viewModel.mobile.value!!
                    val repository = fragment.viewModel.repository
                    // Id 4 comes from the listener on titleText and sends the code again.
                    val data = repository.request(ApiRequestLambda(repository, errorMessage, toastMessage, null, 3))
                    data.observe(
                            fragment.viewLifecycleOwner,
                            ObserverAdapter(SwitchCallback(0, fragment), 9))
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits for the next pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var stringPhoneNumberTextViewResourcesGetStringR_String_Phone_Number_ViewModelToastMessageValue:String?=null
        var viewModelCodeValue:String?=null
        var viewModelLoadingValueViewUtilsBooleanToInt:Int=0
        var viewModelCodeValueLengthReq:Boolean=false
        var viewModelErrorMessageValueBooleanUtilstoBooleanNotBindingErrorMessage=false
        val viewModel=this.viewModel
        // 0x6f is the union of the four data masks, each combining its LiveData bit with 0x20
        // (view model) and 0x40 (setup). Example: typing a character sets only 0x2, so only the
        // code branch runs and only the input and nextButton update.
        if((dirtyFlags and 0x6fL)!=0L) {
            if((dirtyFlags and 0x61L)!=0L) {
                val viewModelToastMessage=viewModel?.mobile
                updateLiveDataRegistration(0,
                        viewModelToastMessage)
                val viewModelToastMessageValue=viewModelToastMessage?.value
                // A null mobile value still formats R.string.phone_number, with null as its
                // argument.
                stringPhoneNumberTextViewResourcesGetStringR_String_Phone_Number_ViewModelToastMessageValue=messageText.resources.getString(R.string.phone_number,viewModelToastMessageValue)
            }
            if((dirtyFlags and 0x62L)!=0L) {
                val viewModelCode=viewModel?.code
                updateLiveDataRegistration(1,
                        viewModelCode)
                viewModelCodeValue=viewModelCode?.value
                // A null code counts as length 0, and only exactly six characters enable
                // nextButton: "12345" disables it and "123456" enables it.
                viewModelCodeValueLengthReq=(viewModelCodeValue?.length ?: 0)==6
            }
            if((dirtyFlags and 0x64L)!=0L) {
                val viewModelLoading=viewModel?.sendLimitReached
                updateLiveDataRegistration(2,
                        viewModelLoading)
                // safeUnbox maps a null Boolean to false, so contentLayout stays GONE until
                // sendLimitReached holds true, and is VISIBLE after that.
                val viewModelLoadingValue=ViewDataBinding.safeUnbox(viewModelLoading?.value)
                if ((dirtyFlags and 0x64L)!=0L) {
                    dirtyFlags = dirtyFlags or (if(viewModelLoadingValue) 0x100L else 0x80L)
                }
                viewModelLoadingValueViewUtilsBooleanToInt= if (viewModelLoadingValue) View.VISIBLE else View.GONE
            }
            if((dirtyFlags and 0x68L)!=0L) {
                val viewModelError=viewModel?.type
                updateLiveDataRegistration(3,
                        viewModelError)
                // A null type unboxes to 0, so loadingLayout is passed true for type 0 or null and
                // false for any other value.
                viewModelErrorMessageValueBooleanUtilstoBooleanNotBindingErrorMessage=ViewDataBinding.safeUnbox(viewModelError?.value)==0
            }
        }

        if((dirtyFlags and 0x64L)!=0L) {
            contentLayout.visibility=viewModelLoadingValueViewUtilsBooleanToInt
        }
        // Only the setup bit attaches the listeners, the inverse text watcher and the HTML
        // description, so these run only on passes that follow invalidateAll.
        if((dirtyFlags and 0x40L)!=0L) {
            sendCodeText.setLinkMovementListener(sendCodeClickListener)
            TextViewBindingAdapter.setTextWatcher(codeInput, null, null,null,codeTextWatcher)
            descriptionText.setHtmlText(descriptionText.resources.getString(R.string.verify_code_desc))
            descriptionText.setLinkMovementListener(codeInputClickListener)
            titleText.setOnClickListener(backClickListener)
            toolbar.setNavigationOnClickListener(navigationClickListener)
            nextButton.setOnClickListener(nextClickListener)
        }
        if((dirtyFlags and 0x68L)!=0L) {
            loadingLayout.setVisibleFromBoolean(viewModelErrorMessageValueBooleanUtilstoBooleanNotBindingErrorMessage)
        }
        if((dirtyFlags and 0x61L)!=0L) {
            TextViewBindingAdapter.setText(messageText,
                stringPhoneNumberTextViewResourcesGetStringR_String_Phone_Number_ViewModelToastMessageValue)
        }
        if((dirtyFlags and 0x62L)!=0L) {
            // TextViewBindingAdapter.setText skips text that has not changed, so writing back the
            // value that codeTextWatcher just stored does not start a loop.
            TextViewBindingAdapter.setText(codeInput,viewModelCodeValue)
            nextButton.isEnabled=viewModelCodeValueLengthReq
        }
    }

    override fun hasPendingBindings():Boolean {
        // Any set bit counts as pending work.
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites all pending bits with 0x40, because every branch's mask in
            // executeBindings includes it.
            dirtyFlags = 0x40L
        }
        requestRebind()
    }
}
