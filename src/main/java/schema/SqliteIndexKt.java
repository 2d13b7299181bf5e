package schema;

import com.google.android.gms.internal.measurement.J1_2;

import db.SqlConnection;
import db.SqlStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jdk7.AutoCloseableKt;

public abstract class SqliteIndexKt {

    /**
     * Reads the id, seq, from and to columns of every row of the given statement.
     *
     * @param statement The statement to read the rows from.
     * @return Sorted list of the read rows.
     */
    public static final List readRows(SqlStatement statement) {
        // The four lookups run once before stepping, and their results are reused for every row.
        int idColumn = J1_2.d(statement, "id");
        int seqColumn = J1_2.d(statement, "seq");
        int fromColumn = J1_2.d(statement, "from");
        int toColumn = J1_2.d(statement, "to");
        ListBuilder createListBuilder = CollectionsKt.p();
        while (statement.step()) {
            // id and seq are read as longs and narrowed to int; from and to are read as text.
            createListBuilder.add(new TriggerRequest((int) statement.getLong(idColumn), (int) statement.getLong(seqColumn), statement.getText(fromColumn), statement.getText(toColumn)));
        }
        return CollectionsKt.a0(CollectionsKt.m(createListBuilder));
    }

    /**
     * Reads the columns and sort orders of the given index.
     *
     * @return The index description, or null if the pragma result lacks an expected column.
     */
    public static final IndexInfo readIndexInfo(SqlConnection database, String name, boolean index) {
        IndexInfo indexInfoReaded;
        // The backticks let index names that contain spaces or match keywords still parse.
        final SqlStatement query = database.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int indexOfSeqNo = J1_2.d(query, "seqno");
            int indexOfCId = J1_2.d(query, "cid");
            int indexOfName = J1_2.d(query, "name");
            int indexOfOrders = J1_2.d(query, "desc");
            // If any lookup gave -1, no rows are stepped and null is returned.
            if (!(indexOfSeqNo == -1 || indexOfCId == -1 || indexOfName == -1 || indexOfOrders == -1)) {
                // Both maps are keyed by seqno, so a repeated seqno would overwrite the earlier
                // entry.
                final Map columnWithPositionMap = new LinkedHashMap();
                final Map ordersWithPositionMap = new LinkedHashMap();
                while (query.step()) {
                    // In index_xinfo, cid is -1 for the rowid and -2 for an expression column;
                    // these rows are skipped so that only table columns remain.
                    if (((int) query.getLong(indexOfCId)) < 0) {
                        continue;
                    }

                    final int location = (int) query.getLong(indexOfSeqNo);
                    String columnName = query.getText(indexOfName);
                    // Any positive desc value means descending, and 0 means ascending.
                    String order = query.getLong(indexOfOrders) > 0 ? "DESC" : "ASC";

                    columnWithPositionMap.put(location, columnName);
                    ordersWithPositionMap.put(location, order);
                }

                // The entries are passed with OrderingComparator(0), which compares seqno keys:
                // for rows (seqno 1, b, DESC) and (seqno 0, a, ASC), seqno 0 compares lower, so a
                // pairs with ASC and b with DESC.
                Iterable entries = CollectionsKt.b0(columnWithPositionMap.entrySet(), new OrderingComparator(0));
                final ArrayList arrayList = new ArrayList(CollectionsKt.n(entries, 10));
                for (final Iterator iterator = entries.iterator(); iterator.hasNext(); ) {
                    arrayList.add((String) ((Map.Entry) iterator.next()).getValue());
                }
                List sortedColumnTokens = CollectionsKt.g0(arrayList);

                // The orders use the same key comparison as the columns, so the two lists stay
                // aligned by position.
                Iterable entries2 = CollectionsKt.b0(ordersWithPositionMap.entrySet(), new OrderingComparator(1));
                final ArrayList arrayList2 = new ArrayList(CollectionsKt.n(entries2, 10));
                for (final Iterator iterator2 = entries2.iterator(); iterator2.hasNext(); ) {
                    arrayList2.add((String) ((Map.Entry) iterator2.next()).getValue());
                }
                List orderTokens = CollectionsKt.g0(arrayList2);
                indexInfoReaded = new IndexInfo(name, index, sortedColumnTokens, orderTokens);

            } else {
                indexInfoReaded = null;
            }
        } catch (Throwable th) {
            // On any failure the throwable is rethrown, and the finally block hands the statement
            // to AutoCloseableKt.a together with that throwable.
            try {
                throw th;
            } finally {
                AutoCloseableKt.a(query, th);
            }
        }
        // On the normal path the statement goes to AutoCloseableKt.a with null, after the result
        // has been built.
        AutoCloseableKt.a(query, null);
        return indexInfoReaded;
    }
}
