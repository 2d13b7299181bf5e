package invite;

/**
 * Injector of InviteFragment; the fragment component implements it.
 */
public interface InviteFragment_GeneratedInjector {
}
