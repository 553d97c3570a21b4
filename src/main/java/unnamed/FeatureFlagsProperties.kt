/*
 * Loads features.properties through AssetPropertiesLoader during construction and throws a
 * RuntimeException naming the first FeatureFlags key that is missing, so a missing flag fails when
 * the object is created rather than when the flag is looked up.
 */
package unnamed

import android.content.Context

import com.dorrarex.passwordmanager.domain.config.FeatureFlags

import java.util.Properties

class FeatureFlagsProperties(context: Context, assetsDataProvider: AssetPropertiesLoader) {

    val features: Properties

    init {
        assetsDataProvider.javaClass
        features = AssetPropertiesLoader.loadProperties(context, "features.properties")
        val flagKeys = FeatureFlags.values().map { it.key }
        for (key in flagKeys) {
            // Only presence is checked, so extra keys in the file and empty values are accepted.
            if (!features.containsKey(key)) {
                throw RuntimeException(
                    "Key '$key' is not found in storage features.properties"
                )
            }
        }
    }
}
