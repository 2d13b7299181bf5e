package di;

/**
 * Injector of the application: the application reads its fields straight from the registry it
 * casts this to.
 */
public interface ComponentHost {
}
