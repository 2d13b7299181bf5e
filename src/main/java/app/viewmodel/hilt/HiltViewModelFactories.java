package app.viewmodel.hilt;

import app.hilt.entry.EntryPointLookup;
import di.ComponentHolder;
import di.DependencyRegistry;
import launcher.base.BaseActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

/**
 * Both builders wrap the given default factory with the component parts found from the host's
 * entry point.
 */
public abstract class HiltViewModelFactories {
    public static ViewModelFactoryImpl createViewModelFactory(BaseActivity baseActivity, ViewModelProvider.Factory factory) {
        ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) EntryPointLookup.find(ActivityEntryPoint.class, baseActivity);
        ViewModelComponentParts buildMap = ((DependencyRegistry) activityEntryPoint).buildMap();
        // A null default factory throws NullPointerException before any wrapper exists.
        return new ViewModelFactoryImpl(buildMap.component, Objects.requireNonNull(factory), buildMap.assistedFactory);
    }

    public static ViewModelFactoryImpl createFragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) EntryPointLookup.find(FragmentEntryPoint.class, fragment);
        // Fragments reach the registry through ComponentHolder; activities cast the entry point
        // directly.
        ViewModelComponentParts buildMap = ((ComponentHolder) fragmentEntryPoint).registry.buildMap();
        return new ViewModelFactoryImpl(buildMap.component, Objects.requireNonNull(factory), buildMap.assistedFactory);
    }
}
