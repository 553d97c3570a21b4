package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import java.net.URL
import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlin.ranges.IntRange

/** @brief Отбирает аккаунты приложения по пакету, остальные сортирует по сходству с заданными параметрами */
fun filterAndSort(
    accounts: List<AccountListItem>,
    appPackage: String,
    appWebDomains: Set<String>,
    tabName: String?,
): List<AccountListItem> {
    // An empty input is returned as the same list, skipping both matching passes.
    if (accounts.isEmpty()) return accounts

    // Only login items can match by package; they come first, ahead of the similarity-sorted
    // non-deletable items.
    val filteredByPackage = AppMatchUtils.filterByPackage(
        appPackage,
        accounts.filterIsInstance<AccountLoginItem>(),
    )
    val sortedByMatch = AppMatchUtils.sortByMatch(
        accounts.filterNot { it.isDeletable },
        appPackage,
        appWebDomains,
        tabName,
    )

    return filteredByPackage + sortedByMatch
}

object AppMatchUtils {

    fun Map<String, String>.toBundle(): Bundle {
        val bundle = Bundle(size)
        forEach { (k, v) -> bundle.putString(k, v) }
        return bundle
    }

    fun buildSectionedList(
        suitableSectionTitle: String,
        otherSectionTitle: String,
        recentSectionTitle: String,
        accounts: List<AccountListItem>,
        recentFillIds: List<EntityIdPair>,
    ): List<Any> {
        val wrapped = accounts.map { FillDataHolder(fillDataEntity = it) }
        // Index of the first non-deletable item. Example: [deletable, deletable, other] gives 2,
        // so two suitable items, then the other section.
        val deletableStart = accounts.indexOfFirst { !it.isDeletable }.let { if (it < 0) accounts.size else it }
        val recentAccounts: List<Any> = if (recentFillIds.isEmpty()) {
            emptyList()
        } else {
            buildList {
                add(Section(title = recentSectionTitle))
                // Ids with no matching account are dropped, and recent items stay in the base list
                // as well.
                val recentItems = recentFillIds.mapNotNull { id ->
                    wrapped.firstOrNull { it.fillDataEntity.entityIdPair() == id }
                }
                addAll(recentItems)
                // When there is no suitable section (index 0), the recent block closes with
                // the other title itself.
                if (deletableStart <= 0) {
                    add(Section(title = otherSectionTitle))
                }
            }
        }
        val baseSectioned = if (deletableStart > 0) {
            listOfNotNull(
                Section(title = suitableSectionTitle),
                *wrapped.subList(0, deletableStart).toTypedArray(),
                // No other header when every item is suitable.
                Section(title = otherSectionTitle).takeIf { deletableStart < wrapped.size },
                *wrapped.subList(deletableStart, wrapped.size).toTypedArray(),
            )
        } else {
            wrapped
        }
        return recentAccounts + baseSectioned
    }

    fun formatDateTime(ms: Long?, tz: TimeZone?): String {
        val res = (DependencyProvider.main() as AppComponent).localeHolder.get() as LocaleChangeRegistrar
        val map = res.formatCache
        // A null zone gives the key "null", so all zone-less calls share one formatter.
        val key = tz?.id.toString()
        val formatter = map.getOrPut(key) {
            val locales = ConfigurationCompat.getLocales(res.context.resources.configuration)
            // The first configured locale wins; the default locale is used only when the
            // configuration lists none.
            val locale = if (locales.isEmpty()) Locale.getDefault() else requireNotNull(locales[0])
            DateFormat.getDateTimeInstance(/* dateStyle = */ DateFormat.MEDIUM, /* timeStyle = */ DateFormat.SHORT, locale).apply {
                tz?.let(this::setTimeZone)
            }
        }
        return ms?.let { formatter.format(it) }.orEmpty()
    }

    internal fun wrapItems(accounts: List<AccountListItem>) =
        accounts.map { FillDataHolder(fillDataEntity = it) }

