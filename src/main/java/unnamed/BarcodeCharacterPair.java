/*
 * Immutable holder for a left and a right DataCharacter and a FinderPattern, any of which may be
 * null. equals and hashCode use all three fields and treat null as equal only to null, and
 * toString prints the finder pattern by its integer value.
 */
package unnamed;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class BarcodeCharacterPair {
  public final DataCharacter leftChar;
  public final DataCharacter rightChar;
  public final FinderPattern finderPattern;
  
  public BarcodeCharacterPair(DataCharacter leftChar, DataCharacter rightChar, FinderPattern finderPattern) {
    this.leftChar = leftChar;
    this.rightChar = rightChar;
    this.finderPattern = finderPattern;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof BarcodeCharacterPair)) {
      return false;
    }
    BarcodeCharacterPair that = (BarcodeCharacterPair) o;
    return (leftChar == null ? that.leftChar == null : leftChar.equals(that.leftChar))
        && (rightChar == null ? that.rightChar == null : rightChar.equals(that.rightChar))
        && (finderPattern == null ? that.finderPattern == null : finderPattern.equals(that.finderPattern));
  }

  @Override
  public final int hashCode() {
    // XOR of the three hashes, with a null field counting as 0; equal pairs hash alike, and
    // swapping the left and right characters gives the same hash.
    return (leftChar == null ? 0 : leftChar.hashCode())
        ^ (rightChar == null ? 0 : rightChar.hashCode())
        ^ (finderPattern == null ? 0 : finderPattern.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder append = new StringBuilder("[ ").append(this.leftChar).append(" , ").append(this.rightChar).append(" : ");
    FinderPattern that = this.finderPattern;
    // Prints "null" when there is no finder pattern, so a full pair looks like "[ L , R : 5 ]".
    StringBuilder append2 = append.append(that == null ? "null" : (Object) Integer.valueOf(that.getValue())).append(" ]");
    return append2.toString();
  }
}
