/*
 * Singleton subclass of the Play services FIDO type zzdr, adding no members.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdr;

public final class DefaultFidoHelper extends zzdr {

    public static final DefaultFidoHelper INSTANCE = new DefaultFidoHelper();
}
