package com.dorrarex.passwordmanager.qrscanner.data.link

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import com.dorrarex.passwordmanager.qrscanner.data.model.ScannedLink
import kotlinx.coroutines.coroutineScope
import unnamed.UrlParser

/**
 * Parses links from a list of texts.
 */
class LinkCheckManagerImpl(private val urlParser: UrlParser) {

    /**
     * Takes a [texts] list and returns a list of [ScannedLink]s without duplicates.
     * Each link is built from a pair with first = link as found in the text
     * and second = processed link.
     */
    suspend fun getScannedLinks(
        texts: List<String>
    ): List<@JvmSuppressWildcards ScannedLink> = coroutineScope {
        // Holds the pairs already emitted. The sequence is lazy, so each pair is checked and then
        // added before the next one, and a later repeat is dropped. Pairs compare both halves, so
        // the same text with a different url is kept.
        val linksFound = mutableListOf<Pair<String, String>>()
        texts.asSequence()
            .map { textElement ->
                getLinksAsData(textElement)
            }.flatten()
            .filterNot {
                linksFound.contains(it)
            }
            .onEach {
                linksFound.add(it)
            }
            .map {
                ScannedLink(id = null, text = it.first, url = it.second)
            }
            .toList()
    }

    private fun getLinksAsData(text: String): List<Pair<String, String>> {
        return when {
            // The check ignores case, and the whole text becomes one pair with both halves equal,
            // without going through Linkify.
            text.startsWith("market://", ignoreCase = true) ||
                text.startsWith("otpauth://", ignoreCase = true) ||
                text.startsWith("otpauth-migration://", ignoreCase = true) -> {
                listOf(Pair(text, text))
            }
            else -> {
                val spannable: Spannable = SpannableString(text)
                Linkify.addLinks(spannable, Linkify.WEB_URLS)
                // The URLSpan url is the link as Linkify formed it, which may add a scheme, while
                // the span bounds give the raw text.
                val links = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                val linksAsData = links.map { link ->
                    val end = spannable.getSpanEnd(link)
                    val first = text.substring(spannable.getSpanStart(link), end)
                    // A special case for parts of link that are separated with slash.
                    // LinkIfy doesn't work well with them and can cut out the last slash
                    // that can be a part of URL address.
                    val linkWithSlashAfter = if (text.length > end &&
                        text[end] == '/' &&
                        first.endsWith('/').not()) "$first/" else first
                    Pair(linkWithSlashAfter, link.url)
                }.toMutableList()
                // Adds the links found by splitting the text that Linkify did not find.
                linksAsData.addAll(getLinksFromUrlSplit(text, linksAsData))
                linksAsData
            }
        }
    }

    private fun getLinksFromUrlSplit(textElement: String, result: MutableList<Pair<String, String>>): List<Pair<String, String>> {
        // Keeps only non-empty pieces that fully match validLinkRegex.
        val linksBySpaces = textElement.split(urlParser.splitRegex.value).filter {
            it.isNotEmpty() && urlParser.validLinkRegex.value.matches(it)
        }
        return linksBySpaces
            .filterNot { link -> result.firstOrNull { it.first == link || it.second == link } != null }
            .map { link ->
                val protocolEnd = link.indexOf("://")
                // A "://" at index 0 is not treated as a scheme, so the whole token stays.
                val linkWithoutProtocol = if (protocolEnd > 0) {
                    link.substring(protocolEnd + 3)
                } else {
                    link
                }
                var host = linkWithoutProtocol.split("/")
                    .let { if (it.isNotEmpty()) it[0] else linkWithoutProtocol }
                if (!host.startsWith(LINE_RIGHT_BRACKET)) {
                    host = LINE_RIGHT_BRACKET + host
                }
                if (!host.contains(LINE_LEFT_BRACKET)) {
                    host += LINE_LEFT_BRACKET
                }
                val linkProcessedByBrackets = link.replace(linkWithoutProtocol.split("/").first(), host)
                val ipWithProtocol =
                    linkProcessedByBrackets.substring(
                        linkProcessedByBrackets.indexOf(LINE_RIGHT_BRACKET) + 1,
                        linkProcessedByBrackets.indexOf(LINE_LEFT_BRACKET),
                    )
                var processedIp = ipWithProtocol

                // Exactly seven colons means an address written in all eight groups, the only form
                // that gets compressed.
                if (ipWithProtocol.count { it == ':' } == 7) {
                    val ipFields = ipWithProtocol
                        .split(":")
                        .map { ipField ->
                            var cleanIpField = ipField
                            // A one-character field is kept as is, so "0" stays and "a" stays;
                            // "0db8" becomes "db8" and "0000" becomes "0".
                            if (ipField.length != 1) {
                                // Drops leading zeros, keeping at least the last digit. An empty field becomes "0".
                                cleanIpField = ipField.trimStart('0').ifEmpty { "0" }
                            }
                            cleanIpField
                        }
                    // Finds the first longest run of zero fields, which is shortened to "::".
                    var startPointer = -1
                    var maxStartPointer = -1
                    var maxEndPointer = -1
                    ipFields.forEachIndexed { index, field ->
                        if (field == "0") {
                            if (startPointer == -1) {
                                startPointer = index
                            }
                            // The strict comparison keeps the first run when two runs tie. A
                            // single zero gives 0 > 0 and is never recorded, so a window is always
                            // at least two fields long.
                            if (index - startPointer > maxEndPointer - maxStartPointer) {
                                maxEndPointer = index
                                maxStartPointer = startPointer
                            }
                        } else {
                            startPointer = -1
                        }
                    }
                    // With no run recorded this is -1 - -1 + 1 = 1, so nothing is shortened.
                    val newWindowLength = maxEndPointer - maxStartPointer + 1
                    processedIp = ipFields
                        .mapIndexed { index, s ->
                            val hasZeroInWindow = newWindowLength >= 2 &&
                                index >= maxStartPointer &&
                                index <= maxEndPointer
                            if (hasZeroInWindow) {
                                // If the run reaches the last field, that field becomes ":" so
                                // that the join ends in "::".
                                if (index == 7) ":" else ""
                            } else {
                                s
                            }
                        }
                        .filterIndexed { index, s ->
                            s.isNotEmpty() || index == 0 || index == maxEndPointer
                        }
                        .joinToString(":")
                }

                // The first half is the raw token, and the second half is the bracketed link with
                // the IP shortened.
                return@map Pair(
                    first = link,
                    second = (if (protocolEnd < 0) "http://" else "") +
                        linkProcessedByBrackets.replace(ipWithProtocol, processedIp),
                )
            }
    }

    /**
     * The bracket strings used to wrap the host; use each name with the value it holds.
     */
    private companion object {
        const val LINE_LEFT_BRACKET = "]"
        const val LINE_RIGHT_BRACKET = "["
    }
}
