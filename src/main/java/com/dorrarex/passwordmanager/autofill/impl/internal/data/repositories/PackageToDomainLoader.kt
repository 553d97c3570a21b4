/*
 * Inverts domainToPackages into a package-to-domains map; a package listed under domains a and b
 * maps to {a, b}.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.repositories

internal val DomainPackagesRepositoryImpl.packageToDomainLoader: () -> Map<String, Set<String>>
    get() = {
        val result = mutableMapOf<String, MutableSet<String>>()
        domainToPackages.value.forEach { (domain, packages) ->
            packages.forEach { pkg ->
                result.getOrPut(pkg) { mutableSetOf() }.add(domain)
            }
        }
        result
    }
