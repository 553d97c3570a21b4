/*
 * Builds a domain-to-package map or its inverse, chosen by kind. With 0 it parses the
 * known_domains_packages.json asset, and any failure, such as a missing asset, malformed JSON or a
 * non-string value, yields an empty map. With any other kind it inverts credentialsStore's lazily
 * loaded domain map into package to domains.
 */
package unnamed

import com.dorrarex.passwordmanager.autofill.impl.internal.data.repositories.PackageNameNotEmpty
import com.dorrarex.passwordmanager.autofill.impl.internal.data.repositories.PackageNameTrim
import org.json.JSONObject

class DomainPackageLoader(
    private val credentialsStore: CredentialsStore,
    private val kind: Int,
) : Function0<Map<String, Set<String>>> {

    override fun invoke(): Map<String, Set<String>> {
        return when (this.kind) {
            0 -> runCatching { loadDomains() }.getOrDefault(emptyMap())

            else -> credentialsStore.domainsLazy.value.entries
                .flatMap { (domain, packages) ->
                    packages.map { packageName -> packageName to domain }
                }
                .groupBy(Pair<String, String>::first) { (_, domain) -> domain }
                .mapValues(Map.Entry<String, List<String>>::value)
                .mapValues { (_, domains) -> domains.toSet() }
                .toMap()
        }
    }

    private fun loadDomains(): Map<String, Set<String>> {
        // use closes the reader even when reading throws.
        val jsonData = credentialsStore.context.assets.open("known_domains_packages.json").bufferedReader().use { it.readText() }
        val json = JSONObject(jsonData)
        val map = mutableMapOf<String, Set<String>>()

        json.keys().forEach { domain ->
            val packages = json.getString(domain)

            // Each comma-separated piece passes through PackageNameTrim and PackageNameNotEmpty,
            // and the set drops duplicates.
            map[domain] = packages.split(',').asSequence().map(PackageNameTrim).filter(PackageNameNotEmpty).toSet()
        }

        return map
    }
}