    @JvmField
    val chromeLaunchFallbackPool = ComponentFactory3(0)

    fun randomRangeEmptyMessage(from: Number, until: Number): String {
        return "Random range is empty: [$from, $until)."
    }

    /**
     * Возвращает аккаунты, полностью или частично совпадающие с указанным пакетом
     * @param [appPackage] - имя пакета, для которого требуются аккаунты
     * @param [accounts] - список аккаунтов
     */
    fun filterByPackage(appPackage: String, accounts: List<AccountLoginItem>) = accounts
        .let { list ->
            if (list.isEmpty()) list
            else list.filter {
                // The account package only has to occur inside appPackage, so "com.foo" also
                // matches "com.foo.bar". (The decompiled body also skipped deleted, hidden and
                // being-deleted items and ordered installed / form-structure / sortField first;
                // none of those states exists on the fill model or anywhere else: left out.)
                it.accountEntity.windowId.isNotEmpty() && appPackage.contains(it.accountEntity.windowId)
            }
        }
        // A match is the suitable kind (deletable): filterAndSort and the show-all lists put it
        // first and leave it out of the others, so no login is offered twice.
        .onEach { it.isDeletable = true }

    /** Проверяет target/parent/context фрагмента и возвращает первый объект нужного типа */
    @JvmStatic
    fun findHostOfType(fragment: Fragment, hostType: Class<*>): Any? {
        // Checked in order: target fragment, parent fragment, then the context; the first
        // assignable one wins.
        val parentTarget = fragment.targetFragment
        if (parentTarget != null && hostType.isAssignableFrom(parentTarget.javaClass)) return parentTarget
        val parentFragment = fragment.parentFragment
        if (parentFragment != null && hostType.isAssignableFrom(parentFragment.javaClass)) return parentFragment
        val owner = fragment.context
        if (owner != null && hostType.isAssignableFrom(owner.javaClass)) return owner
        return null
    }

    /**
     * Сортирует аккаунты по сходству с пакетом приложения, доменами вебсайтов и именем вкладки.
     * Если домены не заданы, они выводятся из имени пакета.
     */
    fun sortByMatch(
        accounts: List<AccountListItem>,
        appPackage: String,
        appWebDomains: Set<String>,
        tabName: String?,
    ): List<AccountListItem> {
        // Fallback domain when none are given: common words are removed, e.g.
        // "com.example.android" becomes "com.example", before taking the last segments.
        val stripFull = (if (appPackage.contains('.')) lastPackageSegments(stripCommonPackageWords(appPackage)) else appPackage)
            .let { setOf(it) }
        val criteria = MatchCriteria(
            appPackage,
            appWebDomains.takeIf { it.isNotEmpty() } ?: stripFull,
            tabName,
        )
        return accounts.sortedWith(MatchSortComparator(criteria, 0))
    }

    fun chromeLaunchIntent(context: Context?): Intent? {
        return context?.packageManager?.run {
            // Tried in order: stable, beta, dev, canary; a null context gives null.
            getLaunchIntentForPackage("com.android.chrome")
                ?: getLaunchIntentForPackage("com.chrome.beta")
                ?: getLaunchIntentForPackage("com.chrome.dev")
                ?: getLaunchIntentForPackage("com.chrome.canary")
        }
    }

    fun isChromeVersionSupported(context: Context): Boolean {
        if (AppUtils2.isChinaMarket) return false
        val launchIntent = chromeLaunchIntent(context) ?: return false
        val target = launchIntent.`package` ?: "com.android.chrome"
        val version = runCatching {
            val pm = context.packageManager
            val versionName = try {
                pm.getPackageInfo(target, PackageManager.GET_ACTIVITIES).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
            // Only the major number counts, e.g. "66.0.3359" gives 66; a missing or unparsable
            // name counts as 0.
            versionName?.substringBefore(".")?.toIntOrNull() ?: 0
        }.getOrDefault(0)
        // Major versions below 66, and any failure, count as unsupported.
        return version >= 66
    }

    fun nextIntInRange(
        rng: Random.Default,
        range: IntRange,
    ): Int {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }
        val first = range.first
        val last = range.last
        return when {
            // nextInt excludes its upper bound, so last + 1 is used, e.g. 1..6 calls nextInt(1,
            // 7). When last is Int.MAX_VALUE that would overflow, so the range is shifted down by
            // one and the result back up.
            last < Int.MAX_VALUE -> rng.nextInt(first, last + 1)
            first > Int.MIN_VALUE -> rng.nextInt(first - 1, last) + 1
            else -> rng.nextInt()
        }
    }

