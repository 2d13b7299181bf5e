package K7;

/**
 * A transition between two states of an animated state-list drawable: started, stopped, and
 * played backwards where the subclass allows it.
 */
public abstract class g_2 {

    public abstract void start();

    public abstract void stop();

    public void reverse() {
    }

    public boolean canReverse() {
        return false;
    }
}
