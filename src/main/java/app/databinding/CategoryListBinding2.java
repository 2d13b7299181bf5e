package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the category list layout. bind() looks each view up under rootView.
 */
public final class CategoryListBinding2 implements O0.a_2 {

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

    /**
     * Views are checked in a fixed order, and id always holds the one being looked up, so the
     * exception names the first view that is missing. Three of these ids must exist but are not
     * kept as fields.
     */
    public static CategoryListBinding2 bind(View rootView) {
        int id = 2131296552;
        ImageView imageView = (ImageView) F8.k_2.a(2131296552, rootView);
        if(imageView != null) {
            id = 2131296645;
            if(F8.k_2.a(2131296645, rootView) != null) {
                id = 2131296646;
                if(F8.k_2.a(2131296646, rootView) != null) {
                    id = 2131297128;
                    RecyclerView recyclerView = (RecyclerView) F8.k_2.a(2131297128, rootView);
                    if(recyclerView != null) {
                        id = 2131297386;
                        TextView firstText = (TextView) F8.k_2.a(2131297386, rootView);
                        if(firstText != null) {
                            id = 2131297410;
                            TextView secondText = (TextView) F8.k_2.a(2131297410, rootView);
                            if(secondText != null) {
                                id = 2131297415;
                                if((TextView) F8.k_2.a(2131297415, rootView) != null) {
                                    // The root itself is cast to ConstraintLayout, so a root of
                                    // any other type throws ClassCastException.
                                    return new CategoryListBinding2(((ConstraintLayout)rootView), imageView, recyclerView, firstText, secondText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
