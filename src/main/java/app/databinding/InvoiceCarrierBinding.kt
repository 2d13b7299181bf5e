/*
 * Binds a carrier-selection invoice form to a CarrierViewModel and a CarrierInputListener.
 * executeBindings() reads the model's LiveData fields and registers each one under an index, so
 * onFieldChange() can turn a later change back into a dirty bit; it then updates only the views
 * whose bits are set. User edits flow the other way: inverse listeners write checkbox and text
 * state back into the model. Radio, text and confirm events reach onCheckedChanged(),
 * onTextChanged() and onClick() by small integer ids. All pending work lives in dirtyFlags under
 * synchronized(this); setters and field callbacks set bits, and executeBindings() clears them
 * before reading.
 */
package app.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import app.api.calls.ApiRequestLambda
import app.carrier.CarrierInputListener
import app.carrier.CarrierViewModel
import app.collect.CollectLambda
import app.viewmodel.ObserverAdapter
import app.holder.CheckedChangeHandler
import app.holder.CheckedChangeListener
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.ComponentHolder
import app.holder.TextChangeHandler
import app.ui.ext.setVisibleFromBoolean
import app.ui.checkable.CheckableListener
import app.ui.ext.addValidationRule
import app.ui.ext.setErrorText
import androidx.databinding.InverseBindingListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import androidx.navigation.fragment.NavHostFragment
import net.dornelor.library.core.view.text.masked.MaskedEditText
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import validation.InputValidator
import androidx.databinding.ViewDataBinding

/**
 * The private constructor takes the view array from mapBindings. Slots 1 to 15 fill the base
 * class's views and the extra views declared below, and slot 0 is the root layout.
 */
