/*
 * Shows a scanned code from a BarcodeViewModel2 in both a QrCodeView and a TextView, and wires the
 * toolbar's navigation button to navigate up through the handler's host fragment. The view model's
 * scanResult LiveData is watched through field slot 0. A change there makes onFieldChange() set
 * bit 1, a new view model sets bit 4 and invalidateAll() sets bit 8, and executeBindings() redraws
 * the code for any of these. A new handler sets bit 2, which executeBindings() ignores.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import text.compat.BarcodeViewModel;
import text.compat.BarcodeViewModel2;
import net.dornelor.library.core.view.barcode.QrCodeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QrCodeBinding extends ViewDataBinding implements ClickHandler {

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ClickListener navigateUpListener;
  /**
   * Bits: 1 means scanResult changed, 2 a handler was set, 4 a view model was set, and 8 a full
   * refresh. They are guarded by synchronized (this).
   */
  public long dirtyFlags;

  public BarcodeViewModel2 viewModel;
  public BarcodeViewModel handler;

  @NonNull
  public final QrCodeView qrCodeView;

  @NonNull
  public final TextView codeText;

  public QrCodeBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  private QrCodeBinding(@NonNull View root, Object[] mapBindings) {
    // The 1 reserves one observable field slot, used for the scanResult LiveData.
    super(null, root, 1);
    this.toolbar = (MaterialToolbar) mapBindings[1];
    // invalidateAll() at the end overwrites this -1 with 8.
    this.dirtyFlags = -1L;
    ((LinearLayout) mapBindings[0]).setTag(null);
    this.qrCodeView = (QrCodeView) mapBindings[2];
    this.qrCodeView.setTag(null);
    this.codeText = (TextView) mapBindings[3];
    this.codeText.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // This must exist before invalidateAll(), since the pass that invalidateAll() requests reads it under bit 8.
    this.navigateUpListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variant) {
    // Id 1 sets the handler and id 4 the view model; other ids return false. A value of the wrong
    // type throws ClassCastException; null passes.
    if (1 == variableId) {
      this.handler = (BarcodeViewModel) variant;
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      requestRebind();
      return true;
    }
    if (4 == variableId) {
      setViewModel((BarcodeViewModel2) variant);
      return true;
    }
    return false;
  }

  /**
   * May also be called directly. It stores the model, sets bit 4 and schedules a pass that
   * re-registers scanResult and redraws the code.
   */
  public final void setViewModel(@Nullable BarcodeViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void onClick(int id, View view) {
    // With a null handler a click does nothing. Reading the field at click time lets a later setVariable(1,
    // ...) take effect without a rebind.
    BarcodeViewModel handler = this.handler;
    if (handler != null) {
      // findNavController() throws IllegalStateException when the host fragment has no
      // NavController.
      androidx.navigation.fragment.NavHostFragment.findNavController(handler.host).navigateUp();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BarcodeViewModel2 viewModel = this.viewModel;
    String code = null;
    // 0xD covers bits 1, 4 and 8 but not bit 2. Example: after setVariable(1, h) the flags are 2,
    // 2 & 0xD is 0, and the pass touches no view.
    long dirtyOrVariant = dirtyFlags & 0xDL;
    if (dirtyOrVariant != 0L) {
      MutableLiveData<String> scanResult;
      if (viewModel != null) {
        scanResult = viewModel.scanResult;
      } else {
        scanResult = null;
      }
      // Replaces whatever LiveData slot 0 watched before. Passing null drops the old observer, so
      // a cleared view model stops further updates. LiveData changes are only observed once a
      // lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, scanResult);
      if (scanResult != null) {
        code = scanResult.getValue();
      }
    }
    if (dirtyOrVariant != 0L) {
      this.qrCodeView.setCode(code);
      TextViewBindingAdapter.setText(this.codeText, code);
    }
    // The navigation listener is attached only on the pass after invalidateAll().
    if ((dirtyFlags & 0x8L) != 0L) {
      this.toolbar.setNavigationOnClickListener(this.navigateUpListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int localFieldId2) {
    // Slot 0 is the scanResult LiveData, which reports its changes with field id 0. Returning true
    // makes the framework schedule a rebind, and that pass reads bit 1 under mask 0xD.
    if (localFieldId == 0) {
      MutableLiveData scanResult = (MutableLiveData) obj;
      if (localFieldId2 == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

}
