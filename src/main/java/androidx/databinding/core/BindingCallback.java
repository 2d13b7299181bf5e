/*
 * Abstract hook that runs bindings on a ViewDataBinding, given an int.
 */
package androidx.databinding.core;

import androidx.databinding.ViewDataBinding;

public abstract class BindingCallback implements Cloneable {
    public abstract void runBindings(ViewDataBinding viewDataBinding, int i);
}
