/*
 * Bundles a work directory, a locale flow and two provider functions, and gives them value
 * equality, a hash and a readable form. equals and hashCode depend on exactly these four fields,
 * so they agree with each other. toString also prints fixed settings that are not stored as
 * fields.
 */
package unnamed

import java.io.File

class ComponentsMykCoreConfiguration(
    val workDirectory: File,
    val localeProvider: kotlinx.coroutines.flow.Flow<java.util.Locale>,
    val redirectLocaleProvider: () -> String,
    val supportInfoProvider: () -> SupportLink
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentsMykCoreConfiguration) return false
        return workDirectory == other.workDirectory && localeProvider == other.localeProvider &&
            redirectLocaleProvider == other.redirectLocaleProvider &&
            supportInfoProvider == other.supportInfoProvider
    }

    /**
     * Uses the multiply-by-31 chain over the fields in declaration order. The constant terms
     * between the field hashes are the same for every instance, so equal objects still hash alike.
     * Intermediate overflow simply wraps.
     */
    override fun hashCode(): Int {
        // The fixed string settings contribute constant hashes
        val first = (workDirectory.hashCode() * 31 + 2828743) * 31
        val second = (localeProvider.hashCode() + first) * 31
        val third = (((((redirectLocaleProvider.hashCode() + second) * 31 + 1068611135) * 31 + 247816088) * 31 +
            1622182030) * 31 - 475836822) * 31
        return supportInfoProvider.hashCode() + third
    }

    override fun toString(): String =
        "ComponentsMykCoreConfiguration(workDirectory=" + workDirectory +
            ", applicationNameUrlParam=kpmandroid, localeProvider=" + localeProvider +
            ", redirectLocaleProvider=" + redirectLocaleProvider +
            ", clientId=UcpPkce, redirectUrl=kpm://app_auth, authUrl=https://auth.uis.example, scope=openid profile email, supportInfoProvider=" +
            supportInfoProvider + ")"
}
