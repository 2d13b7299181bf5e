/*
 * Binds a carrier-settings form. A CarrierViewModel's step chooses which of three radio options is
 * checked and which option groups and range section are visible. Two masked text fields mirror
 * mobileCarrierText and natureCarrierText in both directions and show error text from
 * mobileCarrierInput and natureCarrierInput. Changes arrive through setVariable, setViewModel and
 * onFieldChange, each OR-ing a bit into mDirtyFlags; executeBindings takes and clears the flags
 * under the lock and refreshes only the views those bits cover. User actions come back as callback
 * ids: radio checks set the step on the fragment's settingViewModel, the toolbar navigates up, and
 * submit sends the chosen carrier through the repository.
 */
package app.databinding

import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import app.api.calls.ApiRequestLambda
import app.valsavia.CarrierViewModel
import app.valsavia.FragmentHolder
import app.valsavia.ResultHandler
import app.collect.UserViewModel
import androidx.databinding.InverseBindingListener
import app.dialog.DialogHelper
import androidx.lifecycle.MutableLiveData
import app.holder.CheckedChangeHandler
import app.holder.CheckedChangeListener
import app.holder.ClickHandler
import app.holder.ClickListener
import aboutdevice.ObserverDelegate
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.addValidationRule
import app.ui.ext.setErrorText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import net.dornelor.library.core.view.text.masked.MaskedEditText
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.UserModel
import validation.InputValidator

/**
 * Slots 1, 2, 4, 6, 7, 8, 10 and 11 of the mapped array go to the base class; slots 0, 3, 5, 9, 12
 * and 13 are taken in init.
 */
