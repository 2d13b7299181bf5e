/*
 * Named content row built like IntroductionItem but with a different fixed name. Its value
 * identity is the content text plus the id.
 */
package app.checkout.view;

import app.api.Identifiable;
import app.entity.NamedEntity;

public final class ShippingItem implements Identifiable, NamedEntity {

    public final String content;
    public final int id;
    public ShippingItem(final String content, final int i) {
        super();
        this.content = content;
        this.id = i;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return "付款與運送";
    }

    /**
     * Same scheme: the content hash is multiplied by 31, the name's hash is added, and that sum
     * times 31 plus the id is returned. A null content throws NullPointerException.
     */
    public int hashCode() {
        // -1983435721 is the hash code of the fixed name
        return (this.content.hashCode() * 31 - 1983435721) * 31 + this.getId();
    }

    /**
     * The name is fixed, so comparing content and id is enough to agree with hashCode.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            return o instanceof ShippingItem && this.content.equals(((ShippingItem)o).content) && this.getId() == ((ShippingItem)o).getId();
        }
        return true;
    }

    /**
     * The text shows content, the fixed name and the id, in the same order hashCode uses.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Shipping(content=");
        sb.append(this.content);
        sb.append(", name=");
        sb.append("付款與運送");
        sb.append(", id=");
        return sb.append(this.getId()).append(')').toString();
    }
}
