/*
 * Holds the two results of buildMap: a Boolean map keyed by Class and a ViewModelComponentBuilder.
 * HiltViewModelFactories reads both fields to build the library factory.
 */
package app.viewmodel.hilt;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;

public final class ViewModelComponentParts {
    public final Map<Class<?>, Boolean> component;
    public final ViewModelComponentBuilder assistedFactory;

    public ViewModelComponentParts(Map<Class<?>, Boolean> componentProvider, ViewModelComponentBuilder configRequest) {
        this.component = componentProvider;
        this.assistedFactory = configRequest;
    }
}
