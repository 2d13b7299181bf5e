/*
 * View binding for a category list layout. bind() looks up an image, a recycler and two text views
 * under the root and also requires three more ids that it does not keep. Lookups run in a fixed
 * order and stop at the first missing view; id always holds the id being looked up, so the
 * exception names that view's resource. The binding is built only when all seven lookups succeed,
 * with the root cast to ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryListBinding2 implements ViewBinding {

    /**
     * The layout root returned by getRoot().
     */
    public final ConstraintLayout root;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView firstText;

    public final TextView secondText;

    public CategoryListBinding2(
        ConstraintLayout root,
        ImageView imageView,
        RecyclerView recyclerView,
        TextView firstText,
        TextView secondText) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static CategoryListBinding2 bind(View rootView) {
        // id is updated before each lookup, so after a failure it holds the id that returned null.
        int id = 2131296552;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296552);
        if(imageView != null) {
            id = 2131296645;
            // This view and the next are only required to exist; neither is stored.
            if(ViewBindings.findChildViewById(rootView, 2131296645) != null) {
                id = 2131296646;
                if(ViewBindings.findChildViewById(rootView, 2131296646) != null) {
                    id = 2131297128;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297128);
                    if(recyclerView != null) {
                        id = 2131297386;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131297386);
                        if(firstText != null) {
                            id = 2131297410;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131297410);
                            if(secondText != null) {
                                id = 2131297415;
                                // The seventh view is checked but not kept.
                                if((TextView) ViewBindings.findChildViewById(rootView, 2131297415) != null) {
                                    // rootView must be a ConstraintLayout or the cast throws.
                                    return new CategoryListBinding2(((ConstraintLayout)rootView), imageView, recyclerView, firstText, secondText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, with the recycler missing, id is
        // 2131297128 and its resource name goes into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
