/*
 * Maps each flag name to the value for the locale's region, preferring values that list that
 * region over region-less defaults.
 */
package com.dorrarex.platform.components.configuration.cdn.domain

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagDto
import java.util.Locale

internal fun flagValuesForCountry(flags: List<CdnFlagDto>?, country: Locale): Map<String, String?>? {
    // Null flags give null, and with duplicate names the last flag wins; a flag with no matching
    // value maps to null.
    return flags
        ?.associateBy(
            { it.name },
            { flag ->
                val region = country.country
                // Values restricted to regions are checked before the region-less default
                flag.values
                    .sortedBy { it.regions.isEmpty() }
                    .firstOrNull { it.regions.contains(region) || it.regions.isEmpty() }
                    ?.value
            }
        )
}
