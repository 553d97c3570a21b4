/*
 * Holds a growable list of items, starting empty, beside a binding that starts null.
 */
package unnamed;

import java.util.ArrayList;

public final class ElementBuffer {
  public LoginFormBinding binding;
  public final ArrayList items;

  public ElementBuffer() {
    this.items = new ArrayList<>();
  }
}
