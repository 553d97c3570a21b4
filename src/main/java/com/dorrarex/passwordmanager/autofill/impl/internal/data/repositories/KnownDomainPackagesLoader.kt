/*
 * Builds a domain-to-package-set map anew on every invocation, splitting each domain's
 * comma-separated value into package names; LinkedHashMap keeps domains in the order keys() yields
 * them.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.repositories

import org.json.JSONObject

// Reads the bundled domain -> packages table; an unreadable or malformed asset yields an empty map.
internal val DomainPackagesRepositoryImpl.knownDomainPackagesLoader: () -> Map<String, Set<String>>
    get() = {
        runCatching {
            val json = context.assets.open("known_domains_packages.json")
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
            val jsonObject = JSONObject(json)
            val result = LinkedHashMap<String, Set<String>>()
            jsonObject.keys().forEach { domain ->
                val packages = jsonObject.getString(domain)
                    .split(',')
                    .asSequence()
                    .map(PackageNameTrim)
                    .filter(PackageNameNotEmpty)
                    .toSet()
                result[domain] = packages
            }
            result
        }.getOrDefault(emptyMap())
    }
