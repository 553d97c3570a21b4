/*
 * Abstract NamedBase carrying a required name: Preconditions.checkNotNull throws
 * NullPointerException for null, and toString returns the name unchanged.
 */
package unnamed;

import com.google.common.base.Preconditions;

public abstract class NamedString extends NamedBase {

  public final String name;

  public NamedString(String name) {
    this.name = Preconditions.checkNotNull(name);
  }

  @Override
  public final String toString() {
    return name;
  }
}
