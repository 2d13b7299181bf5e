package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.CustomerModel;

/**
 * Base for a customer record row. Subclasses must pass the views in the order category, content,
 * date, number, status.
 */
public abstract class CustomerBaseBinding extends S.j_2 {
    public final TextView categoryView;
    public final TextView contentView;
    public final TextView dateView;
    public final TextView noView;
    public final TextView statusView;
    public CustomerModel.Item item;

    public CustomerBaseBinding(S.c_2 bindingComponent, View root, TextView categoryView, TextView contentView, TextView dateView, TextView noView, TextView statusView) {
        super(0, root, bindingComponent);
        this.categoryView = categoryView;
        this.contentView = contentView;
        this.dateView = dateView;
        this.noView = noView;
        this.statusView = statusView;
    }
}
