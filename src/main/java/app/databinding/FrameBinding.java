/*
 * Inflates the item_home_more layout into a view binding, checks that the frame_text child exists
 * and keeps only the FrameLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import tw.com.cydatro.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FrameBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates with attach set to false so the parent supplies the layout params, then adds
        // the root by hand only when asked.
        View root = inflater.inflate(R.layout.item_home_more, parent, false);
        if (attach) {
            parent.addView(root);
        }
        TextView contentView = (TextView) ViewBindings.findChildViewById(root, R.id.frame_text);
        // A missing frame_text fails at once, with the resource name in the message, rather than
        // later.
        if (contentView == null) {
            String missingId = root.getResources().getResourceName(R.id.frame_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FrameBinding((FrameLayout) root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
