/*
 * Shows the member's card. The title comes from the user's name and the subtitle from the barcode,
 * both read from the activity-scoped user info. Screen brightness is raised to full in
 * onAfterViewCreated and handed back to the system in onDestroyBinding, so the two act as a pair.
 * onBeforeViewCreated ties the info to the view lifecycle and empties it. It then observes the
 * info, loading it again when empty and dismissing the loading dialog on failure.
 */
package tw.com.cydatro.app.modules.member.card

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.collect.UserViewModel
import app.color.cam16.BindingConfig
import app.databinding.ToolbarBaseBinding
import app.viewmodel3.CardBaseFragment
import app.viewmodel3.CardViewModel
import app.viewmodel3.CodeItemModel
import tw.com.cydatro.app.repositories.models.UserModel

class CardFragment :
    CardBaseFragment<ToolbarBaseBinding, CardViewModel>() {
    val cardViewModel by viewModels<CardViewModel>()
    /**
     * Scoped to the activity, so the same user info is shared with the other screens in it.
     */
    val sharedViewModel by activityViewModels<UserViewModel>()

    override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(2131493045, cardViewModel)
        config.add(1, CodeItemModel(this))
        return config
    }

    override fun onAfterViewCreated() {
        val window = requireActivity().window
        val layoutParams = window.attributes
        // 將screenBrightness設定為1.0，表示100%亮度
        layoutParams.screenBrightness = 1.0f
        // Changing the params alone does not update the window; assigning them back applies the
        // brightness.
        window.attributes = layoutParams
    }

    override fun onDestroyBinding() {
        val window = requireActivity().window
        val layoutParams = window.attributes
        // 將screenBrightness設定為-1，代表使用系統預設亮度
        layoutParams.screenBrightness = -1f
        window.attributes = layoutParams
    }

    override fun onBeforeViewCreated() {
        observeOnViewLifecycle(sharedViewModel.userInfo)
        // Clear the previous value before observing again; the emptied info is fetched anew.
        sharedViewModel.userInfo.reset(null)
        // A null info clears titleText, but subtitleText keeps its last value.
        observeLiveData(this, sharedViewModel.userInfo, true, onEmpty = { sharedViewModel.loadUserInfo() }, onSuccess = { data ->
            val info = data as UserModel.Info?
            cardViewModel.titleText.value = info?.name
            info?.let {
                // Example: info with barcode "A1" sets the subtitle to "A1".
                cardViewModel.subtitleText.value = it.barcode
            }
        }, onFailure = {
            dismissLoadingDialog()
        })
    }
}
