/*
 * Inflates the upload chooser layout and looks up its three option views by id, throwing as soon
 * as one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.cydatro.app.R;

/**
 * The web page's upload chooser: three options in a column.
 */
public final class FileChooserBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;

    public FileChooserBinding(LinearLayout root, TextView option1, TextView option2, TextView option3) {
        this.root = root;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container. The lookups run
     * in order and stop at the first failure, and id always holds the id last tried, so the
     * exception names that view. Example: option1 is found and option2 is not, so id is option2
     * and its resource name ends the message.
     */
    public static FileChooserBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_file_chooser, null, false);
        int id = R.id.option1;
        TextView option1 = ViewBindings.findChildViewById(root, id);
        if (option1 != null) {
            id = R.id.option2;
            TextView option2 = ViewBindings.findChildViewById(root, id);
            if (option2 != null) {
                id = R.id.option3;
                TextView option3 = ViewBindings.findChildViewById(root, id);
                if (option3 != null) {
                    return new FileChooserBinding((LinearLayout) root, option1, option2, option3);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
