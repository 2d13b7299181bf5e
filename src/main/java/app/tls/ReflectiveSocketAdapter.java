package app.tls;

public final class ReflectiveSocketAdapter extends j6.e_2 {
    /**
     * Any NoSuchMethodException from the superclass constructor propagates to the caller.
     */
    public ReflectiveSocketAdapter(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
