/*
 * Activity base that builds its UI only after the app-wide status manager reports a started state.
 * When it has, onCreate inflates the data-binding layout from the subclass's binding config, binds
 * the view model and any extra variables, and then calls onContentReady. Otherwise it starts the
 * launcher activity and finishes itself.
 */
package launcher.base;

import app.status.AppStatusManager;

import app.color.cam16.BindingConfig;

import app.viewmodel4.BaseViewModel;

import androidx.databinding.ViewDataBinding;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import tw.com.cydatro.app.launcher.LauncherActivity;
import androidx.databinding.DataBindingUtil;

public abstract class BaseActivity extends AppCompatActivity {
    public ViewDataBinding binding;
    public boolean isStartupDone = false;

    public abstract BindingConfig getBindingConfig();

    public boolean isAppInitialized() throws Exception {
        Log.d("BaseActivity", "create new activity " + getLocalClassName());
        AppStatusManager appStatusManager = AppStatusManager.instance;
        if (appStatusManager == null) {
            throw new Exception("\u8acb\u5148\u521d\u59cb\u5316AppStatusManager");
        }
        // A state of -1 counts as not started; any other value, including 0, passes.
        if (appStatusManager.state != -1) {
            return true;
        }
        return false;
    }

    public abstract void onContentReady();

    @Override
    public void onCreate(Bundle bundle) {
        try {
            if (isAppInitialized()) {
                super.onCreate(bundle);
                BindingConfig bindingConfig = getBindingConfig();
                SparseArray sparseArray = (SparseArray) bindingConfig.extraBindings;
                int size = sparseArray.size();
                ViewDataBinding binding = DataBindingUtil.setContentView(this, bindingConfig.layoutId);
                binding.setLifecycleOwner(this);
                // Variable id 4 receives the config's view model before the extras are applied, so
                // an extra keyed 4 would replace it.
                binding.setVariable(4, (BaseViewModel) bindingConfig.viewModel);
                for (int i2 = 0; i2 < size; i2++) {
                    // Each extra binding's key is used as a binding variable id, and its value as
                    // that variable's value.
                    binding.setVariable(sparseArray.keyAt(i2), sparseArray.valueAt(i2));
                }
                binding.executePendingBindings();
                this.binding = binding;
                this.isStartupDone = true;
                onContentReady();
                return;
            }
            Log.d("BaseActivity", "checkStartup fail, activity is recycle");
            // Passing null skips restoring saved state, because this instance is finished right
            // away.
            super.onCreate(null);
            if (AppStatusManager.instance == null) {
                throw new Exception("\u8acb\u5148\u521d\u59cb\u5316AppStatusManager");
            }
            Intent intent = new Intent(this, LauncherActivity.class);
            intent.addFlags(268468224);
            startActivity(intent);
            finish();
        }
        catch (Throwable th) {
            // Checked exceptions, such as the one for a missing manager, pass through unchanged
            // even though onCreate declares none.
            throw rethrow(th);
        }
    }

    @Override
    public void onDestroy() {
        // Both fields are reset before super.onDestroy runs, so any code reached from there
        // already sees no binding.
        this.isStartupDone = false;
        this.binding = null;
        super.onDestroy();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