    fun lastPackageSegments(pkg: String): String {
        if (!pkg.contains('.')) return pkg
        val parts = pkg.split(".")
        return parts.takeLast(2).joinToString(".")
    }

    fun stripCommonPackageWords(pkg: String): String {
        // The pattern only removes whole segments, so longer segments such as ".apple" are
        // kept.
        return pkg.replace(Regex("\\.(?:android|mobile|client|apps?)(?=\\.|$)"), "")
    }

    /** Оценивает сходство двух строк без учета регистра */
    fun similarity(v1: String, v2: String): Double {
        if (v1.length == 0 || v2.length == 0) return 0.0
        // прямое совпадение или вхождение одной строки в другую
        if (v1.equals(v2, true) || v1.contains(v2, true) || v2.contains(v1, true)) return 1.0
        val a = WhitespaceUtils.collapseWhitespace(v1).lowercase(Locale.getDefault())
        val b = WhitespaceUtils.collapseWhitespace(v2).lowercase(Locale.getDefault())
        // Repeats the exact and containment check after whitespace is collapsed and case is
        // lowered.
        if (a == b || a.contains(b) || b.contains(a)) return 1.0
        val maxLength = kotlin.math.max(a.length, b.length)
        // Guards the division below against zero length.
        if (maxLength == 0) return 0.0
        val minEditDistance = if (a.isEmpty() || b.isEmpty()) 0
        else if (a.length < b.length) EditDistanceTable.row(b, a).get(a.length)
        else EditDistanceTable.row(a, b).get(b.length)

        if (minEditDistance == 0) return 0.0
        return 1.0 - minEditDistance.toDouble() / maxLength
    }

    /** @brief Суммирует сходство аккаунта с пакетом или доменами и сходство его имени */
    fun matchScore(item: AccountListItem, source: String, tags: Set<String>, domain: String?): Double {
        return when (item) {
            is AccountLoginItem -> {
                val account = item.accountEntity
                val pkg = account.windowId
                val pkgScore = if (pkg.isNotEmpty()) {
                    val clean = stripCommonPackageWords(pkg)
                    // Segments shorter than two characters are ignored. Two or more segments found
                    // in source count as a full match. Example: "com.example.mail" against a
                    // source holding "example" and "mail" gives 1.0.
                    val parts = clean.split(".")
                        .filter { it.isNotBlank() && it.length >= 2 }
                    val hits = parts.count { source.contains(it, true) }
                    if (hits > 1) 1.0 else similarity(pkg, source)
                } else similarity(pkg, source)
                // With domain null, tags must not be empty, or first() throws; sortByMatch always
                // passes at least one tag.
                val labelScore = similarity(account.getName(), domain ?: tags.first())
                // The score is the sum of the two similarities.
                labelScore + pkgScore
            }
            is WebAccountItem -> {
                val data = item.accountEntity.value as WebAccountEntity
                val url = data.url.orEmpty()
                val urlScore = if (tags.isEmpty()) 0.0 else {
                    val host = runCatching { URL(url).host }.getOrElse { url }
                    val normalized = host.substringAfter("://", host).removePrefix("www.")
                    tags.maxOf { tag -> similarity(normalized, tag) }
                }
                val labelScore = similarity(item.accountEntity.getName(), domain ?: tags.first())
                labelScore + urlScore
            }
        }
    }
}
