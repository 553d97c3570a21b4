package com.dorrarex.passwordmanager.gui.controls.webaccount

import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount.UrlApplyType

// Returns the account if its URL matches the page under the account's URL apply type, else null.
internal class AutofillAccountMatcher(
    private val helper: DomainLevelHelper,
    private val pageHost: String,
    private val pageUrl: String
) : (WebAccountEntity) -> WebAccountEntity? {

    override fun invoke(entity: WebAccountEntity): WebAccountEntity? {
        // An account without an apply type never matches.
        val urlApplyType = entity.urlApplyType ?: return null
        val url = entity.url
        // On an IP host, public suffixes do not apply, so domain-level types fall back to a host
        // prefix match.
        return if (helper.isIpAddress(pageHost)) when (urlApplyType) {
            UrlApplyType.Page -> helper.normalizeUrl(url!!).equals(
                helper.normalizeUrl(pageUrl),
                ignoreCase = true
            )
            UrlApplyType.Folder -> helper.matchesFolder(url!!, pageUrl, pageHost)
            UrlApplyType.Unknown -> {
                // Returns from invoke directly, bypassing the match-to-entity mapping below.
                return null
            }
            else -> startsWithHost(helper.normalizeUrl(url!!), pageHost)
        } else when (urlApplyType) {
            UrlApplyType.Page -> helper.normalizeUrl(url!!).equals(
                helper.normalizeUrl(pageUrl),
                ignoreCase = true
            )
            UrlApplyType.Folder -> helper.matchesFolder(url!!, pageUrl, pageHost)
            UrlApplyType.Unknown -> {
                return null
            }
            UrlApplyType.DomainLevel2 -> {
                // Dots in the page host's public suffix, e.g. "co.uk" gives 1; no suffix found
                // gives 0.
                val singleDotsNumber = helper.publicSuffixList.get().findSuffix(pageHost)
                    ?.replace("[^.]+".toRegex(), "")
                    ?.length ?: 0

                // E.g. "mail.example.co.uk" with suffix "co.uk": 4 labels minus 2 suffix labels
                // gives 2 candidate hosts.
                val numberOfLevels = pageHost.split(".").size - singleDotsNumber - 1

                val accountUrl = url!!
                var startPos = 0

                // Try the host and each of its parent domains above the public suffix
                repeat(numberOfLevels) {
                    if (endsWithHost(accountUrl, pageHost.substring(startPos))) {
                        return entity
                    }
                    startPos = pageHost.indexOf(".", startPos + 1) + 1
                }
                return null
            }
            // The page host must end with the account's normalized URL, trailing slash removed, at
            // a label boundary.
            UrlApplyType.DomainLevel3,
            UrlApplyType.DomainLevel4,
            UrlApplyType.DomainLevel5,
            UrlApplyType.DomainLevel6,
            UrlApplyType.DomainLevel7 -> endsWithHost(
                pageHost,
                helper.normalizeUrl(url!!).removeSuffix("/")
            )
        }.let { isMatched ->
            if (isMatched) entity else null
        }
    }

    private fun isHostChar(c: Char): Boolean = c.isLetterOrDigit() || c == '-'

    // The suffix must start at a label boundary of the text.
    private fun endsWithHost(text: String, suffix: String): Boolean {
        if (!text.endsWith(suffix, ignoreCase = true)) return false
        val boundary = text.length - suffix.length
        // E.g. "a.example.com" ends with "example.com" after a '.', but "badexample.com" fails
        // because 'd' is a host char.
        return boundary == 0 || suffix.startsWith(".") || !isHostChar(text[boundary - 1])
    }

    // The prefix must end at a label boundary of the text.
    private fun startsWithHost(text: String, prefix: String): Boolean {
        if (!text.startsWith(prefix, ignoreCase = true)) return false
        return text.length == prefix.length || !isHostChar(text[prefix.length])
    }
}
