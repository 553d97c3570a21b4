/*
 * Holds the CDN component settings: a fetch interval, the flags and resources URLs, a work
 * directory, a function returning a defaults InputStream and a flow of locales. The two store
 * files are derived from the work directory at construction, so they follow whatever directory is
 * passed in. Equality, hash and text all cover the same six constructor values, and hash and text
 * also include a fixed false flag.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.util.Locale
import kotlin.time.Duration

import kotlinx.coroutines.flow.Flow

class ComponentsCdnConfiguration(
    val minFetchInterval: Duration,
    val url: String,
    val workDirectory: File,
    val defaultsProvider: () -> InputStream,
    val localeProvider: Flow<Locale>,
    val resourcesUrl: String
) {
    /** The flags store (Preferences DataStore) and the resources store, under workDirectory. */
    val datastoreFile = File(workDirectory, "cdn_storage.preferences_pb")
    val resourcesDataStoreFile = File(workDirectory, "cdn_resources_storage.preferences_pb")

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComponentsCdnConfiguration) {
            return false
        }
        val that = other as ComponentsCdnConfiguration
        if (this.minFetchInterval != that.minFetchInterval) {
            return false
        }
        if (this.url != that.url) {
            return false
        }
        if (this.workDirectory != that.workDirectory) {
            return false
        }
        // The provider and the locale flow are compared by their own equals, not by the streams or
        // locales they yield.
        if (this.defaultsProvider != that.defaultsProvider) {
            return false
        }
        if (this.localeProvider != that.localeProvider) {
            return false
        }
        return if (this.resourcesUrl != that.resourcesUrl) false else true
    }

    /**
     * Each step multiplies the running value by 31 before adding the next hash, so field order
     * matters; it reads exactly the fields equals compares, so equal configurations hash equally.
     */
    public override fun hashCode(): Int {
        // 1237 is the hash of the fixed isMockCdnWorkerInterval = false
        return ((((((((((this.minFetchInterval.hashCode() * 31 + this.url.hashCode()) * 31 + this.workDirectory.hashCode()) * 31) + 1237) * 31) + this.defaultsProvider.hashCode()) * 31) + this.localeProvider.hashCode()) * 31) + this.resourcesUrl.hashCode())
    }

    public override fun toString(): String {
        val builder: StringBuilder = StringBuilder("ComponentsCdnConfiguration(minFetchInterval=")
        builder.append(this.minFetchInterval)
        builder.append(", url=")
        builder.append(this.url)
        builder.append(", workDirectory=")
        builder.append(this.workDirectory)
        builder.append(", isMockCdnWorkerInterval=false, defaultsProvider=")
        builder.append(this.defaultsProvider)
        builder.append(", localeProvider=")
        builder.append(this.localeProvider)
        builder.append(", resourcesUrl=")
        builder.append(this.resourcesUrl)
        builder.append(")")
        return builder.toString()
    }
}
