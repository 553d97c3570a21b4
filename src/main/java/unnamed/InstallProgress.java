/*
 * Install state with no fields: every instance equals every other, all hash as Boolean false, and
 * each prints with inProgress fixed at false.
 */
package unnamed;

public final class InstallProgress 
    implements InstallState {
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj instanceof InstallProgress) {
      return true;
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    return Boolean.hashCode(false);
  }

  @Override
  public final String toString() {
    return "InstallProgress(inProgress=false)";
  }
}
