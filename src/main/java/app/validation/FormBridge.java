/*
 * The contract a form uses to reach its host: refresh, state and lifecycle owner, per-field
 * queries with JSON parameters, and field value updates.
 */
package app.validation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import net.dornelor.library.core.form.models.FormItem;

public interface FormBridge {
    public void refresh();
    public LiveData getState();
    public LifecycleOwner getLifecycleOwner();
    public LiveData queryResults(String fieldName, String paramsJson);
    public LiveData queryItems(String fieldName, String paramsJson);
    public void setFormValue(String fieldName, FormItem field, Object value);
}
