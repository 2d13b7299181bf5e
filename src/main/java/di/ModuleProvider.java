package di;

import inject.DoubleCheck;
import inject.Provider;

public final class ModuleProvider
		implements
		components.RetainedComponent, components.RetainedEntryPoint, scope.Disposable {

	public final ModuleProvider self = this;
	public final ComponentRegistry parent;
	public final Provider factory;

	public ModuleProvider(ComponentRegistry parent) {
		this.parent = parent;
		// Wrapped once at construction, so every caller of factory goes through the same
		// DoubleCheck instance.
		factory = DoubleCheck.wrap(new JobFactory());
	}
}
