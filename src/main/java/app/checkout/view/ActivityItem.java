/*
 * List entry wrapping one product activity under a fixed id. It also holds an HTML-ready copy of
 * the activity's summary, built once in the constructor.
 */
package app.checkout.view;

import kotlin.text.StringsKt;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.ProductModel;

public final class ActivityItem implements Identifiable {
    
    public final ProductModel.Activity activity;
    
    /**
     * Derived entirely from activity, which is why equals and hashCode can ignore it.
     */
    public final String summaryHtml;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivityItem)) {
            return false;
        } else {
            ActivityItem otherItem = (ActivityItem) other;
            if (!this.activity.equals(otherItem.activity)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    /**
     * Fixed id, Integer.MIN_VALUE + 2, shared by every ActivityItem whatever its activity.
     */
    @Override
    public int getId() {
        return -2147483646;
    }
    
    @Override
    public int hashCode() {
        return this.activity.hashCode() * 31 + -2147483646;
    }
    
    @Override
    public String toString() {
        return "Activity(activity=" + this.activity + ", id=" + -2147483646 + ')';
    }
    
    public ActivityItem(ProductModel.Activity activity) {
        this.activity = activity;
        // First turns each two-character backslash-n sequence into a real newline, then turns
        // every newline into <br />. So a summary with either a literal backslash-n or an actual
        // line break between two words ends up with <br /> at that spot.
        this.summaryHtml = StringsKt.replace(StringsKt.replace(this.activity.getSummary(), "\\n", "\n", false), "\n", "<br />", false);
    }
}
