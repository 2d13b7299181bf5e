package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.richtext.RichTextView;

import tw.com.cydatro.app.R;

/**
 * Binding with no bindable variables. p() writes nothing to the views and only clears the flags.
 */
public final class RichTextBinding4 extends RichTextBinding2 {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            // Bit 1 is the only flag, and s() reports true until p() clears it.
            mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean D(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.items_filter, 2);
        sViewsWithIds.put(R.id.items_content, 3);
    }

    public RichTextBinding4(View view) {
        Object[] bindings = S.j_2.v(view, 4, null, sViewsWithIds);
        RichTextView richTextView = (RichTextView) bindings[2];
        View contentView = (View) bindings[3];
        super(null, view, richTextView, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        C(view);
        t();
    }
}
