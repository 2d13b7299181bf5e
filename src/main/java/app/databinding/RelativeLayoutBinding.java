package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tw.com.cydatro.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public RelativeLayoutBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * The layout is inflated unattached and added only when attach is true, so parent must be
     * non-null in that case.
     */
    public static RelativeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.item_footer_nomore, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // text_message is required. Without it, this throws with the resource name, and the view
        // found here is not kept.
        TextView contentView = (TextView) ViewBindings.findChildViewById(root, R.id.text_message);
        if (contentView == null) {
            String missingId = root.getResources().getResourceName(R.id.text_message);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new RelativeLayoutBinding((RelativeLayout) root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
