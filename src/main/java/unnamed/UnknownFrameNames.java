/*
 * Supplies fixed placeholder names, "<unknown class>" and "<unknown method>", from the two zzdj
 * overrides.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdj;

public final class UnknownFrameNames extends zzdj {
    @Override
    public final String zza() {
        return "<unknown class>";
    }

    @Override
    public final String zzb() {
        return "<unknown method>";
    }
}
