package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.form.FormTitleModel;
import app.form.FormViewModel;

/**
 * Holds a RecyclerView, a MaterialToolbar and two model fields, a FormTitleModel and a
 * FormViewModel.
 */
public abstract class RecyclerToolbarPagerBaseBinding extends S.j_2 {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public FormTitleModel primaryModel;
    public FormViewModel secondaryModel;

    public RecyclerToolbarPagerBaseBinding(S.c_2 component, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(1, root, component);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
