/*
 * Holds the four views of a points row and the PointModel.Item that PointItemBinding assigns in
 * setVariable() and reads in executeBindings().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.PointModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PointItemBindingBase extends ViewDataBinding {

    public PointModel.Item item;
    public final TextView commentView;
    public final TextView dateView;
    public final TagTextView tagView;
    public final TextView pointsView;

    public PointItemBindingBase(DataBindingComponent _bindingComponent, View _root,
            TagTextView tagView, TextView dateView, TextView pointsView, TextView commentView) {
        // With a local field count of 0, no observable fields are registered through this base.
        super(_bindingComponent, _root, 0);
        this.tagView = tagView;
        this.dateView = dateView;
        this.pointsView = pointsView;
        this.commentView = commentView;
    }
}
