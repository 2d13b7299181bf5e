package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.recycler.RecyclerView;
import net.dornelor.library.core.view.round.RoundedConstraintView;

/**
 * A rounded card with a title, a list and a footer action. The list is the library RecyclerView
 * type, not the androidx one.
 */
public abstract class RoundedListBinding extends S.j_2 {

  public final RoundedConstraintView cardView;

  public final TextView titleText;

  public final RecyclerView listView;

  public final TextView footerAction;

  public RoundedListBinding(S.c_2 bindingComponent, View root, RoundedConstraintView cardView, TextView titleText,
      RecyclerView listView, TextView footerAction) {
    super(0, root, bindingComponent);
    this.cardView = cardView;
    this.titleText = titleText;
    this.listView = listView;
    this.footerAction = footerAction;
  }

}
