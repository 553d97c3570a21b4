/*
 * Stores the metadata the measurement service keeps for one app, identified by an appId fixed at
 * construction. Each accessor first calls measurementService.zzaW().zzg(), and the constructor
 * calls it too. Setters compare the new value with the stored one and OR the result into dirty, so
 * dirty becomes true on the first real change and no method here sets it back to false.
 * advanceIndices and setExcludedEvents set dirty directly instead of through that comparison.
 * Getters only read fields, while consumePendingToken reads the token and then clears it.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadataRecord {
    public long eventCount;
    public long lastEventTimestamp;
    public boolean inactive;
    public Boolean cachedCount;
    public long lastTimestamp;
    public long bundleIndex;
    public int versionCode;
    public long timeZoneOffset;
    public String gmpAppId;
    public String appVersion;
    public Long lastCheckedTime;
    public Long lastRefreshTime;
    public String appName;
    public String name;
    public String contentLanguage;
    public int sampleRate;
    public int attemptCount;
    public int dailyCount;
    public final String appId;
    public String packageName;
    public String tagName;
    public String secondaryId;
    public long lastBundleTime;
    public long lastSyncTime;
    public long lastLoginTime;
    public long lastBackupTime;
    public long deliveryIndex;
    public long sessionTimeout;
    public boolean running;
    public long installTime;
    public long lastUploadTime;
    /**
     * Holds its own copy of the list given to setExcludedEvents, or null.
     */
    public ArrayList excludedEvents;
    public String pendingToken;
    /**
     * Change marker shared by all setters; because each setter ORs into it, writing a value equal
     * to the current one never clears an earlier change.
     */
    public boolean dirty;
    public long lastRemoveTime;
    public long retryCount;
    public long lastDeleteTime;
    public String osVersion;
    public boolean enabled;
    public boolean flagged;
    public final zzic measurementService;
    public byte[] tag;
    public long nextRetryTime;
    public long installTimeMillis;
    public long lastUpdateTime;

    /**
     * Preconditions throws for a null service or a null or empty appId, so every record has a
     * usable id; appId cannot change afterwards because it is final.
     */
    public AppMetadataRecord(zzic zzic, String string) {
        Preconditions.checkNotNull(zzic);
        Preconditions.checkNotEmpty(string);
        this.measurementService = zzic;
        this.appId = string;
        zzic.zzaW().zzg();
    }

    public final void setGmpAppId(String gmpAppId) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        // Objects.equals treats null and null as equal, so setting null over null leaves dirty as
        // it was; any other difference, including null versus a string, marks the record.
        boolean bl2 = !Objects.equals(this.gmpAppId, gmpAppId);
        this.dirty = bl | bl2;
        this.gmpAppId = gmpAppId;
    }

    public final String getPackageName() {
        this.measurementService.zzaW().zzg();
        return this.packageName;
    }

    public final void setPackageName(String string) {
        this.measurementService.zzaW().zzg();
        // Empty strings are stored as null, so calling with "" when packageName is already null
        // counts as no change and dirty is not raised.
        if (true == TextUtils.isEmpty((CharSequence)string)) {
            string = null;
        }
        boolean bl = this.dirty;
        boolean bl2 = !Objects.equals(this.packageName, string);
        this.dirty = bl | bl2;
        this.packageName = string;
    }

    public final void setAppVersion(String string) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = !Objects.equals(this.appVersion, string);
        this.dirty = bl | bl2;
        this.appVersion = string;
    }

    public final String getAppName() {
        this.measurementService.zzaW().zzg();
        return this.appName;
    }

    public final void setAppName(String string) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = !Objects.equals(this.appName, string);
        this.dirty = bl | bl2;
        this.appName = string;
    }

    public final void setInstallTime(long l) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        // The value goes into installTimeMillis; the installTime field is not touched here.
        boolean bl2 = this.installTimeMillis != l;
        this.dirty = bl | bl2;
        this.installTimeMillis = l;
    }

    public final void setLastUpdateTime(long l) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = this.lastUpdateTime != l;
        this.dirty = bl | bl2;
        this.lastUpdateTime = l;
    }

    public final String getContentLanguage() {
        this.measurementService.zzaW().zzg();
        return this.contentLanguage;
    }

    public final void setDisabled(boolean bl) {
        this.measurementService.zzaW().zzg();
        boolean bl2 = this.dirty;
        // The flag is stored in inactive, so setDisabled(true) makes inactive true.
        boolean changed = this.inactive != bl;
        this.dirty = bl2 | changed;
        this.inactive = bl;
    }

    public final void setBundleIndex(long l) {
        // A negative index makes Preconditions.checkArgument throw before any state is touched;
        // zero is allowed.
        boolean bl = l >= 0L;
        Preconditions.checkArgument(bl);
        this.measurementService.zzaW().zzg();
        boolean bl2 = this.dirty;
        bl = this.bundleIndex != l;
        this.dirty = bl2 | bl;
        this.bundleIndex = l;
    }

    public final void setContentLanguage(String string) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = !Objects.equals(this.contentLanguage, string);
        this.dirty = bl | bl2;
        this.contentLanguage = string;
    }

    public final void setSessionTimeout(long l) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = this.sessionTimeout != l;
        this.dirty = bl | bl2;
        this.sessionTimeout = l;
    }

    public final long getLastUploadTime() {
        this.measurementService.zzaW().zzg();
        return this.lastUploadTime;
    }

    public final void setLastUploadTime(long l) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = this.lastUploadTime != l;
        this.dirty = bl | bl2;
        this.lastUploadTime = l;
    }

    // Moves the bundle index forward by l and the delivery index by one, wrapping on int overflow.
    public final void advanceIndices(long l) {
        this.measurementService.zzaW().zzg();
        // Example: with bundleIndex 2147483640 and l 10 the sum 2147483650 exceeds
        // Integer.MAX_VALUE, so the overflow is logged with the appId and the index restarts at l
        // - 1, which is 9.
        long l2 = this.bundleIndex + l;
        if (l2 > Integer.MAX_VALUE) {
            this.measurementService.zzaV().zze().zzb("Bundle index overflow. appId", zzgu.zzl((String)this.appId));
            l2 = -1L + l;
        }
        // deliveryIndex grows by one per call; at Integer.MAX_VALUE the next call logs the
        // overflow and stores 0.
        long l3 = this.deliveryIndex + 1L;
        if (l3 > Integer.MAX_VALUE) {
            this.measurementService.zzaV().zze().zzb("Delivery index overflow. appId", zzgu.zzl((String)this.appId));
            l3 = 0L;
        }
        // The delivery index always changes here, so dirty is raised without the comparison the
        // setters use, and both indices are written together only after both overflow checks.
        this.dirty = true;
        this.bundleIndex = l2;
        this.deliveryIndex = l3;
    }

    public final void setVersionCode(int n) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = this.versionCode != n;
        this.dirty = bl | bl2;
        this.versionCode = n;
    }

    public final int getDailyCount() {
        this.measurementService.zzaW().zzg();
        return this.dailyCount;
    }

    public final String getName() {
        this.measurementService.zzaW().zzg();
        return this.name;
    }

    /**
     * Returns the token held before the call and clears it through setPendingToken, so dirty is
     * raised only when a non-null token was actually removed.
     */
    public final String consumePendingToken() {
        this.measurementService.zzaW().zzg();
        String string = this.pendingToken;
        this.setPendingToken(null);
        return string;
    }

    public final void setPendingToken(String string) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = !Objects.equals(this.pendingToken, string);
        this.dirty = bl | bl2;
        this.pendingToken = string;
    }

    public final boolean isRunning() {
        this.measurementService.zzaW().zzg();
        return this.running;
    }

    public final void setExcludedEvents(List list) {
        this.measurementService.zzaW().zzg();
        // List equality compares elements in order, so passing an equal list, or null when the
        // field is already null, returns without marking the record dirty.
        if (Objects.equals(this.excludedEvents, list)) {
            return;
        }
        this.dirty = true;
        // Copies the list so later changes to the caller's list do not alter the stored one.
        this.excludedEvents = list != null ? new ArrayList(list) : null;
    }

    /**
     * Returns tagName; the byte array in tag is not read here.
     */
    public final String getTag() {
        this.measurementService.zzaW().zzg();
        return this.tagName;
    }

    public final void setName(String string) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = !Objects.equals(this.name, string);
        this.dirty = bl | bl2;
        this.name = string;
    }

    public final void setEventCount(long l) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = this.eventCount != l;
        this.dirty = bl | bl2;
        this.eventCount = l;
    }

    public final String getAppId() {
        this.measurementService.zzaW().zzg();
        return this.appId;
    }

    public final void setLastEventTimestamp(long l) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = this.lastEventTimestamp != l;
        this.dirty = bl | bl2;
        this.lastEventTimestamp = l;
    }

    public final long getLastBundleTime() {
        this.measurementService.zzaW().zzg();
        return this.lastBundleTime;
    }

    public final void setLastBundleTime(long l) {
        this.measurementService.zzaW().zzg();
        boolean bl = this.dirty;
        boolean bl2 = this.lastBundleTime != l;
        this.dirty = bl | bl2;
        this.lastBundleTime = l;
    }

    public final String getGmpAppId() {
        this.measurementService.zzaW().zzg();
        return this.gmpAppId;
    }
}
