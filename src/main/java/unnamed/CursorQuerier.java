/*
 * Single-method contract that runs a query for a Uri and returns the resulting Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorQuerier {
    Cursor query(Uri uri);
}
