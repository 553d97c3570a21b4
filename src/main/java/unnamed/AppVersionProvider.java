/*
 * When invoked, computes one of two values from the stored AppVersion: kind 0 gives
 * formatVersionName, any other kind gives createVersionParts.
 */
package unnamed;

import com.dorrarex.platform.components.appupdate.impl.data.model.AppVersion;

import kotlin.jvm.functions.Function0;

public final class AppVersionProvider implements Function0 {
   public final int kind;
   public final AppVersion owner;

   public AppVersionProvider(AppVersion version, int kind) {
      this.kind = kind;
      this.owner = version;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return AppVersion.formatVersionName(this.owner);
         default:
            return AppVersion.createVersionParts(this.owner);
      }
   }
}
