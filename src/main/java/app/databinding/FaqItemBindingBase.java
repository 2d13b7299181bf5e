package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.FaqModel;

/**
 * Base class for one FAQ row. mFaqItem is set by the subclass and may stay null.
 */
public abstract class FaqItemBindingBase extends S.j_2 {

    public FaqModel.Item mFaqItem;
    public final TextView questionView;
    public final TextView answerView;

    public FaqItemBindingBase(S.c_2 bindingComponent, View root, TextView questionView, TextView answerView) {
        super(0, root, bindingComponent);
        this.questionView = questionView;
        this.answerView = answerView;
    }
}
