/*
 * Declares the abstract base of a layout with a toolbar, a RecyclerView, content and empty Groups,
 * a Placeholder, two RoundedTextViews and several text views. The constructor stores each view
 * once in a final field. A list state and a detail state sit in public fields that this class
 * never assigns, so a subclass must fill them. Unlike the other bases in this package, it
 * registers one observable local field with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import net.dornelor.library.core.view.round.RoundedTextView;

import soldout.DetailAdapterState;
import soldout.ListAdapterState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListDetailBinding extends ViewDataBinding {

  /**
   * This stays null until a subclass assigns it, as does the detail state below.
   */
  public ListAdapterState mListState;

  public DetailAdapterState mDetailState;

  public final TextView actionButton;

  public final Group contentGroup;

  public final Group emptyGroup;

  public final RecyclerView recyclerView;

  public final TextView footerText;

  public final TextView hintText;

  public final TextView noteText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final Placeholder placeholder;

  public final RoundedTextView badgeText;

  public final RoundedTextView labelText;

  public final MaterialToolbar toolbarView;

  public final TextView titleText;

  public ListDetailBinding(DataBindingComponent bindingComponent, View root, TextView actionButton, Group contentGroup,
      Group emptyGroup, RecyclerView recyclerView, TextView footerText, TextView hintText, TextView noteText,
      TextView subtitleText, TextView captionText, Placeholder placeholder, RoundedTextView badgeText,
      RoundedTextView labelText, MaterialToolbar toolbarView, TextView titleText) {
    // The 1 makes ViewDataBinding reserve one slot for a tracked observable, so the subclass's
    // onFieldChange can receive local field id 0.
    super(bindingComponent, root, 1);
    this.actionButton = actionButton;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.placeholder = placeholder;
    this.badgeText = badgeText;
    this.labelText = labelText;
    this.toolbarView = toolbarView;
    this.titleText = titleText;
  }

}
