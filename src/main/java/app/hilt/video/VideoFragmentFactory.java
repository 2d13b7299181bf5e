/*
 * No-argument function bound to one VideoFragment; each invoke asks that fragment for its default
 * ViewModelProvider.Factory, so the factory is read at call time, not at construction.
 */
package app.hilt.video;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.video.VideoFragment;

public final class VideoFragmentFactory implements Function0 {
    public final VideoFragment fragment;

    public VideoFragmentFactory(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
