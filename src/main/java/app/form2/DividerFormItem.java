/*
 * A form item view with no value of its own: setValue discards what it is given and getValue
 * returns null, leaving everything else to BaseFormItemView.
 */
package app.form2;

import net.dornelor.library.core.form.models.FormItem;

import validation.FormHost;

public final class DividerFormItem extends BaseFormItemView {
    @Override // app.form2.BaseFormItemView
    public void setValue(Object obj) {
    }

    @Override // app.form2.BaseFormItemView
    public Object getValue() {
        return null;
    }

    public DividerFormItem(FormHost formHost, FormItem formItem, int i) {
        super(formHost, formItem, i);
    }
}
