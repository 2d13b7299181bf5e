package schema;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.comparisons.ComparisonsKt;

import tw.com.cydatro.app.repositories.models.StoreOrderModel;

/**
 * One comparator type covering many orderings, picked by kind. Each kind casts both arguments to
 * its own type, so sorting items of another type with that kind throws ClassCastException.
 */
public final class OrderingComparator implements Comparator {
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Kinds 0 and 1 are identical; readIndexInfo uses one for columns and the other for
        // orders.
        switch (this.kind) {
            case 0: {
                // Compares Map.Entry items by their Integer keys
                Map.Entry a2 = (Map.Entry) a;
                Map.Entry b2 = (Map.Entry) b;
                return ComparisonsKt.compareValues((Integer) a2.getKey(), (Integer) b2.getKey());
            }
            case 1: {
                Map.Entry a2 = (Map.Entry) a;
                Map.Entry b2 = (Map.Entry) b;
                return ComparisonsKt.compareValues((Integer) a2.getKey(), (Integer) b2.getKey());
            }
            case 2: {
                KeyedEntry a2 = (KeyedEntry) a;
                KeyedEntry b2 = (KeyedEntry) b;
                return ComparisonsKt.compareValues(a2.key, b2.key);
            }
            case 3: {
                IndexInfo a2 = (IndexInfo) a;
                IndexInfo b2 = (IndexInfo) b;
                return ComparisonsKt.compareValues(a2.name, b2.name);
            }
            case 4: {
                int[] data1 = (int[]) a;
                int[] data2 = (int[]) b;
                // Only the first element is compared, so arrays with equal first elements count as
                // equal whatever follows.
                return data1[0] - data2[0];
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
            case 6: {
                View a2 = (View) a;
                View b2 = (View) b;
                // The larger value sorts first. When neither value is greater than the other, the
                // result is 0.
                float elevation1 = ViewCompat.getZ(a2);
                float elevation2 = ViewCompat.getZ(b2);
                if (elevation1 > elevation2)
                    return -1;
                return elevation1 < elevation2 ? 1 : 0;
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
            case 9: {
                // Natural ordering; both arguments must be Comparable with each other.
                return ((Comparable) a).compareTo((Comparable) b);
            }
            case 10: {
                socket.SocketEntry a2 = (socket.SocketEntry) a;
                socket.SocketEntry b2 = (socket.SocketEntry) b;
                return ComparisonsKt.compareValues(a2.key, b2.key);
            }
            case 11: {
                // Sorts StoreOrderModel.Item's by sale date, newest first.
                StoreOrderModel.Item a2 = (StoreOrderModel.Item) a;
                StoreOrderModel.Item b2 = (StoreOrderModel.Item) b;
                return ComparisonsKt.compareValues(b2.getSaleDate(), a2.getSaleDate());
            }
            // Covers every kind not listed above, including negative values.
            default: {
                solver.SolverItem a2 = (solver.SolverItem) a;
                solver.SolverItem b2 = (solver.SolverItem) b;
                return a2.id - b2.id;
            }
        }
    }
}