class ValsaViaBinding(view: View, bindings: Array<out Any?>)
    : FormFieldsBinding(
    null, view, bindings[2] as AppCompatRadioButton, bindings[4] as AppCompatRadioButton,
    bindings[6] as TextInputLayout, bindings[8] as AppCompatRadioButton,
    bindings[10] as TextInputLayout, bindings[1] as MaterialToolbar,
    bindings[7] as MaskedEditText, bindings[11] as MaskedEditText),
        CheckedChangeHandler, ClickHandler {
    /**
     * Writes firstText's current text into mobileCarrierText on every edit; the cast needs that
     * LiveData to be mutable.
     */
    val startDateWatcher = InverseBindingListener { (viewModel?.mobileCarrierText as MutableLiveData<String>?)?.value = TextViewBindingAdapter.getTextString(firstText) }

    /**
     * Writes secondText's current text into natureCarrierText on every edit.
     */
    val endDateWatcher = InverseBindingListener { (viewModel?.natureCarrierText as MutableLiveData<String>?)?.value = TextViewBindingAdapter.getTextString(secondText) }

    /**
     * Bits are 0x1 mobileCarrierText, 0x2 natureCarrierText, 0x4 mobileCarrierInput, 0x8
     * natureCarrierInput, 0x10 step, 0x20 bindingTag, 0x40 viewModel and 0x80 full rebind.
     */
    var mDirtyFlags = -1L

    /**
     * Supplies the fragment for navigation, submit and radio handling. It drives no view, because
     * bit 0x20 is in none of the masks that executeBindings tests.
     */
    var bindingTag: FragmentHolder? = null

    @JvmField var viewModel: CarrierViewModel? = null

    /**
     * Visible once the step is 2 or higher.
     */
    val rangeGroup: LinearLayout
    val submitButton: MaterialButton
    /**
     * Each of the three option groups is visible only at its own step: the first at 1, the second
     * at 2 and the third at 3.
     */
    val firstOptionGroup: LinearLayout
    val secondOptionGroup: LinearLayout
    val thirdOptionGroup: LinearLayout
    val secondOptionListener: CheckedChangeListener
    val navigationClickListener: ClickListener
    val thirdOptionListener: CheckedChangeListener
    val firstOptionListener: CheckedChangeListener
    val submitClickListener: ClickListener

    /**
     * The listeners exist before invalidateAll() because the 0x80 pass it schedules is the one
     * that attaches them.
     */
    init {
        (bindings[0] as LinearLayout).setTag(null)
        this.rangeGroup = (bindings[12] as LinearLayout).apply { setTag(null) }
        this.submitButton = (bindings[13] as MaterialButton).apply { setTag(null) }
        this.firstOptionGroup = (bindings[3] as LinearLayout).apply { setTag(null) }
        this.secondOptionGroup = (bindings[5] as LinearLayout).apply { setTag(null) }
        this.thirdOptionGroup = (bindings[9] as LinearLayout).apply { setTag(null) }
        firstView.setTag(null)
        secondView.setTag(null)
        fourthView.setTag(null)
        thirdView.setTag(null)
        fifthView.setTag(null)
        headerView.setTag(null)
        firstText.setTag(null)
        secondText.setTag(null)
        setRootTag(view)
        secondOptionListener = CheckedChangeListener(this, 3)
        navigationClickListener = ClickListener(this, 1)
        thirdOptionListener = CheckedChangeListener(this, 4)
        firstOptionListener = CheckedChangeListener(this, 2)
        submitClickListener = ClickListener(this, 5)
        invalidateAll()
    }

    /**
     * Id 1 is the FragmentHolder and id 4 the viewModel; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            1 -> {
                bindingTag = variable as FragmentHolder?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                notifyPropertyChanged(1)
                requestRebind()
            }
            4 -> {
                setViewModel(variable as CarrierViewModel?)
            }
            else -> return false
        }
        return true
    }

    /**
     * The flags are copied and cleared under the lock, so a change made during the pass starts a
     * new pass. Every local defaults to null, 0 or false, so a null viewModel clears text, errors,
     * checks and visibility.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L }

        val viewModel = viewModel

        val workStep = viewModel?.step // 控制顯示
        val workMobileText = viewModel?.mobileCarrierText
        var isShow2 = false // 顯示

        var isCheckClear = 0
        var isCheckMobile = 0
        var isCheckNatural = 0
        var workMobileTextValue: String? = null
        var workNaturalTextValue: String? = null
        var workValidator: InputValidator? = null
        var workMobileValidator: InputValidator? = null
        var workMobileInput : String? = null
        var workNaturalInput : String? = null

        // 0xdf is every bit except 0x20, so a bindingTag change on its own skips all reads.
        if (dirtyFlags and 0xdfL != 0L) {
            if (dirtyFlags and 0xc1L != 0L){
                // The field indices 0–4 passed to updateLiveDataRegistration() here are the ones onFieldChange() maps to bits 0x1, 0x2,
                // 0x4, 0x8 and 0x10.
                updateLiveDataRegistration(0, workMobileText)
                workMobileTextValue = workMobileText?.value
            }
            if (dirtyFlags and 0xc2L != 0L){
                val natureCarrierText = viewModel?.natureCarrierText
                updateLiveDataRegistration(1,natureCarrierText)
                workNaturalTextValue = natureCarrierText?.value
            }

            // The validators are plain properties with no LiveData registration, so they are
            // picked up only on a viewModel change or a full pass.
            if (dirtyFlags and 0xc0L != 0L) {
                viewModel?.let {
                    workValidator = it.natureCarrierRule
                    workMobileValidator = it.mobileCarrierRule
                }
            }

            if (dirtyFlags and 0xc4L != 0L){
               val mobileInput = viewModel?.mobileCarrierInput
                updateLiveDataRegistration(2, mobileInput)
                workMobileInput = mobileInput?.value
            }

            if (dirtyFlags and 0xc8L != 0L){
                val naturalInput = viewModel?.natureCarrierInput
                updateLiveDataRegistration(3, naturalInput)
                workNaturalInput = naturalInput?.value
            }

            if (dirtyFlags and 0xd0L != 0L) {
                updateLiveDataRegistration(4, workStep)

                // 空值按 0 处理
                val currentValue = ViewDataBinding.safeUnbox(workStep?.value)
                // For example, step 2 gives isShow2 true and isCheckNatural 1, so rangeGroup and
                // secondOptionGroup show and secondView is checked. Step 0 or null hides all four
                // groups and unchecks all three radios.
                isShow2 = currentValue >= 2
                // 根据需求设置 Checkbox 的状态
                isCheckClear = if (currentValue == 3) 1 else 0
                isCheckMobile = if (currentValue == 1) 1 else 0
                isCheckNatural = if (currentValue == 2) 1 else 0
            }

        }
        // Visibility and checked state change only for a step change, a viewModel swap or a full
        // pass, which together make 0xd0.
        if (dirtyFlags and 0xd0L != 0L) {
            rangeGroup.setVisibleFromBoolean(isShow2)
            firstOptionGroup.setVisibleFromBoolean(isCheckMobile > 0)
            secondOptionGroup.setVisibleFromBoolean(isCheckNatural > 0)
            thirdOptionGroup.setVisibleFromBoolean(isCheckClear > 0)


            // Once the listeners are attached, checking a radio here calls back into
            // onCheckedChanged, which calls setStep with the value this state came from.
            CompoundButtonBindingAdapter.setChecked(firstView as AppCompatRadioButton, isCheckMobile > 0)
            CompoundButtonBindingAdapter.setChecked(secondView as AppCompatRadioButton, isCheckNatural > 0)
            CompoundButtonBindingAdapter.setChecked(thirdView as AppCompatRadioButton, isCheckClear > 0)
        }
        // Listeners and text watchers are attached only on the full pass that invalidateAll() requests.
        if (dirtyFlags and 0x80L != 0L) {
            submitButton.setOnClickListener(submitClickListener)

            (firstView as AppCompatRadioButton).setOnCheckedChangeListener(firstOptionListener)
            (secondView as AppCompatRadioButton).setOnCheckedChangeListener(secondOptionListener)
            (thirdView as AppCompatRadioButton).setOnCheckedChangeListener(thirdOptionListener)

            (headerView as MaterialToolbar).setNavigationOnClickListener(navigationClickListener)
            // The InverseBindingListener is the last argument, so each edit in the field is
            // written back to the view model.
            TextViewBindingAdapter.setTextWatcher(firstText, null, null, null, startDateWatcher)
            TextViewBindingAdapter.setTextWatcher(secondText, null, null, null, endDateWatcher)
        }

        // Shows mobileCarrierInput's value as the error text of the mobile field's layout.
        if (dirtyFlags and 0xc4L != 0L) {
            (fourthView as TextInputLayout).setErrorText(workMobileInput)
        }

        if (dirtyFlags and 0xc8L != 0L) {
            (fifthView as TextInputLayout).setErrorText(workNaturalInput)
        }


        // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so
        // the value written back by startDateWatcher does not fire the watcher again.
        if (dirtyFlags and 0xc1L != 0L) {
            TextViewBindingAdapter.setText(firstText, workMobileTextValue)
        }

        // addValidationRule is called again on every viewModel change or full pass.
        if (dirtyFlags and 0xc0L != 0L) {
            workMobileValidator?.let { (firstText as MaskedEditText).addValidationRule(it) }
            workValidator?.let { (secondText as MaskedEditText).addValidationRule(it) }

        }
        if (dirtyFlags and 0xc2L != 0L) {
            TextViewBindingAdapter.setText(secondText, workNaturalTextValue)
        }
    }

    /**
     * Pending bits are replaced by the full-rebind bit alone. 0x80 is in every mask executeBindings() tests, so
     * nothing is lost.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x80L }
        // 请求数据绑定进行重新绑定（刷新视图）
        requestRebind()
    }


    /**
     * Reports true while any bit is set, including the initial -1.
     */
    override fun hasPendingBindings(): Boolean {
        // 检查是否有未处理的数据绑定
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // 当其中一个字段变化时调用该方法
    fun onChangeStartDate(localFieldId: Int): Boolean {
        // 判断变化的字段ID，如果不是指定的ID（通常是0），则不做处理
        if (localFieldId != 0) {
            return false
        }
        // 设置脏标记以指示需要重新绑定数据
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Field index 1, natureCarrierText; only fieldId 0 sets bit 0x2.
     */
    fun onChangeEndDate(localFieldId: Int): Boolean {
        // 判断变化的字段ID，如果不是指定的ID（通常是0），则不做处理
        if (localFieldId != 0) {
            return false
        }
        // 设置脏标记以指示需要重新绑定数据
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Field index 2, mobileCarrierInput; only fieldId 0 sets bit 0x4.
     */
    fun onChangeNameError(localFieldId: Int): Boolean {
        // 判断变化的字段ID，如果不是指定的ID（通常是0），则不做处理
        if (localFieldId != 0) {
            return false
        }
        // 设置脏标记以指示需要重新绑定数据
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Field index 3, natureCarrierInput; only fieldId 0 sets bit 0x8.
     */
    fun onChangeFeeError(localFieldId: Int): Boolean {
        // 判断变化的字段ID，如果不是指定的ID（通常是0），则不做处理
        if (localFieldId != 0) {
            return false
        }
        // 设置脏标记以指示需要重新绑定数据
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    // 重载方法，当字段变化时调用
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // 根据字段ID的不同调用相应的变化处理方法
        return when (localFieldId) {
            // Field 0 is mobileCarrierText, 1 natureCarrierText, 2 mobileCarrierInput, 3
            // natureCarrierInput and 4 step, as passed to updateLiveDataRegistration() in executeBindings().
            0 -> onChangeStartDate(fieldId)
            1 -> onChangeEndDate(fieldId)
            2 -> onChangeNameError(fieldId)
            3 -> onChangeFeeError(fieldId)
            4 -> onChangeStep(fieldId)
            else -> false
        }
    }

    // 当步骤变化时调用
    private fun onChangeStep(fieldId: Int): Boolean {
        // 判断变化的ID，如果不是指定的ID（通常是0），则不做处理
        if (fieldId != 0) {
            return false
        }
        // 设置脏标记以指示需要重新绑定数据
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    // 点击事件回调的处理方法
    override fun onClick(callbackId: Int, view: View?) {
        // 根据回调ID执行相应的处理
        when (callbackId) {
            // Navigates up only when a FragmentHolder has been set through setVariable id 1.
            1 -> {
                // 处理回调ID为1的情况，尝试向上导航
                val holder = bindingTag // 获取绑定的 FragmentHolder 对象
                if (holder != null) {
                    // 使用导航组件找到Fragment的导航控制器，并向上导航
                    NavHostFragment.findNavController(holder.fragment).navigateUp()
                }
            }

            5 -> {
                // 处理回调ID为5的情况，执行更多逻辑
                val holder = bindingTag // 获取绑定的 FragmentHolder 对象
                if (holder != null) {
                    // 隐藏键盘
                    holder.fragment.hideKeyboard()
                    // 获取标签存储的引用
                    val tagStore = holder.fragment.settingViewModel.tagStore
                    // 获取Activity的上下文
                    val context = holder.fragment.requireActivity()
                    // Submission goes on only when tagStore.f(context, true) returns true;
                    // otherwise the click ends after hiding the keyboard.
                    if (tagStore.f(context, true)) {
                        // The casts need sharedViewModel to hold a UserViewModel and userInfo to
                        // hold a UserModel.Info or null.
                        val userInfo = (holder.fragment.sharedViewModel.value as UserViewModel)
                            .userInfo.value as UserModel.Info?

                        // 检查用户信息是否存在
                        if (userInfo == null) {
                            // 显示提示信息
                            DialogHelper.showAcknowledgeAlert(holder.fragment.requireContext(), "請留意！", "數據加載失敗，請稍後重試！")
                            return
                        } else {
                            // 获取步骤号
                            val num = holder.fragment.settingViewModel.step.value ?: 1
                            // 初始化载体号码
                            var carrierNo = ""
                            // 根据步骤设置载体号码
                            when (holder.fragment.settingViewModel.step.value) {
                                // Step 1 or null sends num 1 with an empty carrierNo. Step 2 sends
                                // mobileCarrierText unchanged, and step 3 sends natureCarrierText
                                // with spaces removed, so "AB 12 34" becomes "AB1234". Both values
                                // must be non-null, or the !! throws.
                                2 -> carrierNo = holder.fragment.settingViewModel.mobileCarrierText.value!!
                                3 -> carrierNo = holder.fragment.settingViewModel.natureCarrierText.value!!.replace(" ", "")
                                else -> {}
                            }
                            val repository = holder.fragment.settingViewModel.repository
                            // Observing with viewLifecycleOwner stops the result from reaching
                            // ResultHandler after the fragment's view is destroyed. The handler
                            // gets the same step, carrier number and user info that were sent.
                            repository.request(ApiRequestLambda(repository, num, carrierNo, 1)).observe(
                                holder.fragment.viewLifecycleOwner,
                                ObserverDelegate(
                                    ResultHandler(num, carrierNo, holder.fragment, userInfo),
                                    6
                                )
                            )
                        }
                    }
                }
            }

        }
    }

    // 处理复选框状态变化回调
    override fun onCheckedChanged(index: Int, isChecked: Boolean) {
        // 根据回调ID执行相应的处理
        when (index) {
            // A step is set only on a check, never on an uncheck, so unchecking the old radio
            // during a switch does not overwrite the new step. Ids 2, 3 and 4 map to steps 1, 2
            // and 3.
            2 -> {
                // 处理回调ID为2的情况，设置步骤为1
                val holder = bindingTag // 获取绑定的 FragmentHolder 对象
                if (holder != null && isChecked) {
                    // 设置步骤为1
                    holder.fragment.settingViewModel.setStep(1)
                }
            }
            3 -> {
                // 处理回调ID为3的情况，设置步骤为2
                val holder = bindingTag // 获取绑定的 FragmentHolder 对象
                if (holder != null && isChecked) {
                    // 设置步骤为2
                    holder.fragment.settingViewModel.setStep(2)
                }
            }
            4 -> {
                // 处理回调ID为4的情况，设置步骤为3
                val holder = bindingTag // 获取绑定的 FragmentHolder 对象
                if (holder != null && isChecked) {
                    // 设置步骤为3
                    holder.fragment.settingViewModel.setStep(3)
                }

            }
        }
    }

    // 设置视图模型
    fun setViewModel(viewModel: CarrierViewModel?) {
        // 设置视图模型
        this.viewModel = viewModel
        // 设置脏标记以指示需要重新绑定数据
        synchronized(this) {
            // Bit 0x40 appears in every data mask, so on the next pass all five LiveData
            // registrations move to the new viewModel.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        // 通知属性已更改，请求数据绑定进行重新绑定（刷新视图）
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Maps ids of views that have no binding expressions to their slots 14–17 in the bindings
     * array.
     */
    companion object {
        // 创建一个SparseIntArray对象来存储视图绑定索引映射关系
        val sViewIndexMap = SparseIntArray().apply {
            put(R.id.option_text_description, 14)
            put(2131296875, 15)
            put(2131296874, 16)
            put(2131296916, 17)
        }
    }

    /**
     * Used by the inflater: mapBindings fills the 18-slot array that the primary constructor reads
     * by index.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view,18, null, sViewIndexMap))

}
