package app.databinding;

import android.view.View;

public abstract class SearchKeywordBinding extends S.j_2 {

    public final com.google.android.material.button.MaterialButton button;

    public final android.widget.TextView label;

    /**
     * Not final, unlike the views, because subclasses replace it when the keyword variable is set.
     */
    public tw.com.cydatro.app.repositories.models.SearchModel.Keyword keyword;

    public SearchKeywordBinding(S.c_2 bindingComponent, View root, com.google.android.material.button.MaterialButton button, android.widget.TextView label) {
        super(0, root, bindingComponent);
        this.button = button;
        this.label = label;
    }

}
