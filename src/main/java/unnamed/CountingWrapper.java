/*
 * zzhb subclass built from a zzha that adds one mutable int field.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzha;
import com.google.android.gms.internal.fido.zzhb;

public final class CountingWrapper extends zzhb {
   public int x;

   public CountingWrapper(zzha base) {
      super(base);
   }
}
