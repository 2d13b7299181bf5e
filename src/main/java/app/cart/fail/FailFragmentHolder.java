/*
 * Immutable wrapper around one FailFragment; FailFragmentLambda returns one for kind 0.
 */
package app.cart.fail;

public final class FailFragmentHolder {
    public final tw.com.cydatro.app.modules.cart.fail.FailFragment fragment;

    public FailFragmentHolder(tw.com.cydatro.app.modules.cart.fail.FailFragment fail) {
        this.fragment = fail;
    }
}
