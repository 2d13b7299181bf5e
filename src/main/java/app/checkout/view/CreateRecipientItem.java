/*
 * Stateless row with a constant id, hash code and text. Every instance equals every other, so all
 * copies act as one value.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class CreateRecipientItem implements Identifiable {
    public CreateRecipientItem() {
        super();
    }

    public int getId() {
        return -2147483646;
    }

    public int hashCode() {
        return -138543063;
    }

    /**
     * Equality depends only on the class check, which fits the constant hash code.
     */
    public boolean equals(final Object o) {
        return this == o || o instanceof CreateRecipientItem && true;
    }

    public String toString() {
        return "Create(type=1, title=新增網購宅配收件人, id=-2147483646)";
    }
}
