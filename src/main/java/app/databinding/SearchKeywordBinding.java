/*
 * Abstract base for a search-keyword item that keeps a button and a label as final fields and a
 * settable keyword for a subclass to bind, with no observable local fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchKeywordBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton button;

    public final android.widget.TextView label;

    public tw.com.cydatro.app.repositories.models.SearchModel.Keyword keyword;

    public SearchKeywordBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton button, android.widget.TextView label) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.label = label;
    }

}
