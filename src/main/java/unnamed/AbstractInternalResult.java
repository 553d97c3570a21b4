/*
 * Declares an abstract subclass of zzr that adds no members or behavior.
 */
package unnamed;

import com.google.android.gms.internal.common.zzr;

public abstract class AbstractInternalResult extends zzr {
}
