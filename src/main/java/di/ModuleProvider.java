/*
 * Activity-retained Hilt component: it owns one retained lifecycle and builds the activity-level
 * DependencyRegistry. The lifecycle provider is wrapped in DoubleCheck, so the first
 * getActivityRetainedLifecycle call creates a RetainedLifecycleImpl and later calls return that
 * same object. Each activityComponentBuilder().build() ignores the activity argument and creates a
 * new registry that shares the parent graph and this provider.
 */
package di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import android.app.Activity;

import javax.inject.Provider;

public final class ModuleProvider
		implements
		ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
		ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {

	public final ModuleProvider self = this;
	public final ComponentRegistry parent;
	public final Provider factory;

	public ModuleProvider(ComponentRegistry parent) {
		this.parent = parent;
		factory = DoubleCheck.provider(new JobFactory());
	}

	@Override
	public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return (ActivityRetainedLifecycle) factory.get();
	}

	@Override
	public ActivityComponentBuilder activityComponentBuilder() {
		return new ActivityComponentBuilder() {
			@Override
			public ActivityComponentBuilder activity(Activity activity) {
				return this;
			}

			@Override
			public ActivityComponent build() {
				return new DependencyRegistry(parent, ModuleProvider.this);
			}
		};
	}
}
