package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.LotteryModel;

/**
 * Holds the views of a lottery item card and the LotteryModel.Item they show. LotteryItemBinding
 * fills item through variable id 2.
 */
public abstract class LotteryItemBaseBinding extends S.j_2 {

    public final TextView dateView;
    public final SimpleDraweeView imageView;
    public final TextView nameView;
    public final TextView pointsView;
    public final TextView summaryView;
    public LotteryModel.Item item;

    public LotteryItemBaseBinding(S.c_2 component, View root, TextView dateView, SimpleDraweeView imageView, TextView nameView, TextView pointsView, TextView summaryView) {
        super(0, root, component);
        this.dateView = dateView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.pointsView = pointsView;
        this.summaryView = summaryView;
    }
}
