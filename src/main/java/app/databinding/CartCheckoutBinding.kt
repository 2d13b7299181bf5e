/*
 * Binds the cart checkout screen: a toolbar, a total price text and an action button, with the
 * view model's paid amount shown in the total. Setting the view model or the step listener ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings() later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Both clicks come back through
 * onClick() with the ids given to the two ClickListener objects. The action button runs a chain of
 * checkout checks that stops with an alert at the first failure, and submits the request through
 * the cart repository only when all of them pass.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.util.SparseIntArray
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.calls.CartRequestLambda
import app.address.ResultCallback
import app.cart.CartViewModel
import app.cart.promotion2.PositionedAction
import app.checkout.StepItemClickListener
import app.dialog.DialogHelper
import app.holder.ClickHandler
import app.holder.ClickListener
import app.db.ObserverAdapter
import app.ui.ext.appendCount
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.databinding.ViewDataBinding

/**
 * Slots 1 to 4 of the mapped bindings array become the toolbar, the total text, the action button
 * and the list passed to the parent class.
 */
class CartCheckoutBinding private constructor(root: View, bindings: Array<Any?>) : ToolbarListBinding(null, root, bindings[3] as MaterialButton, bindings[4] as RecyclerView, bindings[1] as MaterialToolbar, bindings[2] as TextView), ClickHandler {

