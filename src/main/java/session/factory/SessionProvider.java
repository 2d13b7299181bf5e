/*
 * Builds a new SessionHandler on each get call from an executor, a storage, a config and a clock,
 * each fetched fresh from its own provider. The providers are untyped, so each result is cast, and
 * a provider returning the wrong type fails with ClassCastException before any handler is made.
 */
package session.factory;

import clock.Clock;
import di.Provider;
import mapping.DataMapper;
import storage.SessionStorage;
import supply.ServiceSupplier;

import java.util.concurrent.Executor;

public final class SessionProvider implements ServiceSupplier {
    public final Provider executorProvider;
    public final Provider storageProvider;
    public final DataMapper configProvider;
    public final Provider clockProvider;

    public SessionProvider(Provider executorProvider, Provider storageProvider, DataMapper configProvider, Provider clockProvider) {
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        SessionStorage storage = (SessionStorage) this.storageProvider.get();
        SessionConfig config = (SessionConfig) this.configProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        return new SessionHandler(executor, storage, config, clock);
    }
}
