/*
 * Binds a FrameLayout root and its single list child from one inflated layout. inflate builds the
 * tree, and bind checks that the list is present before the constructor stores both references.
 */
package tw.com.cydatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.cydatro.app.R;

/**
 * View binding of fragment_recycler_layout.xml.
 */
public final class FragmentRecyclerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentRecyclerLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params without adding it.
        // Attachment, if asked for, is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the list when the layout lacks it.
     */
    @NonNull
    public static FragmentRecyclerLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // The message names the id by its full resource name, not its number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Assumes the root is a FrameLayout; any other root type throws ClassCastException.
        return new FragmentRecyclerLayoutBinding((FrameLayout) rootView, recyclerView);
    }
}
