/*
 * Holds a FaqModel.Item and the two TextViews that FaqItemBinding fills, with the item assigned by
 * the subclass's setVariable(). Passing 0 to the ViewDataBinding constructor reserves no slots for
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.FaqModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FaqItemBindingBase extends ViewDataBinding {

    public FaqModel.Item mFaqItem;
    public final TextView questionView;
    public final TextView answerView;

    public FaqItemBindingBase(DataBindingComponent bindingComponent, View root, TextView questionView, TextView answerView) {
        super(bindingComponent, root, 0);
        this.questionView = questionView;
        this.answerView = answerView;
    }
}
