package animation;

/**
 * Handler bound to the launcher layout as variable 1; the layout binds no event to it.
 */
public class AnimationEvent {
}
