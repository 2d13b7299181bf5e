package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.PointModel;

public abstract class PointItemBindingBase extends S.j_2 {

    public PointModel.Item item;
    public final TextView commentView;
    public final TextView dateView;
    public final TagTextView tagView;
    public final TextView pointsView;

    /**
     * Views are passed as tag, date, points, comment, not in field order; the three TextViews
     * share a type, so a swapped argument still compiles.
     */
    public PointItemBindingBase(S.c_2 _bindingComponent, View _root,
            TagTextView tagView, TextView dateView, TextView pointsView, TextView commentView) {
        super(0, _root, _bindingComponent);
        this.tagView = tagView;
        this.dateView = dateView;
        this.pointsView = pointsView;
        this.commentView = commentView;
    }
}
