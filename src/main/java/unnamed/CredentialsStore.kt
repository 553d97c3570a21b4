package unnamed

import android.content.Context

/**
 * The autofill module's table of known web domains per app (asset known_domains_packages.json):
 * read once on first use (DomainPackageLoader kind 0), and turned around into the domains of each
 * package (kind 1). The fill-data sort compares web accounts with these domains.
 */
class CredentialsStore(
    @JvmField val context: Context,
    @JvmField val logger: AutofillLogger,
) {
    /** Domain to the packages of its apps; empty when the asset cannot be read. */
    val domainsLazy: Lazy<Map<String, Set<String>>> = lazy(DomainPackageLoader(this, 0))

    /** Package to the domains it is listed under. */
    val packageDomainsLazy: Lazy<Map<String, Set<String>>> = lazy(DomainPackageLoader(this, 1))

    /** The known web domains of [packageName]; empty for a package the table does not list. */
    fun getDomains(packageName: String): Set<String> = packageDomainsLazy.value[packageName] ?: emptySet()
}
