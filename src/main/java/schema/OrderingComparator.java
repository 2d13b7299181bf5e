/*
 * Comparator whose kind, fixed at construction, chooses what is compared: map entries by Integer
 * key, Room index descriptions by name, int arrays by first element, views by elevation, natural
 * order, store order items by sale date, or constraint solver variables by id.
 */
package schema;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.constraintlayout.core.SolverVariable;
import androidx.room.util.TableInfo;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.comparisons.ComparisonsKt;

import tw.com.cydatro.app.repositories.models.StoreOrderModel;

public final class OrderingComparator implements Comparator {
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Kinds 2, 5, 7, 8, 10 and any other unlisted value fall to the default branch and must be
        // given SolverVariable objects, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0: {
                // Compares Map.Entry items by their Integer keys
                Map.Entry a2 = (Map.Entry) a;
                Map.Entry b2 = (Map.Entry) b;
                return ComparisonsKt.compareValues((Integer) a2.getKey(), (Integer) b2.getKey());
            }
            // Same as kind 0; SqliteIndexKt uses 0 for column names and 1 for sort orders.
            case 1: {
                Map.Entry a2 = (Map.Entry) a;
                Map.Entry b2 = (Map.Entry) b;
                return ComparisonsKt.compareValues((Integer) a2.getKey(), (Integer) b2.getKey());
            }
            case 3: {
                TableInfo.Index a2 = (TableInfo.Index) a;
                TableInfo.Index b2 = (TableInfo.Index) b;
                // compareValues puts a null name before any non-null one.
                return ComparisonsKt.compareValues(a2.name, b2.name);
            }
            case 4: {
                int[] data1 = (int[]) a;
                int[] data2 = (int[]) b;
                // Ascending by first element, for example {3, ...} against {5, ...} gives -2; both
                // arrays must be non-empty.
                return data1[0] - data2[0];
            }
            case 6: {
                View a2 = (View) a;
                View b2 = (View) b;
                float elevation1 = ViewCompat.getZ(a2);
                float elevation2 = ViewCompat.getZ(b2);
                // Higher Z sorts first: Z 4.0 against 2.0 returns -1.
                if (elevation1 > elevation2)
                    return -1;
                return elevation1 < elevation2 ? 1 : 0;
            }
            case 9: {
                // Uses a's own compareTo, so both values must be mutually comparable.
                return ((Comparable) a).compareTo((Comparable) b);
            }
            case 11: {
                // Sorts StoreOrderModel.Item's by sale date, newest first.
                StoreOrderModel.Item a2 = (StoreOrderModel.Item) a;
                StoreOrderModel.Item b2 = (StoreOrderModel.Item) b;
                return ComparisonsKt.compareValues(b2.getSaleDate(), a2.getSaleDate());
            }
            default: {
                SolverVariable a2 = (SolverVariable) a;
                SolverVariable b2 = (SolverVariable) b;
                // Ascending id, so a variable with id 2 sorts before one with id 7.
                return a2.id - b2.id;
            }
        }
    }
}
