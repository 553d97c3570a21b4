/*
 * Typed accessors over androidx SQLiteStatement that read and bind only long and double values.
 * Booleans bind as 1 or 0 and read back true for any nonzero. Ints and floats widen on bind and
 * narrow on read. getColumnNames lists the result columns in index order.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public abstract class SqliteStatementUtils {
  public static boolean getBoolean(SQLiteStatement statement, int index) {
    return statement.getLong(index) != 0;
  }

  public static void bindBoolean(SQLiteStatement statement, int index, boolean value) {
    statement.bindLong(index, value ? 1L : 0L);
  }

  public static int getInt(SQLiteStatement statement, int index) {
    // The cast keeps only the low 32 bits, so a stored 4294967297 reads as 1.
    return (int) statement.getLong(index);
  }

  public static void bindInt(SQLiteStatement statement, int index, int value) {
    statement.bindLong(index, value);
  }

  public static float getFloat(SQLiteStatement statement, int index) {
    return (float) statement.getDouble(index);
  }

  public static void bindFloat(SQLiteStatement statement, int index, float value) {
    statement.bindDouble(index, value);
  }

  public static List getColumnNames(SQLiteStatement statement) {
    int size = statement.getColumnCount();
    List cols = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      cols.add(statement.getColumnName(i));
    }
    return cols;
  }
}
