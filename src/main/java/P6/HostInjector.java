package P6;

/**
 * Injector of LauncherActivity: its Hilt base casts the activity component to this type, and the
 * component implements it.
 */
public interface HostInjector {
}
