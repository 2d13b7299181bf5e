package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Single-image binding. Its constructor takes the views directly and does not call t(), so
 * dirtyFlags stays 0 until t() runs.
 */
public final class ImageBinding extends S.j_2 {

    public final SimpleDraweeView image;

    public ImageBinding(S.c_2 bindingComponent, View root, SimpleDraweeView image) {
        super(0, root, bindingComponent);
        this.image = image;
    }

    public long dirtyFlags;

    @Override
    public final boolean s() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        this.y();
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Every variable id is reported as accepted without being stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