  /**
   * Bit 0x1 marks the step listener, 0x2 the view model and 0x4 a full invalidation; starting with
   * every bit set keeps hasPendingBindings() true until init calls invalidateAll().
   */
  @JvmField
  var mDirtyFlags = -0x1L
  /**
   * Both callbacks route back to onClick() on this binding, carrying id 2 for the action button
   * and 1 for the toolbar navigation.
   */
  @JvmField
  val mCallback2: ClickListener
  @JvmField
  val mCallback1: ClickListener
  /**
   * mapBindings walks the root view and fills an 8-slot array, using sViewsWithIds to place the
   * views that have ids in slots 4 to 7.
   */
  constructor(root:View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds))
  init
  {
    bindings[5] as ConstraintLayout?
    bindings[7] as Barrier?
    bindings[6] as TextView?
    this.actionButton.setTag(null)
    (bindings[0] as LinearLayout).setTag(null)
    // Clears the tags the views carry from the layout once they have been mapped.
    this.toolbar.setTag(null)
    this.total.setTag(null)
    setRootTag(root)
    // The listeners must exist before invalidateAll() below, because the first binding pass
    // attaches them to the views.
    mCallback2 = ClickListener(this, 2)
    mCallback1 = ClickListener(this, 1)
    // invalidateAll() replaces the all-set initial flags with 0x4, so the first pass attaches the click
    // listeners and, through the 0x6 mask, binds the price too.
    invalidateAll()
  }

  /**
   * Returns false for any id other than 1 or 4, so the caller can tell that the variable does not
   * belong to this layout.
   */
  override fun setVariable(variableId:Int , variable:Any? ):Boolean {

    var variableSet = true;
    when(variableId){
        1 -> {
            // executeBindings() tests no mask containing the 0x1 bit, so setting the step listener
            // changes no view; onClick() reads it when a click arrives.
            this.mProductState = variable as StepItemClickListener?
            synchronized(this) {
              mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(1)
            requestRebind()
        }
        4 -> {
            setViewModel(variable as CartViewModel?)
        }
        else -> variableSet = false
    }
    return variableSet
  }

  /**
   * Marks bit 0x2, which falls inside the 0x6 mask, so the next pass rebinds the total but leaves
   * the click listeners as they are.
   */
  fun setViewModel(variable:CartViewModel?){

    this.mListState = variable
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(4)
    requestRebind();
  }
  /**
   * Copies and clears the flags under the lock, so a variable set while this runs marks new bits
   * for the next pass instead of being lost.
   */
  override fun executeBindings(){
    var paidAmount = 0
    var dirtyFlagsLocal = 0L
    synchronized(this) {
      dirtyFlagsLocal = mDirtyFlags
      mDirtyFlags = 0
    }


    var listState = mListState

    // Example: after setViewModel() the flags are 0x2, which matches 0x6 and rebinds the total;
    // after invalidateAll() they are 0x4, which matches both 0x6 and the 0x4 listener test.
    var haveBindDataChanged = (0x6L and dirtyFlagsLocal) != 0L
    if (haveBindDataChanged) {
      // A null view model or cart list leaves paidAmount at 0, so the total shows 0 rather than
      // keeping the old value.
      val cartList = listState?.cartList
      if (cartList != null) {
        paidAmount = cartList.paidAmount
      }
    }
    if ((0x4L and dirtyFlagsLocal) != 0L) {
      this.actionButton.setOnClickListener(this.mCallback2);
      this.toolbar.setNavigationOnClickListener(this.mCallback1);
    }
    if (haveBindDataChanged) {
      this.total.appendCount(paidAmount, null)

    }

  }


  override fun hasPendingBindings(): Boolean {
    synchronized(this) { return mDirtyFlags != 0L }
  }

  /**
   * 請求重新繪製
   */
  override fun invalidateAll(){
    // Overwrites the flags instead of ORing them, dropping any pending 0x1 or 0x2; the 0x4 bit
    // alone still rebinds every view.
    synchronized(this) { mDirtyFlags = 0x4L }
    requestRebind()
  }

  /**
   * No observable fields are tracked, so a field change never triggers a rebind from here.
   */
  override fun onFieldChange(localFieldId:Int , `object`:Any?, fieldId:Int):Boolean {
    return false
  }

  /**
   * 元件的實際回呼處理。
   */
  override fun onClick(callbackId: Int, sourceView: View?){

    // Callback 1 is the toolbar navigation and 2 the action button, as wired in executeBindings(); either does
    // nothing while no StepItemClickListener is set.
    if (callbackId != 1) {
      if (callbackId == 2) {
        val process = mProductState
        if (process != null) {
          // All later checks read the cart list on the fragment's view model, not mListState.
          val fragment = process.fragment
          // Every group needs a shipping method unless the order is a donation
          if (!fragment.viewModel.cartList.isDonate) {
            // index counts groups from 0, so the alert's action receives the position of the first
            // group that has no shipping method.
            var index = 0
            for (group in fragment.viewModel.cartList.groups) {
              if (group.shippingInfo.method == null) {
                DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "\u8acb\u7559\u610f\uff01", "\u8acb\u9078\u64c7\u904b\u9001\u65b9\u5f0f",
                    onAction = { PositionedAction(index, 2, fragment).invoke() })
                return
              }
              index++
            }
          }
          // The gift group is checked even for donations, and its alert has an empty action.
          if (fragment.viewModel.cartList.giftGroup != null) {
            val giftGroup = fragment.viewModel.cartList.giftGroup!!
            if (giftGroup.shippingInfo.method == null) {
              DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "\u8acb\u7559\u610f\uff01",
                  "\u8acb\u586b\u5beb\u8d08\u54c1\u6536\u4ef6\u8cc7\u8a0a",
                  onAction = {})
              return
            }
          }
          // A null or empty buyer name skips every remaining check and falls through to the alert
          // after this block.
          val name = fragment.viewModel.cartList.buyerInfo.name
          if (name != null && name.length != 0) {
            // Checks run in a fixed order: invoice type -1, then the payment method, then the
            // agreement flag for invoice type 1. Only the first failure is shown.
            if (fragment.viewModel.cartList.invoiceInfo.type == -1) {
              DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "\u8acb\u7559\u610f\uff01", "\u8acb\u586b\u5beb\u767c\u7968\u8cc7\u8a0a",
                  onAction = {})
              return
            }
            if (fragment.viewModel.cartList.paymentInfo.method == null) {
              DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "\u8acb\u7559\u610f\uff01", "\u8acb\u9078\u64c7\u4ed8\u6b3e\u65b9\u5f0f",
                  onAction = {})
              return
            }
            if (fragment.viewModel.cartList.invoiceInfo.type == 1 && !fragment.viewModel.cartList.invoiceInfo.depute) {
              DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "\u8acb\u540c\u610f\u5f8c\u7e8c\u4f5c\u696d\u65b9\u5f0f",
                  "\u8acb\u52fe\u9078\u540c\u610f\u7531\u5149\u660e\u5546\u57ce\u4ee3\u70ba\u8655\u7406\u96fb\u5b50\u767c\u7968\u53ca\u92b7\u8ca8\u9000\u56de\u8b49\u660e\u55ae\uff0c\u4ee5\u52a0\u901f\u9000\u8ca8\u9000\u6b3e\u4f5c\u696d\u5594\uff01",
                  onAction = {})
              return
            }
            // toSubmitRequest() returns a pair of the items blocked from outlying islands and the
            // request to send; the request is built even when those items stop the submit.
            val (islandItems, request) = fragment.viewModel.cartList.toSubmitRequest()
            // Items that cannot be shipped to the outlying islands block the submit
            if (islandItems.size > 0) {
              DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "\u5916\u5cf6\u5b85\u914d\u63d0\u9192",
                  "\u56e0\u8ca8\u904b\u516c\u53f8\u670d\u52d9\u9650\u5236\uff0c${islandItems.joinToString("\u3001")}\u4e0d\u63d0\u4f9b\u5916\u5cf6\u914d\u9001\u670d\u52d9\u3002")
              return
            }
            val viewModel = fragment.viewModel
            val type = fragment.viewModel.cartList.type
            val repository = viewModel.cartRepository
            // The request goes through the repository with the cart type. Its result is observed
            // with the fragment's view lifecycle owner and handed to a ResultCallback that holds
            // the fragment and the step listener.
            val data = repository.request(CartRequestLambda(repository, type, request, 1))
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            val resultCallback = ResultCallback(25, fragment, process)
            data.observe(viewLifecycleOwner, ObserverAdapter(resultCallback, 9))
            return
          }
          DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "\u8acb\u7559\u610f\uff01", "\u8acb\u586b\u5beb\u8cfc\u8cb7\u4eba\u8cc7\u8a0a",
              onAction = {})
          return
        }
      }
    } else {
      val process = mProductState
      if (process != null) {
        val fragment = process.fragment
        // Backing out of checkout resets the cart list first, then navigates up through the
        // fragment's NavController.
        fragment.viewModel.cartList.resetCarts()
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
      }
    }
  }


  companion object {
    /**
     * Maps the ids of four views in the layout to binding array slots 4 to 7, which hold the list,
     * a ConstraintLayout, a TextView and a Barrier.
     */
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(2131297128, 4)
      sViewsWithIds.put(2131296321, 5)
      sViewsWithIds.put(2131297416, 6)
      sViewsWithIds.put(2131296423, 7)
    }
  }
}
