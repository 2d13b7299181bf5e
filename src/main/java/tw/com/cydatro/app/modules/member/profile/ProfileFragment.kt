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
import dialog.DialogHelper
import app.validation.FormBridge
import app.tasks.Tasks
import navigation.NavigationHub
import net.dornelor.library.core.form.models.FormItem
import observer.observeResult
import profile.MemberFormViewModel
import profile.ProfileFormAdapter
import profileform.ProfileFormHolder
import profile.ProfileFragmentBase
import route.RouteHelper
import app.status.ResultStatus
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

/**
 * 會員主頁
 */
class ProfileFragment : ProfileFragmentBase<ListToolbarBinding8, MemberFormViewModel>(),
    FormBridge {

    /**
     * View Model
     */
    val viewModel: MemberFormViewModel by viewModels()

    /**
     * Adapter
     */
    override val adapter: ProfileFormAdapter by lazy { ProfileFormAdapter(this) }

    override val stateLayoutId: Int
        get() = R.layout.list_toolbar_binding_6

    override val stateTargetView: View
        get() = binding!!.container

    /**
     * 取得 RecyclerView
     */
    override val recyclerView: RecyclerView
        get() = binding!!.recyclerView

    override fun onEmptyData() {
        val profileViewModel = viewModel
        // Fetches the profile into isLoggedIn, which onBeforeViewCreated observes.
        profileViewModel.launchRequest(profileViewModel.isLoggedIn) { profileViewModel.fetchProfile() }
    }

    override val listBindingConfig: BindingConfig
        get() {
            val config = BindingConfig(R.layout.main_form_page, viewModel)
            config.addHandler(BR.handler, ProfileFormHolder(this))
            return config
        }

    /**
     * 標記表單已有未儲存的修改
     */
    override fun onFormChanged() {
        // Marks unsaved edits; setFormValue reads this flag to ask before leaving.
        viewModel.enabled = true
    }

    override fun checkLogin(): LiveData<Any?> {
        val repository = viewModel.repository
        return repository.liveRequest { repository.fetchProfile() }.map { adapter.toFormValue(it) }
    }

    /**
     * 取得生命週期
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        // The view's lifecycle, not the fragment's, so observers stop when the view is destroyed.
        return viewLifecycleOwner
    }

    override fun queryResults(name: String, value: String?): LiveData<Any?> {
        if (name == "email") {
            val profileViewModel = viewModel
            val repository = profileViewModel.storeRepository
            val preferences = profileViewModel.userPreferences.appPreferences
            // Falls back to 0 when no uid is stored, and that 0 is still sent to checkEmail.
            val uid = preferences.sharedPreferences.getInt("uid", 0)
            return repository.liveRequest { repository.checkEmail(uid, value) }.map { adapter.toFormValue(it) }
        }
        // Any name other than "email" gets a LiveData that emits a single null.
        return liveData { emit(null) }
    }

    override fun queryItems(name: String, value: String?): LiveData<Any?> {
        // The field name is ignored; only value, which may be null, drives the search.
        val repository = viewModel.storeRepository
        return repository.liveRequest { repository.search(value) }.map { adapter.toFormValue(it) }
    }

    override fun setFormValue(name: String, formItem: FormItem, value: Any?) {
        when (name) {
            "buttonClick" -> {
                val redirectTo = formItem.redirectTo
                if (redirectTo != null) {
                    // 尚有未儲存的修改時先確認是否離開
                    if (viewModel.enabled) {
                        DialogHelper.showConfirm(
                            requireContext(),
                            "資料尚未儲存",
                            "你還沒有儲存已修改過的資料喔！確定要直接離開？",
                            onConfirm = {
                                RouteHelper.openRoute(redirectTo, null, false, 0, NavigationHub.getInstance())
                            }
                        )
                        return
                    }
                    // An empty redirectTo opens no route.
                    if (redirectTo.length != 0)
                        RouteHelper.openRoute(redirectTo, null, false, 0, NavigationHub.getInstance())
                }
            }
        }
    }

    override fun onBeforeViewCreated() {
        // 訂閱使用者資訊回應事件
        observeResult(viewModel.userInfo, false, onSuccess = { adapter.setUserInfo(it) })
        observeResult(viewModel.isLoggedIn, false, onSuccess = { adapter.setLoginState(it) })
        // Loading state is shown before either stream has delivered a result.
        dispatchLoadState(ResultStatus.LOADING, false)
        // Pairs userInfo with isLoggedIn as (info, state) for setFormData, in addition to the
        // separate observers above.
        val data = Tasks.mergeLiveData(viewModel.userInfo, viewModel.isLoggedIn) { info, state -> info to state }
        data.observe(viewLifecycleOwner) { adapter.setFormData(it) }
    }
}