class InvoiceCarrierBinding private constructor(view: View, o: Array<Any?>) :
  PaymentFormBindingBase(
    null,
    view,
    o[1] as AppCompatRadioButton,
    o[4] as AppCompatRadioButton,
    o[6] as TextInputLayout,
    o[9] as AppCompatRadioButton,
    o[11] as TextInputLayout,
    o[3] as AppCompatCheckBox,
    o[13] as AppCompatCheckBox,
    o[8] as AppCompatCheckBox,
    o[7] as MaskedEditText,
    o[12] as MaskedEditText
  ),
  TextChangeHandler,
  CheckedChangeHandler,
  ClickHandler {

  /**
   * mapBindings walks the view tree into a 20-slot array and places the views listed in
   * viewIdToIndex at the slots that table gives them; this class reads only slots 0 to 15.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 20, null, viewIdToIndex))

  /**
   * Two-way link: a user toggle writes the box's state to requiredFlag, and that change comes back
   * under bit 0x80. setChecked leaves the box alone when the state already matches, so the round
   * trip does not loop. With no view model bound, the write is skipped.
   */
  @JvmField
  val carrierConfirmCheckboxAttrChanged = InverseBindingListener { carrierViewModel?.requiredFlag?.value = carrierConfirmCheckbox.isChecked }

  /**
   * Writes this box's state to hasError, which executeBindings() reads back under bit 0x200.
   */
  @JvmField
  val carrierTypeCheckboxAttrChanged = InverseBindingListener { carrierViewModel?.hasError?.value = carrierTypeCheckbox.isChecked }

  /**
   * Writes this box's state to errorState, which executeBindings() reads back under bit 0x10.
   */
  @JvmField
  val donateCheckboxAttrChanged = InverseBindingListener { carrierViewModel?.errorState?.value = donateCheckbox.isChecked }

  /**
   * Stores the first field's text in mobileCarrierNo. setText under bit 0x1 skips text that is
   * already equal, so the echoed value does not rewrite the field.
   */
  @JvmField
  val cardEdittext1AttrChanged = InverseBindingListener { carrierViewModel?.mobileCarrierNo?.value = TextViewBindingAdapter.getTextString(cardEdittext1) }

  /**
   * Stores the second field's text in natureCarrierNo, which executeBindings() reads back under
   * bit 0x4.
   */
  @JvmField
  val cardEdittext2AttrChanged = InverseBindingListener { carrierViewModel?.natureCarrierNo?.value = TextViewBindingAdapter.getTextString(cardEdittext2) }

  /**
   * Bits 0x1 to 0x400 follow the eleven registered LiveData fields as 1 shl index, 0x800 is the
   * listener variable, 0x1000 the view model variable and 0x2000 a full rebind. Starting at -1
   * keeps hasPendingBindings() true until init finishes.
   */
  @JvmField
  var dirtyFlags = -1L

  @JvmField
  val paperInfoLayout: LinearLayout

  @JvmField
  val sharedInfoLayout: LinearLayout

  @JvmField
  val confirmButton: MaterialButton

  @JvmField
  val carrierInfoLayout: LinearLayout

  @JvmField
  val cloudInfoLayout: LinearLayout

  /**
   * Text-change callback given to the first field; id 3 is the one onTextChanged() maps to carrier
   * type 2.
   */
  @JvmField
  val donateClickListener: ComponentHolder

  /**
   * Attached to paperCheck; onCheckedChanged() turns its id 4 into carrier type 3.
   */
  @JvmField
  val cloudCheckListener: CheckedChangeListener

  /**
   * Text-change callback given to the second field; onTextChanged() maps id 5 to carrier type 3.
   */
  @JvmField
  val carrierClickListener: ComponentHolder

  /**
   * Attached to carrierCheck; its id 1 stays carrier type 1.
   */
  @JvmField
  val invoiceCheckListener: CheckedChangeListener

  /**
   * Attached to cloudCheck; its id 2 stays carrier type 2.
   */
  @JvmField
  val carrierCheckListener: CheckedChangeListener

  /**
   * Attached to the confirm button; onClick() does not read the id it receives.
   */
  @JvmField
  val confirmClickListener: ClickListener

  /**
   * Each tag set to null clears the binding marker by which mapBindings located the view.
   */
  init {
    (o[0] as LinearLayout).tag = null
    paperInfoLayout = o[10] as LinearLayout
    paperInfoLayout.tag = null
    sharedInfoLayout = o[14] as LinearLayout
    sharedInfoLayout.tag = null
    confirmButton = o[15] as MaterialButton
    confirmButton.tag = null
    carrierInfoLayout = o[2] as LinearLayout
    carrierInfoLayout.tag = null
    cloudInfoLayout = o[5] as LinearLayout
    cloudInfoLayout.tag = null
    carrierCheck.tag = null
    cloudCheck.tag = null
    carrierInputLayout.tag = null
    paperCheck.tag = null
    paperInputLayout.tag = null
    carrierConfirmCheckbox.tag = null
    carrierTypeCheckbox.tag = null
    donateCheckbox.tag = null
    cardEdittext1.tag = null
    cardEdittext2.tag = null

    // setRootTag links the root view to this binding so the binding can be looked up from the
    // view.
    setRootTag(view)
    // The callback objects are only built here; executeBindings() attaches them on a full rebind.
    donateClickListener = ComponentHolder(3, this)
    cloudCheckListener = CheckedChangeListener(this, 4)
    carrierClickListener = ComponentHolder(5, this)
    invoiceCheckListener = CheckedChangeListener(this, 1)
    carrierCheckListener = CheckedChangeListener(this, 2)
    confirmClickListener = ClickListener(this, 6)

    // invalidateAll() replaces the initial -1 with 0x2000, which every mask in executeBindings() includes. The first pass
    // therefore binds all fields and attaches the listeners.
    invalidateAll()
  }

  /**
   * Variable id 1 is the input listener and 4 the view model; any other id returns false to say
   * nothing was set.
   */
  override fun setVariable(i: Int, o1: Any?): Boolean {
    if (1 == i) {
      carrierInputListener = o1 as CarrierInputListener?
      synchronized(this) {
        // Bit 0x800 lies outside every mask in executeBindings(), so no view changes; the handlers
        // read carrierInputListener each time they fire.
        dirtyFlags = dirtyFlags or 0x800L
      }
      notifyPropertyChanged(1)
      requestRebind()
      return true
    }
    if (4 == i) {
      setCarrierViewModel(o1 as CarrierViewModel?)
      return true
    }
    return false
  }

  /**
   * Each on...Change handler sets its own bit only for change id 0 and returns true to ask for a
   * rebind. Any other id marks nothing and returns false. onFieldChange() chooses the handler by
   * registration index.
   */
  fun onCarrierTypeChange(i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x40L
        return true
      }
    }
    return false
  }

  fun onMobileCarrierNoChange(i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1L
        return true
      }
    }
    return false
  }

  fun onMobileCarrierErrorChange(i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 8L
        return true
      }
    }
    return false
  }

  fun onNatureCarrierNoChange(i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 4L
        return true
      }
    }
    return false
  }

  fun onNatureCarrierErrorChange(i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x20L
        return true
      }
    }
    return false
  }

  fun onRequiredFlagChange(i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x80L
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x100 drives only the confirm box's visibility, from errorTypeOne, not its checked state.
   */
  fun onRequiredFlagVisibleChange(i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x100L
        return true
      }
    }
    return false
  }

  fun onErrorStateChange(i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x10L
        return true
      }
    }
    return false
  }

  fun onHasErrorChange(i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x200L
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x2 drives the visibility of carrierTypeCheckbox, from errorNature.
   */
  fun onHasErrorVisibleChange(i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 2L
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x1000 is in every field mask, so a new or null model makes the next pass re-read and
   * re-register all eleven fields. With null, each registration is dropped and bound values become
   * null or false.
   */
  fun setCarrierViewModel(viewModel: CarrierViewModel?) {
    carrierViewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1000L
    }
    notifyPropertyChanged(4)
    requestRebind()
  }

  /**
   * Does nothing without a listener or with null text. View id 3 is forwarded as carrier type 2
   * and 5 as type 3; any other id is dropped.
   */
  override fun onTextChanged(viewId: Int, value: Editable?) {
    val h = carrierInputListener ?: return
    when (viewId) {
      3 -> {
        h.onTextChanged(2, value ?: return)
      }
      5 -> {
        h.onTextChanged(3, value ?: return)
      }
    }
  }

  /**
   * Confirms the chosen carrier. With a listener present, it hides the keyboard and stops if the
   * selector call returns false. It then either sends the carrier to the repository or writes it
   * to the cart and navigates back.
   */
  override fun onClick(viewId: Int, view: View?) {
    val h = carrierInputListener ?: return

    val f = h.owner
    f.hideKeyboard()

    val selector = f.viewModel.selector
    val activity = f.requireActivity()
    if (!selector.f(activity, true)) {
      return
    }

    // The !! throws when carrierType holds no value; a non-null value is converted through Number
    // to an Int.
    val carrierType = (f.viewModel.carrierType.value!! as Number).toInt()
    val carrierNo: String =
      when (f.viewModel.carrierType.value) {
        2 -> f.viewModel.mobileCarrierNo.value!!
        3 -> f.viewModel.natureCarrierNo.value!!.replace(" ", "")
        else -> ""
      }
    val requiredFlag =
      when (f.viewModel.carrierType.value) {
        1 -> f.viewModel.requiredFlag.value!!
        2 -> f.viewModel.errorState.value!!
        3 -> f.viewModel.hasError.value!!
        else -> false
      }
    // When the flag is set, the carrier goes to the repository and the result is observed for the
    // fragment's view lifetime. This branch neither writes the cart nor navigates.
    if (requiredFlag) {
      val repository = f.viewModel.carrierRepository
      repository
        .request(ApiRequestLambda(repository, carrierType, carrierNo, 1))
        .observe(
          f.viewLifecycleOwner,
          ObserverAdapter(CollectLambda(f, carrierType, carrierNo), 6)
        )
      return
    }
    // Otherwise the cart's invoice records type 1 with the carrier type and number before the
    // screen is left.
    f.getCartViewModel().cartList.invoiceInfo.type = 1
    f.getCartViewModel().cartList.invoiceInfo.carrierType = carrierType
    f.getCartViewModel().cartList.invoiceInfo.carrierNo = carrierNo

    NavHostFragment.findNavController(f).navigateUp()
  }

  /**
   * Radio ids 1 and 2 pass through unchanged and 4 becomes 3, matching carrier types 1 to 3. With
   * no listener nothing happens.
   */
  override fun onCheckedChanged(viewId: Int, isChecked: Boolean) {
    when (viewId) {
      1 -> carrierInputListener
        ?.onCheckChanged(1, isChecked)
      2 -> carrierInputListener
        ?.onCheckChanged(2, isChecked)
      4 -> carrierInputListener
        ?.onCheckChanged(3, isChecked)

      else -> return
    }
  }

  /**
   * Takes and clears dirtyFlags under the lock, so a change arriving mid-pass sets bits for the
   * next pass instead of being lost. Each value starts as null or false and is read only when its
   * own bit, 0x1000 or 0x2000 is set.
   */
  override fun executeBindings() {
    val localDirtyFlags = synchronized(this) {
      val flags = dirtyFlags
      dirtyFlags = 0L
      flags
    }
    val viewModel = carrierViewModel
    var errorStateChecked = false
    var isTypeTwo = false
    var requiredFlagVisible: Boolean? = null
    var errorStateVisible: Boolean? = null
    var hasErrorVisible: Boolean? = null
    var isTypeThree = false
    var typeAtLeastTwo = false
    var mobileCarrierNo: String? = null
    var mobileCarrierError: String? = null
    var hasErrorChecked = false
    var mobileValidator: InputValidator? = null
    var isTypeOne = false
    var natureCarrierError: String? = null
    var requiredFlagChecked = false
    var natureCarrierNo: String? = null
    var natureValidator: InputValidator? = null
    // 0x37ff covers every field bit plus the model and rebind bits, so a pass with only the
    // listener bit 0x800 reads nothing.
    if (localDirtyFlags and 0x37ffL != 0L) {
      if (localDirtyFlags and 0x3001L != 0L) {
        val data = viewModel?.mobileCarrierNo
        // Registering by index keeps one subscription per slot and moves it to the current model's
        // LiveData; later changes reach onFieldChange() with this index.
        updateLiveDataRegistration(0, data)
        mobileCarrierNo = data?.value
      }
      if (localDirtyFlags and 0x3002L != 0L) {
        val data = viewModel?.errorNature
        updateLiveDataRegistration(1, data)
        hasErrorVisible = data?.value
      }
      if (localDirtyFlags and 0x3004L != 0L) {
        val data = viewModel?.natureCarrierNo
        updateLiveDataRegistration(2, data)
        natureCarrierNo = data?.value
      }
      // Validators are read only on a model change or a full rebind, and only from a non-null
      // model.
      if (localDirtyFlags and 0x3000L != 0L && viewModel != null) {
        natureValidator = viewModel.natureField
        mobileValidator = viewModel.mobileField
      }
      if (localDirtyFlags and 0x3008L != 0L) {
        val data = viewModel?.mobileInput
        updateLiveDataRegistration(3, data)
        mobileCarrierError = data?.value
      }
      if (localDirtyFlags and 0x3010L != 0L) {
        val data = viewModel?.errorState
        updateLiveDataRegistration(4, data)
        // safeUnbox turns a null Boolean into false.
        errorStateChecked = ViewDataBinding.safeUnbox(data?.value)
      }
      if (localDirtyFlags and 0x3020L != 0L) {
        val data = viewModel?.natureInput
        updateLiveDataRegistration(5, data)
        natureCarrierError = data?.value
      }
      if (localDirtyFlags and 0x3040L != 0L) {
        val data = viewModel?.carrierType
        updateLiveDataRegistration(6, data)
        // Example: carrierType 3 makes typeAtLeastTwo and isTypeThree true and the other two flags
        // false. A null value unboxes to 0 and leaves all four false.
        val carrierType = ViewDataBinding.safeUnbox(data?.value)
        typeAtLeastTwo = carrierType >= 2
        isTypeOne = carrierType == 1
        isTypeTwo = carrierType == 2
        isTypeThree = carrierType == 3
      }
      if (localDirtyFlags and 0x3080L != 0L) {
        val data = viewModel?.requiredFlag
        updateLiveDataRegistration(7, data)
        requiredFlagChecked = ViewDataBinding.safeUnbox(data?.value)
      }
      if (localDirtyFlags and 0x3100L != 0L) {
        val data = viewModel?.errorTypeOne
        updateLiveDataRegistration(8, data)
        requiredFlagVisible = data?.value
      }
      if (localDirtyFlags and 0x3200L != 0L) {
        val data = viewModel?.hasError
        updateLiveDataRegistration(9, data)
        hasErrorChecked = ViewDataBinding.safeUnbox(data?.value)
      }
      if (localDirtyFlags and 0x3400L != 0L) {
        val data = viewModel?.errorMobile
        updateLiveDataRegistration(10, data)
        errorStateVisible = data?.value
      }
    }
    // With type 3, paperInfoLayout and sharedInfoLayout get true, the other two layouts get false,
    // and only paperCheck is checked. Type 2 gives true to sharedInfoLayout and cloudInfoLayout.
    if (localDirtyFlags and 0x3040L != 0L) {
      paperInfoLayout.setVisibleFromBoolean(isTypeThree)
      sharedInfoLayout.setVisibleFromBoolean(typeAtLeastTwo)
      carrierInfoLayout.setVisibleFromBoolean(isTypeOne)
      cloudInfoLayout.setVisibleFromBoolean(isTypeTwo)
      CompoundButtonBindingAdapter.setChecked(carrierCheck, isTypeOne)
      CompoundButtonBindingAdapter.setChecked(cloudCheck, isTypeTwo)
      CompoundButtonBindingAdapter.setChecked(paperCheck, isTypeThree)
    }
    // Bit 0x2000 is set only by a full rebind; listeners are attached then.
    if (localDirtyFlags and 0x2000L != 0L) {
      confirmButton.setOnClickListener(confirmClickListener)
      carrierCheck.setOnCheckedChangeListener(invoiceCheckListener)
      cloudCheck.setOnCheckedChangeListener(carrierCheckListener)
      paperCheck.setOnCheckedChangeListener(cloudCheckListener)
      // Each checkbox gets a CheckableListener built from its own inverse listener.
      val confirmBox: CompoundButton = carrierConfirmCheckbox
      val confirmBoxListener = carrierConfirmCheckboxAttrChanged
      if (confirmBoxListener == null) {
        confirmBox.setOnCheckedChangeListener(null)
      } else {
        confirmBox.setOnCheckedChangeListener(CheckableListener(2, confirmBoxListener))
      }
      val typeBox: CompoundButton = carrierTypeCheckbox
      val typeBoxListener = carrierTypeCheckboxAttrChanged
      if (typeBoxListener == null) {
        typeBox.setOnCheckedChangeListener(null)
      } else {
        typeBox.setOnCheckedChangeListener(CheckableListener(2, typeBoxListener))
      }
      val donateBox: CompoundButton = donateCheckbox
      val donateBoxListener = donateCheckboxAttrChanged
      if (donateBoxListener == null) {
        donateBox.setOnCheckedChangeListener(null)
      } else {
        donateBox.setOnCheckedChangeListener(CheckableListener(2, donateBoxListener))
      }
      // Each text field gets its text-change callback as the on-change hook and its inverse
      // listener for write-back; the before and after hooks stay unset.
      TextViewBindingAdapter.setTextWatcher(cardEdittext1, null, null, donateClickListener, cardEdittext1AttrChanged)
      TextViewBindingAdapter.setTextWatcher(cardEdittext2, null, null, carrierClickListener, cardEdittext2AttrChanged)
    }
    if (localDirtyFlags and 0x3008L != 0L) {
      carrierInputLayout.setErrorText(mobileCarrierError)
    }
    if (localDirtyFlags and 0x3020L != 0L) {
      paperInputLayout.setErrorText(natureCarrierError)
    }
    if (localDirtyFlags and 0x3080L != 0L) {
      CompoundButtonBindingAdapter.setChecked(carrierConfirmCheckbox, requiredFlagChecked)
    }
    if (localDirtyFlags and 0x3100L != 0L) {
      carrierConfirmCheckbox.setVisibleFromBoolean(requiredFlagVisible)
    }
    if (localDirtyFlags and 0x3200L != 0L) {
      CompoundButtonBindingAdapter.setChecked(carrierTypeCheckbox, hasErrorChecked)
    }
    if (localDirtyFlags and 0x3002L != 0L) {
      carrierTypeCheckbox.setVisibleFromBoolean(hasErrorVisible)
    }
    if (localDirtyFlags and 0x3010L != 0L) {
      CompoundButtonBindingAdapter.setChecked(donateCheckbox, errorStateChecked)
    }
    if (localDirtyFlags and 0x3400L != 0L) {
      donateCheckbox.setVisibleFromBoolean(errorStateVisible)
    }
    if (localDirtyFlags and 0x3001L != 0L) {
      TextViewBindingAdapter.setText(cardEdittext1, mobileCarrierNo)
    }
    // Validators are added again on each model change or full rebind; a null model adds none.
    if (localDirtyFlags and 0x3000L != 0L) {
      mobileValidator?.let { cardEdittext1.addValidationRule(it) }
      natureValidator?.let { cardEdittext2.addValidationRule(it) }
    }
    if (localDirtyFlags and 0x3004L != 0L) {
      TextViewBindingAdapter.setText(cardEdittext2, natureCarrierNo)
    }
  }

  /**
   * True while any bit is set, including the -1 start value and the listener-only bit 0x800.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  /**
   * Sets 0x2000 alone and drops other pending bits; every mask in executeBindings() includes
   * 0x2000, so nothing is skipped.
   */
  override fun invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 8192L
    }
    this.requestRebind()
  }

  /**
   * Indices match the first argument of the E calls in executeBindings(). Index 10, errorStateVisible, is
   * handled inline with bit 0x400.
   */
  override fun onFieldChange(i: Int, o1: Any?, i1: Int): Boolean {
    when (i) {
      0 -> {
        return onMobileCarrierNoChange(i1)
      }
      1 -> {
        return onHasErrorVisibleChange(i1)
      }
      2 -> {
        return onNatureCarrierNoChange(i1)
      }
      3 -> {
        return onMobileCarrierErrorChange(i1)
      }
      4 -> {
        return onErrorStateChange(i1)
      }
      5 -> {
        return onNatureCarrierErrorChange(i1)
      }
      6 -> {
        return onCarrierTypeChange(i1)
      }
      7 -> {
        return onRequiredFlagChange(i1)
      }
      8 -> {
        return onRequiredFlagVisibleChange(i1)
      }
      9 -> {
        return onHasErrorChange(i1)
      }
      // Field 10 is the errorMobile registration; like the handlers, only change id 0 marks bit
      // 0x400.
      10 -> {
        if (i1 == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
            return true
          }
        }
      }
    }
    // Unknown indices and non-zero change ids return false, so no rebind is requested.
    return false
  }

  companion object {
    @JvmField
    val viewIdToIndex: SparseIntArray = SparseIntArray().apply {
      put(2131296859, 16)
      put(2131296875, 17)
      put(2131296874, 18)
      put(2131296916, 19)
    }
  }
}
