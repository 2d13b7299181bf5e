package orderrefund;

import app.dialog.DialogHelper;

public final class RefundFragmentArgs {
    public final int id;

    public final int num;

    public RefundFragmentArgs(int id, int num) {
        this.id = id;
        this.num = num;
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
        // Two args are equal only when both id and num match.
        return this.num == otherargs.num;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both fields enter the hash. For example, id 2 and num 5
        // give 2*31+5 = 67.
        return Integer.hashCode(this.num) + Integer.hashCode(this.id) * 31;
    }

    @Override
    public final String toString() {
        return DialogHelper.appendAndToString(new StringBuilder("RefundFragmentArgs(id=").append(this.id).append(", num="), this.num, ')');
    }
}
