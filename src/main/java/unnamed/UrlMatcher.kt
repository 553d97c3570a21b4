/*
 * Turns raw URLs into match patterns, scope suggestions and labels for how widely a saved URL
 * applies: a domain level, a folder or a page. Each entry point first strips the scheme,
 * lowercases, drops a leading www and splits off the host. It then handles an IPv4 host, a web URL
 * or anything else differently. Domain-level patterns consult a nested JSON tree from the resolver
 * behind the repository to decide how many trailing labels to keep. parseUrl suggests a level,
 * getApplyUrl builds the pattern for a chosen level, and labelFor gives the display text for it.
 */
package unnamed

import android.content.Context
import android.util.Patterns
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount.UrlApplyType
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class UrlMatcher(
    val context: Context,
    val jsonPathResolverLazy: EntityRepository
) {
    val regexLazy = lazy { Regex("(?:\\d{1,3}\\.){3}\\d{1,3}(?::\\d{1,5})?") }

    /**
     * Normalizes a URL by removing the protocol (everything up to and including "://")
     * then converts it to lowercase and removes a leading "www." prefix.
     */
    fun normalizeUrl(input: String): String =
        input.substringAfter("://")
            .lowercase(Locale.US)
            .removePrefix("www.")

    /**
     * Null or blank input yields an empty string. When the input has no "://", the whole input is
     * kept before lowercasing.
     */
    fun getApplyUrl(type: UrlApplyType, input: String?): String {
        if (input.isNullOrBlank()) return ""

        val normalized = normalizeUrl(input)
        // The host keeps any port, because only the first slash ends it.
        val domain = normalized.substringBefore("/")

        // For an IPv4 host, the domain level returns the host alone, folder and page work as they
        // do for web URLs, and any deeper level gives an empty string.
        return if (domain.matches(regexLazy.value as Regex)) {
            when (type) {
                UrlApplyType.DomainLevel2 -> normalized.substringBefore("/")
                UrlApplyType.Folder -> folderPath(normalized)
                UrlApplyType.Page -> normalized
                else -> ""
            }
        } else {
            if (Patterns.WEB_URL.matcher(normalized).matches()) {
                when (type) {
                    UrlApplyType.DomainLevel2 -> {
                        // Keeps the last two labels plus one more per dot in the resolved key
                        // path, prefixed with "*.". For example, mail.google.com with no nested
                        // key gives takeN 2 and "*.google.com", while a path with one dot makes
                        // takeN 3.
                        val parts = domain.split(".")
                        val path = if (hasNestedKey(domain)) {
                            (jsonPathResolverLazy.get() as JsonPathResolver).findKeyPath(domain)
                        } else {
                            null
                        }
                        var takeN = 0
                        if (path != null) {
                            val dotsCount = path.count { it == '.' }
                            // When there is more than one dot, a trailing dot is not counted, so a
                            // path like "x.y." counts as one.
                            takeN = if (dotsCount > 1 && path.endsWith('.'))
                                dotsCount - 1
                            else
                                dotsCount
                        }
                        takeN += 2
                        "*.${parts.takeLast(takeN).joinToString(".").substringBefore("/")}"
                    }
                    UrlApplyType.Folder -> folderPath(normalized)
                    UrlApplyType.Page -> normalized
                    else -> normalized.substringBefore("/")
                }
            } else {
                // Input that is neither IPv4 nor a web URL is returned normalized but otherwise
                // unchanged.
                normalized
            }
        }
    }

    fun parseUrl(input: String?): DomainLevelResult {
        // Blank input gives a disabled DomainLevel2 result with an empty url and zero domains.
        if (input.isNullOrBlank())
            return DomainLevelResult(
                enabled = false,
                url = "",
                type = UrlApplyType.DomainLevel2,
                domains = 0
            )

        val normalized = normalizeUrl(input)
        val domain = normalized.substringBefore("/")
        return when {
            domain matches (regexLazy.value as Regex) -> {
                DomainLevelResult(
                    enabled = normalized.substringAfter("/", "").isNotBlank(),
                    url = normalized,
                    type = UrlApplyType.DomainLevel2,
                    domains = 0
                )
            }
            Patterns.WEB_URL.matcher(normalized).matches() -> {
                // The level is the number of dots in the host plus one. For example,
                // a.b.example.com has 3 dots, giving DomainLevel4 and domains 4. localhost has
                // none, so it is disabled with domains 1. Six or more dots all give DomainLevel7.
                val dotsCount = domain.count { it == '.' }
                DomainLevelResult(
                    enabled = dotsCount > 0,
                    url = normalized,
                    type = when (dotsCount) {
                        0, 1 -> UrlApplyType.DomainLevel2
                        2 -> UrlApplyType.DomainLevel3
                        3 -> UrlApplyType.DomainLevel4
                        4 -> UrlApplyType.DomainLevel5
                        5 -> UrlApplyType.DomainLevel6
                        6 -> UrlApplyType.DomainLevel7
                        else -> UrlApplyType.DomainLevel7
                    },
                    domains = dotsCount + 1
                )
            }
            else -> {
                // Unrecognized input is disabled but keeps its normalized text.
                DomainLevelResult(
                    enabled = false,
                    url = normalized,
                    type = UrlApplyType.DomainLevel2,
                    domains = 0
                )
            }
        }
    }

    /**
     * Maps the type onto one of four string resources and resolves it through the context. All
     * deeper domain levels share one label, and Page shares one with Unknown.
     */
    fun labelFor(type: UrlApplyType): String {
        return when (type) {
            UrlApplyType.DomainLevel2 -> 2132019979
            UrlApplyType.DomainLevel3, UrlApplyType.DomainLevel4,
            UrlApplyType.DomainLevel5, UrlApplyType.DomainLevel6,
            UrlApplyType.DomainLevel7 -> 2132019980
            UrlApplyType.Folder -> 2132019981
            UrlApplyType.Page, UrlApplyType.Unknown -> 2132019982
        }.let {
            context.getString(it)
        }
    }

    /**
     * Returns true only when currentDomain equals the prefix's host, ignoring case, and both paths
     * have the same number of slashes after the host. The stored URL's host is never compared.
     */
    fun isSameDepthPath(prefix: String, storedUrl: String, currentDomain: String): Boolean {
        val prefixNormalized = normalizeUrl(prefix)
        if (!currentDomain.equals(prefixNormalized.substringBefore("/"), ignoreCase = true)
        ) {
            return false
        }
        // With no slash, the whole normalized text becomes the rest. So "example.com" and
        // "example.com/a" both count zero slashes and match, while "example.com/a/b" counts one.
        val prefixRest = prefixNormalized.substringAfter("/", prefixNormalized)
        val storedNormalized = normalizeUrl(storedUrl)
        val storedRest = storedNormalized.substringAfter("/", storedNormalized)
        val prefixSlashCount = prefixRest.count { it == '/' }
        val storedSlashCount = storedRest.count { it == '/' }
        return prefixSlashCount == storedSlashCount
    }

    /**
     * Example: "example.com//a/page?x=1#top" becomes "example.com/a/page".
     */
    fun folderPath(url: String): String {
        // Each segment loses its query and fragment; segments left empty are dropped before the
        // rest are joined with '/'.
        return url.split('/').asSequence()
            .mapNotNull { segment -> segment.substringBefore('?').substringBefore('#').takeIf { it.isNotEmpty() } }
            .joinToString("/")
    }

    /**
     * Returns true when the last label is a top-level key holding an object and the next label
     * inward is a key inside that object, as long as that inner label is not the first label. For
     * example, mail.co.uk against a tree with uk holding co gives true, while co.uk gives false
     * because co sits at index 0. No resolver JSON means false.
     */
    fun hasNestedKey(domain: String): Boolean {
        var topLevelJson: JSONObject? = (jsonPathResolverLazy.get() as JsonPathResolver).json ?: return false

        // Split like java.lang.String.split: trailing empty parts are dropped.
        val parts = domain.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }

        for (index in (parts.size - 1) downTo 0) {
            if (topLevelJson?.has(parts[index]) == false) {
                break
            }
            if (index < parts.size - 1) {
                return index > 0
            } else {
                try {
                    // Only the last label descends a level. A value there that is not an object
                    // throws JSONException, which ends the search with false.
                    topLevelJson = topLevelJson?.getJSONObject(parts[index])
                } catch (ex: JSONException) {
                    break
                }
            }
        }
        return false
    }
}
