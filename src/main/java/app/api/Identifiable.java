package app.api;

public interface Identifiable {
    /**
     * Integer id of this object; uniqueness is not enforced here.
     */
    int getId();
}
