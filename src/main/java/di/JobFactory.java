/*
 * Provider that creates a new RetainedLifecycleImpl on each get call, with no caching.
 */
package di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class JobFactory implements Provider {
	@Override
	public final Object get() {
		return new RetainedLifecycleImpl();
	}
}
