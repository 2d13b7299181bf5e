/*
 * One binding class serves several layouts, chosen by the kind number fixed at construction, and
 * each override switches on kind. For every kind, executeBindings() only zeroes the flags,
 * hasPendingBindings() reports whether they are nonzero, and onFieldChange() returns false. Kinds
 * therefore differ only in three ways: the root type the mapping constructor expects, the variable
 * ids setVariable() accepts, and the start bit invalidateAll() writes. A kind without a case in a
 * given switch, such as 3 or 5 in setVariable(), takes that switch's default branch.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.checkout.view.CartItemSelection2;
import app.checkout.view.ItemIdHolder;
import noticedetail.NoticeDetailListener;
import noticedetail.NoticeDetailViewModel;
import androidx.databinding.ViewDataBinding;

public final class VariantBinding extends ViewDataBinding  {

    /**
     * Chooses the branch in every override, and being final it never changes for one instance. Any
     * int is allowed; values with no case take each switch's default.
     */
    public final int kind;
    /**
     * Pending-change bits, guarded by synchronized (this). Which bit is the start bit depends on
     * kind.
     */
    public long dirtyFlags;

    /**
     * This constructor leaves dirtyFlags at 0 and does not call invalidateAll(), so hasPendingBindings() stays false until invalidateAll()
     * or D marks something.
     */
    public VariantBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, int kind) {
        super(bindingComponent, view, localFieldCount);
        this.kind = kind;
    }

    public VariantBinding(int kind, @NonNull View view) {
        // mapBindings is asked for a single slot, so only the root is mapped.
        this(kind, view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private VariantBinding(int kind, @NonNull View view, Object[] mapBindings) {
        // Unlike the public four-argument constructor, this one reserves no observable field
        // slots.
        super(null, view, 0);
        this.kind = kind;
        // Kinds 0, 6 and 8 expect a LinearLayout root, and kinds 2, 4, 5 and 7 any View. Every
        // other kind, including 1 and 3, expects a TextView. A root of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((LinearLayout) mapBindings[0]).setTag(null);
                break;
            case 2:
                ((View) mapBindings[0]).setTag(null);
                break;
            case 4:
                ((View) mapBindings[0]).setTag(null);
                break;
            case 5:
                ((View) mapBindings[0]).setTag(null);
                break;
            case 6:
                ((LinearLayout) mapBindings[0]).setTag(null);
                break;
            case 7:
                ((View) mapBindings[0]).setTag(null);
                break;
            case 8:
                ((LinearLayout) mapBindings[0]).setTag(null);
                break;
            default:
                ((TextView) mapBindings[0]).setTag(null);
                break;
        }
        // invalidateAll() below replaces this -1 with the start bit for the kind.
        this.dirtyFlags = -1L;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variant) {
        // Starts true and is cleared only when the kind does not accept the id.
        boolean variableSet = true;
        switch (this.kind) {
            case 0:
                // Kind 0 accepts id 1 as a NoticeDetailListener and id 4 as a
                // NoticeDetailViewModel, and returns false for any other id. A value of the wrong
                // type throws ClassCastException; null passes.
                if (1 == variableId) {
                    NoticeDetailListener handler = (NoticeDetailListener) variant;
                } else if (4 == variableId) {
                    NoticeDetailViewModel viewModel = (NoticeDetailViewModel) variant;
                }
                else {
                    variableSet = false;
                }
                return variableSet;
            // Kind 1 returns true for every id and value without a cast. Kinds 6, 7 and 8, and any
            // kind that reaches default, do the same.
            case 1:
                return true;
            case 2:
                // Kinds 2 and 4 accept only id 2, typed as CartItemSelection2 and ItemIdHolder
                // respectively. Example: for kind 2, setVariable(2, null) returns true and
                // setVariable(4, x) returns false.
                if (2 == variableId) {
                    CartItemSelection2 item = (CartItemSelection2) variant;
                } else {
                    variableSet = false;
                }
                return variableSet;
            case 4:
                if (2 == variableId) {
                    ItemIdHolder holder = (ItemIdHolder) variant;
                } else {
                    variableSet = false;
                }
                return variableSet;
            case 6:
                return true;
            case 7:
                return true;
            case 8:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void executeBindings() {
        // Every branch does the same thing: it zeroes the flags under the lock. Example: a kind 2
        // binding holds 2 after the mapping constructor, and this pass makes it 0, so
        // hasPendingBindings() turns false.
        switch (this.kind) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
            case 2:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
            case 4:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
            case 6:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
            case 7:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
            case 8:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (this.kind) {
            case 0:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 1:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 2:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 4:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 6:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 7:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 8:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            default:
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        // The start bit is 4 for kind 0, 2 for kinds 2 and 4, and 1 for every other kind, 8
        // included. Any nonzero value keeps hasPendingBindings() true until p runs.
        switch (this.kind) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 4L;
                }
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                return;
            case 2:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
            // Kind 3 has its own case here, although it reaches default in setVariable() and
            // executeBindings(). Its start bit is 1, the same as the default.
            case 3:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                return;
            case 4:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
            case 5:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                return;
            case 6:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                return;
            case 7:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object variant, int fieldId) {
        // Every kind returns false, so no observed field change ever schedules a rebind.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return false;
            default:
                return false;
        }
    }
}
