/*
 * A browser menu entry with fixed label, value and item type, plus a mutable checked flag that
 * starts false.
 */
package unnamed;

import com.dorrarex.passwordmanager.services.view.ExtBrowserMenuItem;

public final class ExtBrowserMenuEntry {

   public final String label;

   public boolean checked;

   public final String value;

   public final ExtBrowserMenuItem.ItemType type;

   public ExtBrowserMenuEntry(String label, String value, ExtBrowserMenuItem.ItemType type) {
      this.label = label;
      this.value = value;
      this.type = type;
   }
}
