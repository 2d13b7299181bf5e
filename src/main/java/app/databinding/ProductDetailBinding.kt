/*
 * Binds the product detail screen's toolbar, tabs, favourite checkbox and action buttons to a
 * DetailViewModel and a DetailActionHandler, and routes clicks back to that handler. Setters and
 * LiveData callbacks OR bits into dirtyFlags and ask for a rebind. executeBindings later copies
 * those bits under the lock, clears them, and touches only the views whose mask matches. Listener
 * objects are built once with small integer ids and attached only on the full pass that
 * invalidateAll starts. onClick, onMenuItemClick and onTabSelected then switch on those ids, and
 * none of them acts when no DetailActionHandler has been set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus
import app.collect.ShopViewModel
import app.event.ItemCollectEvent
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.ComponentHolder
import app.holder.MenuCallback
import app.holder.MenuItemClickHandler
import listener.MenuItemClickListener
import androidx.navigation.fragment.NavHostFragment
import app.productdetail.DetailActionHandler
import app.productdetail.DetailFragmentCallback
import productdetail.DetailViewModel
import app.progress.ProgressSuspendLambda
import app.ui.ext.setTabSelectedListener
import app.viewmodel.ObserverAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import net.dornelor.library.core.view.tabs.TabLayout
import tw.com.cydatro.app.R
import app.navigation.DeepLinkRouter

/**
 * Receives its views as a 13-slot array from mapBindings. The primary constructor casts slots 1–7
 * and 9–12 into the CartToolbarBinding parameters, so the slot order and view types in the layout
 * must match these casts or construction throws ClassCastException.
 */
