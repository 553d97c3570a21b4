/*
 * Value object around an integer code: two instances are equal exactly when their codes match, the
 * hash is the code itself, and toString builds its text with ComposeNodeUpdater.format.
 */
package unnamed;

public final class InvalidState2 
    extends DurationUtils {
  public final int code;
  
  public InvalidState2(int code) {
    this.code = code;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof InvalidState2) {
      InvalidState2 that = (InvalidState2) obj;
      if (code == that.code) {
        return true;
      }
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    return code;
  }
  
  @Override
  public final String toString() {
    return ComposeNodeUpdater.format(code, "InvalidState(code=", ")");
  }
}
