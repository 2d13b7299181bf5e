package di;

import inject.Provider;

import viewmodel.RetainedState;

public final class JobFactory implements Provider {
	@Override
	public final Object get() {
		return new RetainedState();
	}
}
