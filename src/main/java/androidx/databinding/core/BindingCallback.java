package androidx.databinding.core;

/**
 * Subclasses act on a binding plus an int argument in runBindings.
 */
public abstract class BindingCallback implements Cloneable {
    public abstract void runBindings(LayoutBinding viewDataBinding, int i);
}
