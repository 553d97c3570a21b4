/*
 * An immutable record of a session's metrics: id, name, time span, byte counts, idle time, and
 * optional timestamps and active flag. The constructor validates the required values.
 * copyWithTimes builds a new instance that changes only the first and last seen times and the
 * active flag, and that instance passes through the same checks.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class MetricsSnapshot {
    public final String sessionId;
    public final String name;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final long uploadBytes;
    public final long downloadBytes;
    public final long idleTimeMillis;
    /**
     * These boxed fields may be null; the constructor does not check them.
     */
    public final Long firstSeenTime;
    public final Long lastSeenTime;
    public final Long expiresAt;
    public final Boolean isActive;

    public MetricsSnapshot(String sessionId, String name, long startTimeMillis, long endTimeMillis, long uploadBytes, long downloadBytes, long idleTimeMillis, Long firstSeenTime, Long lastSeenTime, Long expiresAt, Boolean isActive) {
        // A null or empty id or name is rejected by the Play services checkNotEmpty.
        Preconditions.checkNotEmpty(sessionId);
        Preconditions.checkNotEmpty(name);
        // A negative value for these four longs throws IllegalArgumentException. downloadBytes is
        // stored as given, and end is not required to follow start.
        Preconditions.checkArgument(startTimeMillis >= 0);
        Preconditions.checkArgument(endTimeMillis >= 0);
        Preconditions.checkArgument(uploadBytes >= 0);
        Preconditions.checkArgument(idleTimeMillis >= 0);
        this.sessionId = sessionId;
        this.name = name;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.idleTimeMillis = idleTimeMillis;
        this.firstSeenTime = firstSeenTime;
        this.lastSeenTime = lastSeenTime;
        this.expiresAt = expiresAt;
        this.isActive = isActive;
    }

    public final MetricsSnapshot copyWithTimes(Long newFirstSeenTime, Long newLastSeenTime, Boolean isActive) {
        // expiresAt and all required fields are copied unchanged, so the repeated constructor
        // checks pass whenever the original passed them.
        return new MetricsSnapshot(this.sessionId, this.name, this.startTimeMillis, this.endTimeMillis, this.uploadBytes, this.downloadBytes, this.idleTimeMillis, newFirstSeenTime, newLastSeenTime, this.expiresAt, isActive);
    }
}
