/*
 * Base binding for a layout that holds one MaterialButton and one TextView. The constructor passes
 * zero observable fields to ViewDataBinding and keeps both views in final fields for subclasses
 * and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {

    public AbstractButtonBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, TextView textView) {
        super(bindingComponent, view, 0);
        this.actionButton = materialButton;
        this.textView = textView;
    }
    public final MaterialButton actionButton;
    public final TextView textView;

}
