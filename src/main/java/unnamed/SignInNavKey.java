/*
 * A navigation key whose equality, hash and text all depend only on its isInitialScreen flag.
 */
package unnamed;

public final class SignInNavKey implements BackNavigationBase {
   public final boolean isInitialScreen;

   public SignInNavKey(boolean isInitialScreen) {
      this.isInitialScreen = isInitialScreen;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SignInNavKey)) {
         return false;
      }
      SignInNavKey key = (SignInNavKey) other;
      return isInitialScreen == key.isInitialScreen;
   }

   @Override
   public final int hashCode() {
      if (isInitialScreen) {
         // 1231 for true and 1237 for false match Boolean.hashCode, so keys that compare equal
         // also hash equally.
         return 1231;
      }
      return 1237;
   }

   @Override
   public final String toString() {
      return StringFormats.wrapValue("SignInNav(isInitialScreen=", ")", isInitialScreen);
   }
}
