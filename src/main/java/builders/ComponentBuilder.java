package builders;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import di.ComponentRegistry;
import di.LazyFieldHolder;
import di.ModuleProvider;

/**
 * Builds the view-model component over the graph and provider it was made with. No view model
 * takes the saved-state handle or the lifecycle, so both are accepted and dropped.
 */
public final class ComponentBuilder implements ViewModelComponentBuilder {
    public final ComponentRegistry graph;
    public final ModuleProvider provider;

    public ComponentBuilder(ComponentRegistry graph, ModuleProvider provider) {
        this.graph = graph;
        this.provider = provider;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new LazyFieldHolder(graph);
    }
}