@Suppress("UNUSED_EXPRESSION")
class ProductDetailBinding private constructor(rootView: View,bindings: Array<Any?>):
        CartToolbarBinding(null,rootView,bindings[6] as MaterialButton,bindings[11] as Group,bindings[7] as View,bindings[5] as MaterialButton,bindings[4] as AppCompatCheckBox,bindings[9] as LinearLayout,bindings[3] as LinearLayout,bindings[10] as RecyclerView,bindings[12] as TextView,bindings[2] as TabLayout,bindings[1] as MaterialToolbar), ClickHandler, MenuItemClickHandler, MenuCallback {
    /**
     * Bit set of pending work: 0x1 title LiveData, 0x2 favourite-count LiveData, 0x4 handler
     * variable, 0x8 view model, 0x10 full setup. It starts at -1, meaning everything is dirty, but
     * invalidateAll in init replaces it with 0x10 before any bind.
     */
    var dirtyFlags: Long = -1
    val favoriteClickListener: ClickListener
    val menuItemClickListener: MenuItemClickListener
    val shareClickListener: ClickListener
    val priceClickListener: ClickListener
    val navigationClickListener: ComponentHolder
    val backClickListener: ClickListener
    val retryClickListener: ClickListener
    /**
     * Constructor used at inflation: sViewsWithIds places the id-only views at slots 8–12, and the
     * remaining slots come from the layout's binding tags.
     */
    constructor(rootView: View):this(rootView,ViewDataBinding.mapBindings(null, rootView,13,null,sViewsWithIds))

    init {
        bindings[8] as AppBarLayout
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // views do not keep binding tags at run time.
        button.tag=null
        divider.tag=null
        actionButton.tag=null
        checkBox.tag=null
        footer.tag=null
        bindings[0].let { it as LinearLayout }.tag=null
        tabLayout.tag=null
        toolbar.tag=null
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(rootView)
        // listeners
        favoriteClickListener= ClickListener(this,4)
        menuItemClickListener= MenuItemClickListener(this,2)
        shareClickListener= ClickListener(this,7)
        priceClickListener= ClickListener(this,5)
        navigationClickListener= ComponentHolder(3,this)
        backClickListener= ClickListener(this,1)
        retryClickListener= ClickListener(this,6)
        // Sets dirtyFlags to 0x10 so the first executeBindings attaches all listeners and fills
        // every view.
        invalidateAll()
    }

    /**
     * 设置变量
     */
    override fun setVariable(variableId:Int,variable:Any?):Boolean  {
        // Id 1 stores the DetailActionHandler and marks 0x4, and id 4 goes through setViewModel.
        // Any other id returns false, telling the caller this layout has no such variable.
        var variableSet=true
        when (variableId) {
            1 ->{
                headerViewModel=variable as DetailActionHandler?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4
                }
                notifyPropertyChanged(1)
                super.requestRebind()
            }
            4 ->{
                setViewModel(variable as DetailViewModel?)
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
        // Slot 0 is the title LiveData and slot 1 the favourite count, matching the
        // updateLiveDataRegistration calls in executeBindings. Only field id 0 counts as a change
        // and sets that slot's bit, and returning true makes the base class schedule a rebind.
        return when (localFieldId) {
            0 -> onChangeLiveDataZero(fieldId)
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2
                        return true
                    }
                }
                false
            }
            else -> false
        }
    }

    /**
     * Handles slot 0, the title: bit 0x1 makes the next pass reread the title and update only the
     * toolbar text.
     */
    fun onChangeLiveDataZero(localFieldId:Int):Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1
                    return true
                }
            }
            else -> false
        }
    }

    fun setViewModel(viewModel: DetailViewModel?) {
        // headerModel belongs to the superclass. Bit 0x8 lies inside both masks 0x19 and 0x1a, so
        // a new view model re-registers both LiveData slots and refreshes the title and the
        // checkbox.
        this.headerModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * The state argument is ignored; only the selected position is passed to the handler.
     */
    override fun onTabSelected(state:Int, position:Int) {
        val handler = this.headerViewModel
        if (handler != null) {
            // 页面切换
            handler.onPageChanged(position)
        }
    }

    /**
     * Returns false only when no handler is set. With a handler, every item, known or not, is
     * reported as handled. The item must not be null.
     */
    override fun onMenuItemClick(item:MenuItem?):Boolean {
        val headerViewModel = this.headerViewModel
        if(headerViewModel!=null) {
            val fragment = headerViewModel.fragment
            val eventData:String?
            when(item!!.itemId) {
                R.id.share -> {
                    // Share asks the shared ShopViewModel's repository for data about the current
                    // productId. The result is observed against fragment.viewLifecycleOwner and
                    // passed to a DetailFragmentCallback.
                    val sharedViewModel: ShopViewModel = fragment.extraViewModel
                    val productId = fragment.viewModel.productId
                    val shareRepository = sharedViewModel.shareRepository
                    val data = shareRepository.request(ProgressSuspendLambda(shareRepository, productId, null, 6))
                    data.observe(fragment.viewLifecycleOwner,
                            ObserverAdapter(DetailFragmentCallback(fragment, 4), 3))
                }
                R.id.customer_service -> {
                    // Both service items read a string resource and hand it to DeepLinkRouter.open
                    // with the default EventBus. An empty string opens nothing but still counts as
                    // handled.
                    eventData=fragment.getString(R.string.content_service_qq)
                    if(eventData.isNullOrEmpty()) {
                        return true
                    }
                    DeepLinkRouter.open(eventData, null, false, 0, EventBus.getDefault())
                }
                R.id.service_complaints -> {
                    eventData=fragment.getString(R.string.content_service_complaint)
                    if(eventData.isNullOrEmpty()) {
                        return true
                    }
                    DeepLinkRouter.open(eventData, null, false, 0, EventBus.getDefault())
                }
                else -> {
                    return true
                }
            }
            return true
        }
        return false
    }

    /**
     * Dispatches on the ids given in init: 1 back, 4 footer collect, 5 action button, 6 button, 7
     * divider. Every branch needs a handler and returns without acting when none is set.
     */
    override fun onClick(viewId:Int, view:View?) {
        val headerViewModel: DetailActionHandler?
        when (viewId) {
            1 -> {
                headerViewModel=this.headerViewModel
                if(headerViewModel != null) {
                    // Pops one destination off the fragment's navigation back stack.
                    NavHostFragment.findNavController(headerViewModel.fragment).navigateUp()
                }
            }
            4 -> {
                headerViewModel=this.headerViewModel
                if(headerViewModel != null) {
                    val fragment = headerViewModel.fragment
                    val productId = fragment.viewModel.productId
                    // A null selected count is sent as 0, so with nothing selected the event
                    // carries the product id and 0.
                    val selectedCount = fragment.viewModel.selectedCount.value
                    EventBus.getDefault().post(
                            ItemCollectEvent(
                                    "product",
                                    productId,
                                    selectedCount ?: 0
                            ))
                }
            }
            5 -> {
                headerViewModel=this.headerViewModel
                if(headerViewModel != null) {
                    // The clicked view must be non-null and tagged with an Int. Only tag 3 opens
                    // the hint string through DeepLinkRouter; other tags do nothing, and an empty
                    // hint is ignored.
                    val state=(view!!.tag as Int)
                    if(state==3) {
                        val message=headerViewModel.fragment.getString(R.string.hint_on_remind_later)
                        if(message.isNullOrEmpty()) {
                            return
                        }
                        DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
                    }
                }
            }
            // Ids 6 (button) and 7 (divider) both pass the clicked view to onBuyOrNotifyClick.
            6 -> {
                headerViewModel=this.headerViewModel
                if(headerViewModel != null) {
                    headerViewModel.onBuyOrNotifyClick(view)
                }
            }
            7 -> {
                headerViewModel=this.headerViewModel
                if(headerViewModel != null) {
                    headerViewModel.onBuyOrNotifyClick(view)
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are copied and zeroed inside the lock, so changes arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewModelFavoriteCountValueGtViewModelFavoriteCountSafeUnboxViewModelFavoriteCountValue0:Boolean=false
        var viewModelTitleValue:String?=null
        val viewModel=this.headerModel
        // 0x1b is the union of 0x19 (title, view model, setup) and 0x1a (favourite count, view
        // model, setup). Example: a title change sets only 0x1, so the title branch runs, the
        // count branch and listener setup are skipped, and only toolbar.title changes.
        if((dirtyFlags and 0x1bL)!=0L) {
            if((dirtyFlags and 0x19L)!=0L) {
                val viewModelTitle=viewModel?.title
                // Registering slot 0 on each pass moves the observer onto the current view model's
                // title, and the previous one is dropped when the view model changes.
                updateLiveDataRegistration(0,
                        viewModelTitle)
                viewModelTitleValue=viewModelTitle?.value
            }
            if((dirtyFlags and 0x1aL)!=0L) {
                val viewModelFavoriteCount=viewModel?.favoriteCount
                updateLiveDataRegistration(1,
                        viewModelFavoriteCount)
                val viewModelFavoriteCountValue=viewModelFavoriteCount?.value
                // safeUnbox turns a null count into 0, so the checkbox is checked only for a count
                // above zero: 3 gives true, while 0 or null gives false.
                viewModelFavoriteCountValueGtViewModelFavoriteCountSafeUnboxViewModelFavoriteCountValue0= ViewDataBinding.safeUnbox(viewModelFavoriteCountValue)>0
                if ((dirtyFlags and 0x1aL)!=0L) {
                    dirtyFlags = dirtyFlags or (if (viewModelFavoriteCountValueGtViewModelFavoriteCountSafeUnboxViewModelFavoriteCountValue0) 0x40L else 0x20L)
                }
            }
        }
        // Only the setup bit set by invalidateAll attaches listeners; later passes keep the
        // listener objects already in place.
        if((dirtyFlags and 0x10L)!=0L) {
            button.setOnClickListener(retryClickListener)
            divider.setOnClickListener(shareClickListener)
            actionButton.setOnClickListener(priceClickListener)
            footer.setOnClickListener(favoriteClickListener)
            tabLayout.setTabSelectedListener(navigationClickListener)
            toolbar.setNavigationOnClickListener(backClickListener)
            toolbar.setOnMenuItemClickListener(menuItemClickListener)
        }
        if((dirtyFlags and 0x1aL)!=0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox,
                    viewModelFavoriteCountValueGtViewModelFavoriteCountSafeUnboxViewModelFavoriteCountValue0)
        }
        if((dirtyFlags and 0x19L)!=0L) {
            // A null view model or title leaves viewModelTitleValue null, so the toolbar title is
            // cleared.
            toolbar.title=viewModelTitleValue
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
            // Overwrites rather than ORs. The 0x10 bit alone drives every branch, because every
            // mask in executeBindings includes it.
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    companion object {
        /**
         * Built lazily once. PUBLICATION mode lets concurrent first calls each build a map, but
         * only one value is kept.
         */
        val sViewsWithIds:SparseIntArray by lazy(mode=LazyThreadSafetyMode.PUBLICATION){
            SparseIntArray().apply {
                put(R.id.appbar,8)
                put(R.id.header_container,9)
                put(R.id.pager,10)
                put(R.id.stub_footer,11)
                put(R.id.swipe_refresh_layout,12)
            }
        }
    }
}
