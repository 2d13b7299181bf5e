/*
 * Builds ViewModel factories for an activity or a fragment. Each method finds the Hilt entry point
 * for its owner and casts it to this app's registry type. It then calls buildMap to get the class
 * map and component builder, and combines them with the given delegate in the library
 * HiltViewModelFactory.
 */
package app.viewmodel.hilt;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import di.ComponentHolder;
import di.DependencyRegistry;
import launcher.base.BaseActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public abstract class HiltViewModelFactories {
    public static HiltViewModelFactory createViewModelFactory(BaseActivity baseActivity, ViewModelProvider.Factory factory) {
        ActivityEntryPoint activityEntryPoint = EntryPoints.get(baseActivity, ActivityEntryPoint.class);
        // The entry point must be a DependencyRegistry, or the cast throws ClassCastException.
        ViewModelComponentParts buildMap = ((DependencyRegistry) activityEntryPoint).buildMap();
        // Objects.requireNonNull throws NullPointerException for a null delegate, before the
        // factory exists.
        return new HiltViewModelFactory(buildMap.component, Objects.requireNonNull(factory), buildMap.assistedFactory);
    }

    public static HiltViewModelFactory createFragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        FragmentEntryPoint fragmentEntryPoint = EntryPoints.get(fragment, FragmentEntryPoint.class);
        // The fragment path goes through ComponentHolder's registry field instead of casting
        // straight to DependencyRegistry.
        ViewModelComponentParts buildMap = ((ComponentHolder) fragmentEntryPoint).registry.buildMap();
        return new HiltViewModelFactory(buildMap.component, Objects.requireNonNull(factory), buildMap.assistedFactory);
    }
}
