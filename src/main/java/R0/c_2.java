package R0;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class c_2 {
    /**
     * f_2 throws while a holds any entry, so a must stay empty for f_2.b to finish.
     */
    public CopyOnWriteArrayList a;

    // Throws as soon as the list holds any entry.
    public static void a(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw u0.a_2.d(iterator);
        }
    }
}
