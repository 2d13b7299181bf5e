/*
 * Holds a single int constant named for a drawable resource identifier.
 */
package app.res;

public abstract class DrawableIds {
    public static final int abc_vector_test = 2131230844;
}
