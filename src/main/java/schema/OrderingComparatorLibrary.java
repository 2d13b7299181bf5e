package schema;

import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Library orderings picked by kind, as in OrderingComparator: kind 2 by key, 5 by time, 7 and 8
 * over recyclerview's w_2 and G_2, 10 (and any other kind) by key.
 */
public final class OrderingComparatorLibrary implements Comparator {
    public final int kind;

    public OrderingComparatorLibrary(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 2: {
                KeyedEntry a2 = (KeyedEntry) a;
                KeyedEntry b2 = (KeyedEntry) b;
                return ComparisonsKt.compareValues(a2.key, b2.key);
            }
            case 5: {
                timing.TimedItem a2 = (timing.TimedItem) a;
                timing.TimedItem b2 = (timing.TimedItem) b;
                long a2_a = a2.getTime();
                long b2_a = b2.getTime();
                // Ascending by time: an earlier time sorts first.
                if (a2_a < b2_a)
                    return -1;
                return b2_a == a2_a ? 0 : 1;
            }
            case 7: {
                w_2 a2 = (w_2) a;
                w_2 b2 = (w_2) b;
                return a2.a - b2.a;
            }
            case 8: {
                // Entries with a RecyclerView first, then those with the flag set,
                // then by descending b and ascending c.
                G_2 a2 = (G_2) a;
                G_2 b2 = (G_2) b;
                RecyclerView a2a = a2.d;
                if ((a2a == null) != (b2.d == null)) {
                    if (a2a == null)
                        return 1;
                    return -1;
                }
                boolean a2b = a2.a;
                boolean b2b = b2.a;
                if (a2b != b2b) {
                    if (a2b)
                        return -1;
                    return 1;
                }
                int a2c = a2.b;
                int b2c = b2.b;
                if (a2c != b2c) {
                    return b2c - a2c;
                }
                a2c = a2.c;
                b2c = b2.c;
                return a2c - b2c;
            }
            // Kind 10 and every kind not listed above.
            default: {
                socket.SocketEntry a2 = (socket.SocketEntry) a;
                socket.SocketEntry b2 = (socket.SocketEntry) b;
                return ComparisonsKt.compareValues(a2.key, b2.key);
            }
        }
    }
}
