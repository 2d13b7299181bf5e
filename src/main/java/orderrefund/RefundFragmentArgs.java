/*
 * Immutable holder for the refund fragment's two integer arguments, id and num, built from a
 * Bundle and equal only when both fields match.
 */
package orderrefund;

import android.os.Bundle;


public final class RefundFragmentArgs {
    public final int id;

    public final int num;

    public RefundFragmentArgs(int id, int num) {
        this.id = id;
        this.num = num;
    }

    /**
     * Reads the arguments from the fragment's bundle; a missing id or num gives 0.
     */
    public static RefundFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the bundle can unparcel its contents with this
        // app's classes; a null bundle throws here.
        bundle.setClassLoader(RefundFragmentArgs.class.getClassLoader());
        int id = bundle.containsKey("id") ? bundle.getInt("id") : 0;
        int num = bundle.containsKey("num") ? bundle.getInt("num") : 0;
        return new RefundFragmentArgs(id, num);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefundFragmentArgs)) {
            return false;
        }
        RefundFragmentArgs otherargs = (RefundFragmentArgs) other;
        if (this.id != otherargs.id) {
            return false;
        }
        return this.num == otherargs.num;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * id + num, so id 2 and num 5 give 67; it uses the same two fields as
        // equals.
        return Integer.hashCode(this.num) + Integer.hashCode(this.id) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RefundFragmentArgs(id=").append(this.id).append(", num=").append(this.num).append(')').toString();
    }
}
