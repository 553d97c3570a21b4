/*
 * Static helpers that give a RowSortedTable's row keys and row map through its rowKeySet_2 and
 * rowMap_2 methods.
 */
package unnamed;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

public abstract class RowSortedTableViews {
    public static Set rowKeySet(RowSortedTable table) {
        return table.rowKeySet_2();
    }

    public static Map rowMap(RowSortedTable table) {
        return table.rowMap_2();
    }
}
