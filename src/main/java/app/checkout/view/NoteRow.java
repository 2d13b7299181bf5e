/*
 * Text row with the constant id -3, so every instance reports the same id.
 */
package app.checkout.view;

import app.api.Identifiable;

public final class NoteRow implements Identifiable {
    public final String text;

    public NoteRow(final String text) {
        super();
        this.text = text;
    }

    public int getId() {
        return -3;
    }
}
