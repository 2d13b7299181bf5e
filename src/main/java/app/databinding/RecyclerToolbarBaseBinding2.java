/*
 * Layout binding base that keeps the list, toolbar and listener references public for callers. It
 * passes 0 as the local field count, so ViewDataBinding tracks no observable fields for it.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.address.AddressItemListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a RecyclerView, a MaterialToolbar and the AddressItemListener model field. This class binds
 * nothing itself.
 */
public abstract class RecyclerToolbarBaseBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /**
     * Public and non-final, so callers or subclasses assign it directly; nothing here reads it.
     */
    public AddressItemListener model;

    public RecyclerToolbarBaseBinding2(DataBindingComponent component, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
