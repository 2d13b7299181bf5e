/*
 * Plays a video in an embedded YouTube player whose listener comes from data binding.
 * shouldHandleViewCreated copies the navigation arguments into the view model. getBindingConfig
 * binds a VideoPlayerListener as variable 1, which onAfterViewCreated reads back to initialize the
 * player. onDestroyBinding undoes that registration and releases the player.
 */
package tw.com.cydatro.app.modules.video

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import app.color.cam16.BindingConfig
import tw.com.cydatro.app.App
import app.collect.UserViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import app.databinding.ToolbarPlayerBindingBase
import app.hilt.video.HiltVideoFragmentBase
import app.hilt.video.VideoFragmentArgs
import app.hilt.video.VideoPlayerListener
import app.hilt.video.VideoViewModel

class VideoFragment : HiltVideoFragmentBase<ToolbarPlayerBindingBase, VideoViewModel>() {
    val viewModel: VideoViewModel by viewModels()

    // Shared model kept in an app-wide store instead of this fragment's or its activity's store
    val sharedViewModel: Lazy<UserViewModel> = ViewModelLazy(
        UserViewModel::class,
        { App.viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Runs while the binding is still set; it reverses onAfterViewCreated by unregistering the
     * player and then releasing it.
     */
    override fun onDestroyBinding() {
        lifecycle.removeObserver(binding!!.player)
        binding!!.player.release()
    }

    override fun shouldHandleViewCreated(): Boolean {
        // requireArguments throws if the fragment was opened without navigation arguments.
        val args = VideoFragmentArgs.fromBundle(requireArguments())
        viewModel.primaryText.value = args.url
        viewModel.secondaryText.value = args.title //調用 setter
        viewModel.count = args.video
        viewModel.position = args.task
        return true
    }

    override fun getBindingConfig() = BindingConfig(2131493112, viewModel).apply {
        // The binding exposes this object as playerListener, which onAfterViewCreated casts and
        // hands to the player.
        add(1, VideoPlayerListener(this@VideoFragment))
    }

    override fun onAfterViewCreated() {
        // Registering the player lets it follow this fragment's lifecycle until onDestroyBinding
        // removes it.
        lifecycle.addObserver(binding!!.player)
        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .rel(0)
            .ivLoadPolicy(3)
            .ccLoadPolicy(1)
            .fullscreen(0) //不顯示全螢全按鈕
            .build()

        // Both casts need the bound listener to implement both player listener types; otherwise
        // they throw ClassCastException.
        binding!!.player.initialize(binding!!.playerListener as AbstractYouTubePlayerListener, true, options)
        binding!!.player.addFullscreenListener(binding!!.playerListener as FullscreenListener)
    }
}
