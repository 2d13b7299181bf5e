/*
 * Shows the member profile as a form list and serves as the FormBridge that form fields call back
 * into. onEmptyData starts the profile and task requests. onBeforeViewCreated observes each of
 * them and also a merged pair of both, which becomes the adapter's form data. An email field is
 * checked through a repository request, and button clicks open their redirect link. refresh raises
 * the view model's enabled flag, and setFormValue reads that flag to ask for confirmation before
 * leaving.
 */
package tw.com.cydatro.app.modules.member.profile

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.ListToolbarBinding8
import app.dialog.DialogHelper
import app.api.calls.ApiRequestLambda
import app.api.calls.NoArgCall
import tw.com.cydatro.app.repositories.response.StoreActivityResult
import tw.com.cydatro.app.repositories.request.MemberCheckEmailRequest
import app.validation.FormBridge
import app.tasks.Tasks
import net.dornelor.library.core.form.models.FormItem
import profile.MemberFormViewModel
import profile.ProfileFormAdapter
import profile.ProfileFragmentHolder
import profile.ProfileFragmentBase
import app.status.ResultStatus
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

/**
 * 會員主頁
 */
class ProfileFragment : ProfileFragmentBase<ListToolbarBinding8, MemberFormViewModel>(),
    FormBridge {

    /**
     * View Model
     */
    val profileViewModel: MemberFormViewModel by viewModels()

    /**
     * Adapter
     */
    val formAdapter: ProfileFormAdapter by lazy { ProfileFormAdapter(this) }

    /**
     * Returns the lazily created formAdapter, the same instance that the observers in
     * onBeforeViewCreated fill.
     */
    override fun getAdapter(): ProfileFormAdapter = formAdapter

    override fun getStateLayoutId(): Int =
        R.layout.state_empty_data

    /**
     * State layouts are placed on binding.container.
     */
    override fun getStateTargetView(): View =
        binding!!.container

    /**
     * 取得 RecyclerView
     */
    override fun getRecyclerView(): RecyclerView =
        binding!!.listView

    override fun onEmptyData() {
        val profileViewModel = profileViewModel
        // Fetches the profile into isLoggedIn and the profile task into userInfo, which
        // onBeforeViewCreated observes.
        profileViewModel.loadLiveData(profileViewModel.isLoggedIn) { profileViewModel.fetchProfile() }
        profileViewModel.loadLiveData(profileViewModel.userInfo) { profileViewModel.fetchTask() }
    }

    override fun getListBindingConfig(): BindingConfig {
            // Binds the profile layout to the view model, with a ProfileFragmentHolder as handler.
            val config = BindingConfig(R.layout.fragment_member_profile, profileViewModel)
            config.add(BR.handler, ProfileFragmentHolder(this))
            return config
        }

    /**
     * 標記表單已有未儲存的修改
     */
    override fun refresh() {
        // Nothing in this class sets enabled back to false.
        profileViewModel.enabled = true
    }

    /**
     * The stores the favourite-store picker offers; the picker reads each emission as StoreData.
     */
    override fun getState(): LiveData<Any?> {
        val repository = profileViewModel.storeRepository
        // NoArgCall is built with 0, and each emission's data is cast to a nullable
        // StoreActivityResult before conversion.
        return repository.request(NoArgCall(repository, 0)).map { repository.toStoreData(it.data as StoreActivityResult?) }
    }

    /**
     * 取得生命週期
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        // The view's lifecycle rather than the fragment's, so anything observing with it ends when
        // the view is destroyed.
        return viewLifecycleOwner
    }

    /**
     * Only the email field triggers a request; any other name gets a LiveData that emits a single
     * null.
     */
    override fun queryResults(name: String, value: String?): LiveData<Any?> {
        if (name == "email") {
            val profileViewModel = profileViewModel
            val repository = profileViewModel.repository
            val preferences = profileViewModel.authenticator.preference
            // Falls back to 0 when no uid is stored, and that 0 is still sent with the verification
            // request.
            val uid = preferences.preferences.getInt("uid", 0)
            // Each response is converted into a form value by the adapter before the field
            // receives it.
            return repository.request(ApiRequestLambda(repository, uid, value, 2)).map { formAdapter.toFormValue(it) }
        }
        return liveData { emit(null) }
    }

    override fun queryItems(name: String, value: String?): LiveData<Any?> {
        // The field name is ignored; only value, which may be null, drives the check.
        val repository = profileViewModel.repository
        // A null value is sent as an empty string, so the request is always made.
        return repository.request { repository.api.checkMemberEmail(MemberCheckEmailRequest(value ?: "")) }.map { formAdapter.toFormValue(it) }
    }

    override fun setFormValue(name: String, formItem: FormItem, value: Any?) {
        // Only buttonClick is handled; any other name does nothing.
        when (name) {
            "buttonClick" -> {
                // A null redirect does nothing, and an empty one can still show the dialog when
                // edits are unsaved but never opens a link.
                val redirectTo = formItem.redirectTo
                if (redirectTo != null) {
                    // 尚有未儲存的修改時先確認是否離開
                    if (profileViewModel.enabled) {
                        DialogHelper.showConfirmWithDefaults(
                            requireContext(),
                            "資料尚未儲存",
                            "你還沒有儲存已修改過的資料喔！確定要直接離開？",
                            onConfirm = { confirmed ->
                                if (confirmed == true && redirectTo.length != 0) DeepLinkRouter.open(redirectTo, null, false, 0, EventBus.getDefault())
                            }
                        )
                        // Returning here leaves navigation to the dialog callback, which opens
                        // only when confirmed is exactly true.
                        return
                    }
                    if (redirectTo.length != 0)
                        DeepLinkRouter.open(redirectTo, null, false, 0, EventBus.getDefault())
                }
            }
        }
    }

    override fun onBeforeViewCreated() {
        // 訂閱使用者資訊回應事件
        observeLiveData(this, profileViewModel.userInfo, false, onSuccess = { formAdapter.setUserInfo(it) })
        observeLiveData(this, profileViewModel.isLoggedIn, true, onSuccess = { formAdapter.setLoginState(it) })
        // The loading state is dispatched once the two observers are registered, before any result
        // arrives.
        dispatchLoadState(ResultStatus.LOADING, false)
        // The merge builds a Pair with user info first and login state second, and the cast in the
        // observer below relies on that shape.
        val data = with(Tasks) { profileViewModel.userInfo.mergeLiveData(profileViewModel.isLoggedIn) { info: Any?, state: Any? -> info to state } }
        @Suppress("UNCHECKED_CAST")
        data.observe(viewLifecycleOwner) { formAdapter.setFormData(it as Pair<Any?, Any?>) }
    }
}
