/*
 * Named content row whose name is a fixed string. Its value identity is the content text plus the
 * id.
 */
package app.checkout.view;

import app.api.Identifiable;
import app.entity.NamedEntity;

public final class IntroductionItem implements Identifiable, NamedEntity {
    public final String content;
    public final int id;

    public IntroductionItem(String content, int id) {
        super();
        this.content = content;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return "產品介紹";
    }

    /**
     * Uses the usual 31-multiplier mix of content, name and id. A null content makes this throw
     * NullPointerException.
     */
    @Override // java.lang.Object
    public int hashCode() {
        // 914821101 is the hash code of the fixed name
        return ((this.content.hashCode() * 31) + 914821101) * 31 + this.id;
    }

    /**
     * The name never changes, so only content and id are compared, and equal objects still get
     * equal hash codes.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntroductionItem) &&
                    this.content.equals(((IntroductionItem)obj).content) &&
                    this.id == ((IntroductionItem)obj).id;
        }
        return true;
    }

    /**
     * Lists the fields in the same order hashCode mixes them: content, name, id.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Introduction(content=");
        sb.append(this.content);
        sb.append(", name=");
        sb.append("產品介紹");
        sb.append(", id=");
        return sb.append(this.id).append(')').toString();
    }
}
