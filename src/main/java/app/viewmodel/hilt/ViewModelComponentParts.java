package app.viewmodel.hilt;

import app.config.ConfigRequest;
import app.hilt.lazy.ComponentProvider;

/**
 * Pairs the component provider with the request that both ViewModel factories pass on.
 */
public final class ViewModelComponentParts {
    public final ComponentProvider component;
    public final ConfigRequest assistedFactory;

    public ViewModelComponentParts(ComponentProvider componentProvider, ConfigRequest configRequest) {
        this.component = componentProvider;
        this.assistedFactory = configRequest;
    }
}
