/*
 * Holds two small ints that are checked at construction; the first constructor argument goes to
 * IntMapping.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class BoundedPair extends IntMapping {

  public final int first;
  public final int second;

  public BoundedPair(int i, int i2, int i3) throws FormatException {
    super(i);
    // Each value must lie in 0 to 10 inclusive, so (4, 3, 11) throws FormatException.
    if (i2 < 0 || i2 > 10 || i3 < 0 || i3 > 10) {
      throw FormatException.getFormatInstance();
    }
    this.first = i2;
    this.second = i3;
  }
}
