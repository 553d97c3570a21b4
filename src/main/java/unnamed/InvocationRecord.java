/*
 * Immutable record that bundles a MethodInvocation with a count, a long start time and an attempt
 * number, all stored exactly as the creator supplies them.
 */
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;

public final class InvocationRecord {
    public final MethodInvocation invocation;
    public final int count;
    public final long startTimeMillis;
    public final int attempt;

    public InvocationRecord(MethodInvocation methodInvocation, int i, long j, int i2) {
        this.invocation = methodInvocation;
        this.count = i;
        this.startTimeMillis = j;
        this.attempt = i2;
    }
}
