/*
 * Binds the member profile screen's views to a user view model, a profile view model and a
 * navigator. It turns LiveData changes into view updates and clicks into navigation. The
 * constructor maps the layout into a 54-slot array, fills the view fields from it and creates
 * numbered listeners whose numbers come back to onClick or onMenuItemClick. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose mask overlaps them,
 * registering the LiveData sources as it reads them.
 */
package app.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import org.greenrobot.eventbus.EventBus
import app.collect.UserViewModel
import app.dialog.DialogHelper
import app.event.NotLoggedInEvent
import app.holder.ClickHandler
import app.holder.ClickListener
import app.holder.MenuItemClickHandler
import listener.MenuItemClickListener
import app.ui.ext.setHtmlText
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setClickAction
import app.ui.ext.setValueOrEmpty
import app.viewmodel.MainViewModel
import app.viewmodel.MemberBadgeLambda
import app.viewmodel.MemberNavigator
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.UserModel
import app.navigation.DeepLinkRouter

/**
 * Slots handed to the base class must hold the view types cast here, so the layout and these
 * indices have to change together; a mismatch fails with a ClassCastException when the binding is
 * built.
 */
class MemberProfileBinding private constructor(view: View, bindings: Array<Any?>) : RefreshPageBinding(
    null,
    view,
    bindings[41] as NestedScrollView,
    bindings[23] as TextView,
    bindings[19] as TextView,
    bindings[4] as ConstraintLayout,
    bindings[25] as TextView,
    bindings[40] as SmartRefreshLayout,
    bindings[5] as TextView,
    bindings[1] as MaterialToolbar,
    bindings[21] as TextView,
    bindings[2] as RelativeLayout,
    bindings[6] as TextView
), ClickHandler, MenuItemClickHandler {

    /**
     * Holds the lookup that lets mapBindings place views reached by id rather than by binding tag.
     */
    companion object {
        /**
         * Exposed as a plain static field so Java-side binding code can read it directly.
         */
        @JvmField
        val viewIdIndex = SparseIntArray().apply {
            // Id-located views take slots 40 to 53, after the tagged views in 0 to 39, which is
            // why the constructor asks for 54 slots.
            put(R.id.fab, 40)
            put(R.id.avatarLayout, 41)
            put(R.id.avatarBackground, 42)
            put(R.id.avatarButton, 43)
            put(R.id.badge1Icon, 44)
            put(R.id.badge2Icon, 45)
            put(R.id.badge3Icon, 46)
            put(R.id.starIcon, 47)
            put(R.id.sustainabilityButton, 48)
            put(R.id.achievementLayout, 49)
            put(R.id.statsLayout, 50)
            put(R.id.badgeImage, 51)
            put(R.id.avatarCover, 52)
            put(R.id.loginIcon, 53)
        }
    }

    // Bits 0..4: observed live data, 5..7: variables, 8: all.
    var dirtyFlags: Long = -1L

    /**
     * Fields from here to ordersLabel exist only in this subclass; the init block fills them from
     * the mapped array by fixed slot number.
     */
    val couponsLabel: TextView
    val taskLabel: TextView
    val pointsLabel: TextView
    val exchangeLabel: TextView
    val lotteryLabel: TextView
    val inviteLayout: ConstraintLayout
    val memberBadge: TextView
    val memberOnlyLayout: LinearLayout
    val invoiceWinningLayout: LinearLayout
    val trackingLayout: LinearLayout
    val favoriteLayout: LinearLayout
    val profileLayout: LinearLayout
    val addressLayout: LinearLayout
    val carrierLayout: LinearLayout
    val customerLayout: LinearLayout
    val storeLayout: LinearLayout
    val bannerButton: MaterialButton
    val faqLayout: LinearLayout
    val contactLayout: LinearLayout
    val settingLayout: LinearLayout
    val aboutLayout: LinearLayout
    val termsLayout: LinearLayout
    val privacyLayout: LinearLayout
    val websiteIcon: ImageView
    val facebookIcon: ImageView
    val instagramIcon: ImageView
    val youtubeIcon: ImageView
    val pointsText: TextView
    val sustainabilityIcon: ImageView
    val ordersLabel: TextView

    /**
     * Each listener carries a number that matches one case in onClick, or 1 for the menu handler,
     * so adding a clickable view means a new number, a new listener and a new case.
     */
    val trackingListener: ClickListener
    val privacyListener: ClickListener
    val exchangeListener: ClickListener
    val pointsListener: ClickListener
    val contactListener: ClickListener
    val bannerListener: ClickListener
    val carrierListener: ClickListener
    val favoriteListener: ClickListener
    val settingListener: ClickListener
    val lotteryListener: ClickListener
    val sustainabilityListener: ClickListener
    val customerListener: ClickListener
    val profileListener: ClickListener
    val inviteListener: ClickListener
    val aboutListener: ClickListener
    val storeListener: ClickListener
    val ordersListener: ClickListener
    val addressListener: ClickListener
    val termsListener: ClickListener
    val invoiceListener: ClickListener
    val taskListener: ClickListener
    val faqListener: ClickListener
    val couponsListener: ClickListener
    val menuListener: MenuItemClickListener

    /**
     * Public entry point: scans the inflated view into 54 slots, then runs the private constructor
     * and the init block.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 54, null, viewIdIndex))

    /**
     * Tags are cleared on each mapped view once its slot is read, and setRootTag then attaches
     * this binding to the root view.
     */
    init {
        wishCountText.tag = null
        lotteryWinsText.tag = null
        memberLayout.tag = null
        (bindings[0] as LinearLayout).tag = null
        couponsLabel = bindings[10] as TextView
        couponsLabel.tag = null
        taskLabel = bindings[11] as TextView
        taskLabel.tag = null
        pointsLabel = bindings[12] as TextView
        pointsLabel.tag = null
        exchangeLabel = bindings[13] as TextView
        exchangeLabel.tag = null
        lotteryLabel = bindings[14] as TextView
        lotteryLabel.tag = null
        inviteLayout = bindings[15] as ConstraintLayout
        inviteLayout.tag = null
        memberBadge = bindings[16] as TextView
        memberBadge.tag = null
        memberOnlyLayout = bindings[17] as LinearLayout
        memberOnlyLayout.tag = null
        invoiceWinningLayout = bindings[18] as LinearLayout
        invoiceWinningLayout.tag = null
        trackingLayout = bindings[20] as LinearLayout
        trackingLayout.tag = null
        favoriteLayout = bindings[22] as LinearLayout
        favoriteLayout.tag = null
        profileLayout = bindings[24] as LinearLayout
        profileLayout.tag = null
        addressLayout = bindings[26] as LinearLayout
        addressLayout.tag = null
        carrierLayout = bindings[27] as LinearLayout
        carrierLayout.tag = null
        customerLayout = bindings[28] as LinearLayout
        customerLayout.tag = null
        storeLayout = bindings[29] as LinearLayout
        storeLayout.tag = null
        bannerButton = bindings[3] as MaterialButton
        bannerButton.tag = null
        faqLayout = bindings[30] as LinearLayout
        faqLayout.tag = null
        contactLayout = bindings[31] as LinearLayout
        contactLayout.tag = null
        settingLayout = bindings[32] as LinearLayout
        settingLayout.tag = null
        aboutLayout = bindings[33] as LinearLayout
        aboutLayout.tag = null
        termsLayout = bindings[34] as LinearLayout
        termsLayout.tag = null
        privacyLayout = bindings[35] as LinearLayout
        privacyLayout.tag = null
        websiteIcon = bindings[36] as ImageView
        websiteIcon.tag = null
        facebookIcon = bindings[37] as ImageView
        facebookIcon.tag = null
        instagramIcon = bindings[38] as ImageView
        instagramIcon.tag = null
        youtubeIcon = bindings[39] as ImageView
        youtubeIcon.tag = null
        pointsText = bindings[7] as TextView
        pointsText.tag = null
        sustainabilityIcon = bindings[8] as ImageView
        sustainabilityIcon.tag = null
        ordersLabel = bindings[9] as TextView
        ordersLabel.tag = null
        profileTipText.tag = null
        memberNameText.tag = null
        toolbar.tag = null
        uidText.tag = null
        loginLayout.tag = null
        memberNoText.tag = null
        setRootTag(view)
        trackingListener = ClickListener(this, 12)
        privacyListener = ClickListener(this, 24)
        exchangeListener = ClickListener(this, 8)
        pointsListener = ClickListener(this, 7)
        contactListener = ClickListener(this, 20)
        bannerListener = ClickListener(this, 2)
        carrierListener = ClickListener(this, 16)
        favoriteListener = ClickListener(this, 13)
        settingListener = ClickListener(this, 21)
        lotteryListener = ClickListener(this, 9)
        sustainabilityListener = ClickListener(this, 3)
        customerListener = ClickListener(this, 17)
        profileListener = ClickListener(this, 14)
        inviteListener = ClickListener(this, 10)
        aboutListener = ClickListener(this, 22)
        storeListener = ClickListener(this, 18)
        ordersListener = ClickListener(this, 4)
        addressListener = ClickListener(this, 15)
        termsListener = ClickListener(this, 23)
        invoiceListener = ClickListener(this, 11)
        taskListener = ClickListener(this, 6)
        faqListener = ClickListener(this, 19)
        couponsListener = ClickListener(this, 5)
        menuListener = MenuItemClickListener(this, 1)
        // Starts the binding fully dirty so the first executeBindings pass fills every view and
        // wires every listener.
        invalidateAll()
    }

    /**
     * Returns false for unknown variable ids, so the caller can tell this layout has no such
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when {
            // Handles the user view model directly rather than through a setter; bit 0x20 is in
            // every user-driven mask, so all login-dependent views are refreshed.
            3 == variableId -> {
                mUserViewModel = variable as UserViewModel?
                synchronized(this) {
                    // Flags are changed only under the lock because executeBindings reads and
                    // clears them under the same lock.
                    dirtyFlags = dirtyFlags or 0x20L
                }
                // The variable id is passed on so observers of this binding learn which variable
                // changed.
                notifyPropertyChanged(3)
                requestRebind()
                true
            }

            1 == variableId -> {
                setNavigator(variable as MemberNavigator?)
                true
            }

            4 == variableId -> {
                setProfileViewModel(variable as MainViewModel?)
                true
            }

            else -> false
        }
    }

    /**
     * Only fieldId 0 marks the wish count dirty (bit 0x4); any other field id leaves the flags as
     * they are and returns false.
     */
    fun onChangeUserViewModelWishCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Marks only the uid bit 0x2, which drives uidText.
     */
    fun onChangeUserViewModelUid(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 feeds only the memberBadge visibility block.
     */
    fun onChangeProfileViewModelStateHolder(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1 triggers a reread of the user info and refreshes the name, number, points, lottery
     * and tip texts.
     */
    fun onChangeProfileViewModelUserInfo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 appears in no mask in executeBindings, so a new navigator causes no view updates;
     * click handlers read mNavigator when they run.
     */
    fun setNavigator(navigator: MemberNavigator?) {
        mNavigator = navigator
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Bit 0x80 is in every profile mask, so replacing the view model rereads both userInfo and
     * stateHolder and reregisters them.
     */
    fun setProfileViewModel(profileViewModel: MainViewModel?) {
        mProfileViewModel = profileViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Returns false only when no navigator is set. Otherwise the click counts as handled,
     * including unknown items and empty targets.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val navigator = mNavigator ?: return false
        val fragment = navigator.fragment
        // A guest gets only a NotLoggedInEvent on the default bus; no link is opened.
        if (!fragment.memberViewModel.isUserLoggedIn()) {
            EventBus.getDefault().post(NotLoggedInEvent())
        } else {
            val itemId = item?.itemId
            // Only two toolbar item ids lead to a link, each taken from a string resource; any
            // other item returns true right away.
            val url = when (itemId) {
                2131297391 -> fragment.getString(2131952223)
                2131297397 -> fragment.getString(2131952251)
                else -> return true
            }
            if (url.isEmpty()) {
                return true
            }
            // The link is handed to DeepLinkRouter together with the default EventBus.
            DeepLinkRouter.open(url, null, false, 0, EventBus.getDefault())
        }
        return true
    }

    /**
     * viewId is the number given to each listener in init, not a resource id.
     */
    override fun onClick(viewId: Int, viewClicked: View?) {
        when (viewId) {
            // Only the host part of the parsed link is passed on; a link without a host yields an
            // empty string rather than null.
            2 -> {
                val navigator = mNavigator
                if (navigator != null) {
                    val url = navigator.fragment.getString(2131952248)
                    if (url.isNotEmpty()) {
                        // The banner's storeapp:// page opens through the navigator, which asks a
                        // guest to log in first.
                        navigator.open(Uri.parse(url).host.orEmpty())
                    }
                }
            }

            // Shows a fixed dialog whose confirm action runs MemberBadgeLambda built on the
            // current fragment; requireActivity throws if the fragment is detached.
            3 -> {
                val navigator = mNavigator
                if (navigator != null) {
                    val fragment = navigator.fragment
                    val activity = fragment.requireActivity()
                    val action = MemberBadgeLambda(fragment, 1)
                    DialogHelper.showAlertDialog(
                        activity,
                        "\u6c38\u7e8c\u5171\u597d\u529b\u8aaa\u660e",
                        "\u6c38\u7e8c\u5171\u597d\u529b\u662f\u4f60\u52a0\u5165\u6c34\u6ef4\u6703\u54e1\u5f8c\uff0c\u900f\u904e\u7406\u5ff5\u8207\u6d88\u8cbb\u652f\u6301\u74b0\u5883\u6c38\u7e8c\u7684\u80fd\u91cf\u7e3d\u8a08\u3002<br />\u4f60\u53ef\u4ee5\u628a\u300c\u6c38\u7e8c\u5171\u597d\u529b\u300d\u770b\u6210\u662f\u4f60\u652f\u6301\u5730\u7403\u6c38\u7e8c\u7684\u500b\u4eba\u6210\u7e3e\u55ae\u5594\uff01",
                        "\u770b\u66f4\u591a",
                        true,
                        onOk = { action.invoke() }
                    )
                }
            }

            // Each of these cases does nothing when no navigator is set.
            4 -> mNavigator?.open("orders")
            5 -> mNavigator?.open("coupons")
            6 -> mNavigator?.open("task")
            7 -> mNavigator?.open("points")
            8 -> mNavigator?.open("exchange")
            9 -> mNavigator?.open("lottery")
            10 -> mNavigator?.open("invite")
            11 -> mNavigator?.open("invoice_winning")
            12 -> mNavigator?.open("tracking")
            13 -> mNavigator?.open("favorite")
            14 -> mNavigator?.open("profile")
            15 -> mNavigator?.open("address")
            16 -> mNavigator?.open("carrier")
            17 -> mNavigator?.open("customer")
            18 -> mNavigator?.open("store")
            19 -> mNavigator?.open("faq")
            // Proceeds only when a navigator is set, even though the page opens through the static
            // openWebPage with a path and a title from resources.
            20 -> if (mNavigator != null) {
                MemberNavigator.openWebPage("/customer/contact", contactLayout.resources.getString(2131951762))
            }

            21 -> mNavigator?.open("setting")
            22 -> mNavigator?.open("about")
            // Same pattern as the contact case, with the terms path.
            23 -> if (mNavigator != null) {
                MemberNavigator.openWebPage("/shop/terms-of-service", termsLayout.resources.getString(2131952192))
            }

            // Same pattern as the contact case, with the privacy path.
            24 -> if (mNavigator != null) {
                MemberNavigator.openWebPage("/shop/privacy-policy", privacyLayout.resources.getString(2131952061))
            }
        }
    }

    /**
     * Bits 0x1 to 0x10 mark LiveData sources, 0x20 to 0x80 mark variables and 0x100 means
     * everything. Every mask below includes 0x100, so a full invalidate refreshes all views.
     */
    override fun executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets new bits for the next pass instead of being lost.
        val flags: Long = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }

        val user = mUserViewModel
        val profile = mProfileViewModel

        var uid: Int? = null
        var wishCount: Int? = null
        var isLoggedInValue: Boolean? = null
        var isLoggedIn = false
        var isLoggedOut = false

        // 0x1b7 also includes the profile bits 0x1 and 0x80 because the profile texts at 488 need
        // isLoggedIn. For example, flags 0x1 enters here, skips uid and wish count, and still
        // reads isLoggedIn.
        if ((flags and 0x1b7L) != 0L) {
            if ((flags and 0x132L) != 0L) {
                val uidLiveData = user?.uid
                // Registering with slot number n ties later changes of this LiveData to
                // localFieldId n in onFieldChange; a null view model unregisters the slot.
                updateLiveDataRegistration(1, uidLiveData)
                uid = uidLiveData?.value as Int?
            }

            if ((flags and 0x134L) != 0L) {
                val wishCountLiveData = user?.wishCount
                updateLiveDataRegistration(2, wishCountLiveData)
                wishCount = wishCountLiveData?.value as Int?
            }

            // Read whenever this block runs because wish count, uid and lottery output all depend
            // on it; safeUnbox turns a null value into false.
            val isLoggedInLiveData = user?.isLoggedIn
            updateLiveDataRegistration(4, isLoggedInLiveData)
            isLoggedInValue = isLoggedInLiveData?.value as Boolean?
            isLoggedIn = ViewDataBinding.safeUnbox(isLoggedInValue)

            // isLoggedOut is needed only by the visibility block at 493, which uses the same 0x130
            // mask, so it is always computed when used.
            if ((flags and 0x130L) != 0L) {
                isLoggedOut = !isLoggedIn
            }
        }

        var memberNoString: String? = null
        var memberNameString: String? = null
        var pointsString: String? = null
        var lotteryWins = 0
        var profileTip: String? = null
        var isBadgeVisible: Boolean? = null

        // Example: flags 0x8 alone skips the user block (0x1b7 and 0x8 is 0), enters here, skips
        // userInfo (0x1b1) and reads only stateHolder (0x188).
        if ((flags and 0x1b9L) != 0L) {
            if ((flags and 0x1b1L) != 0L) {
                val userInfoLiveData = profile?.userInfo
                updateLiveDataRegistration(0, userInfoLiveData)
                val userInfo = userInfoLiveData?.value as UserModel.Info?

                if ((flags and 0x181L) != 0L) {
                    val no: String?
                    val name: String?
                    val points: Int
                    if (userInfo != null) {
                        no = userInfo.no
                        name = userInfo.name
                        points = userInfo.points
                    } else {
                        no = null
                        name = null
                        points = 0
                    }
                    memberNoString = memberNoText.resources.getString(2131952305, no)
                    memberNameString = memberNameText.resources.getString(2131951905, name)
                    // Points are boxed to pass through the vararg format arguments.
                    pointsString = pointsText.resources.getString(2131951910, Integer.valueOf(points))
                }

                // Without userInfo, lotteryWins stays 0 and profileTip stays null.
                if (userInfo != null) {
                    lotteryWins = userInfo.lotteryWins
                    profileTip = userInfo.profileTip
                }
            }

            if ((flags and 0x188L) != 0L) {
                val badgeLiveData = profile?.stateHolder
                updateLiveDataRegistration(3, badgeLiveData)
                isBadgeVisible = badgeLiveData?.value as Boolean?
            }
        }

        if ((flags and 0x134L) != 0L) {
            // setValueOrEmpty also receives the login state, so these texts follow login changes
            // even when the value itself is unchanged.
            wishCountText.setValueOrEmpty(wishCount, isLoggedIn)
        }

        if ((flags and 0x1b1L) != 0L) {
            lotteryWinsText.setValueOrEmpty(lotteryWins, isLoggedIn)
            profileTipText.setValueOrEmpty(profileTip, isLoggedIn)
        }

        // memberLayout and memberOnlyLayout receive the nullable Boolean, while loginLayout
        // receives its negation with null treated as logged out.
        if ((flags and 0x130L) != 0L) {
            memberLayout.setVisibleFromBoolean(isLoggedInValue)
            memberOnlyLayout.setVisibleFromBoolean(isLoggedInValue)
            loginLayout.setVisibleFromBoolean(isLoggedOut)
        }

        // Runs only on a full invalidate: listeners and the four social links are attached once
        // and are not reattached on later partial passes.
        if ((flags and 0x100L) != 0L) {
            couponsLabel.setOnClickListener(couponsListener)
            taskLabel.setOnClickListener(taskListener)
            pointsLabel.setOnClickListener(pointsListener)
            exchangeLabel.setOnClickListener(exchangeListener)
            lotteryLabel.setOnClickListener(lotteryListener)
            inviteLayout.setOnClickListener(inviteListener)
            invoiceWinningLayout.setOnClickListener(invoiceListener)
            trackingLayout.setOnClickListener(trackingListener)
            favoriteLayout.setOnClickListener(favoriteListener)
            profileLayout.setOnClickListener(profileListener)
            addressLayout.setOnClickListener(addressListener)
            carrierLayout.setOnClickListener(carrierListener)
            customerLayout.setOnClickListener(customerListener)
            storeLayout.setOnClickListener(storeListener)
            bannerButton.setOnClickListener(bannerListener)
            faqLayout.setOnClickListener(faqListener)
            contactLayout.setOnClickListener(contactListener)
            settingLayout.setOnClickListener(settingListener)
            aboutLayout.setOnClickListener(aboutListener)
            termsLayout.setOnClickListener(termsListener)
            privacyLayout.setOnClickListener(privacyListener)

            websiteIcon.setClickAction("https://www.shop.example", null, null, null)
            facebookIcon.setClickAction("https://www.facebook.com/example.page/", null, null, null)
            instagramIcon.setClickAction("https://www.instagram.com/example_page/", null, null, null)
            youtubeIcon.setClickAction("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", null, null, null)

            sustainabilityIcon.setOnClickListener(sustainabilityListener)
            ordersLabel.setOnClickListener(ordersListener)
            toolbar.setOnMenuItemClickListener(menuListener)
        }

        if ((flags and 0x188L) != 0L) {
            // Hidden or shown from the stateHolder value, which may be null when no profile view
            // model is set.
            memberBadge.setVisibleFromBoolean(isBadgeVisible)
        }

        if ((flags and 0x181L) != 0L) {
            // TextViewBindingAdapter.setText leaves the text untouched when it already matches, so
            // repeated passes avoid needless relayouts.
            TextViewBindingAdapter.setText(pointsText, pointsString)
            memberNameText.setHtmlText(memberNameString)
            TextViewBindingAdapter.setText(memberNoText, memberNoString)
        }

        if ((flags and 0x132L) != 0L) {
            uidText.setValueOrEmpty(uid, isLoggedIn)
        }
    }

    /**
     * True for any nonzero flags, including the initial -1 before invalidateAll runs.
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
     * Assigns 0x100 instead of adding to the existing bits; because that bit is in every mask, the
     * bits it drops would be covered anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot number used in updateLiveDataRegistration: 0 userInfo, 1 uid, 2
     * wish count, 3 stateHolder, 4 isLoggedIn.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeProfileViewModelUserInfo(fieldId)
            1 -> return onChangeUserViewModelUid(fieldId)
            2 -> return onChangeUserViewModelWishCount(fieldId)
            3 -> return onChangeProfileViewModelStateHolder(fieldId)
            // isLoggedIn has no named handler; its bit 0x10 sits in every user mask, so a login
            // change refreshes all login-dependent views.
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                        return true
                    }
                }
                return false
            }
        }
        return false
    }
}
