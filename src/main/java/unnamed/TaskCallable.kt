/*
 * Runs one of two jobs chosen by kind, taking its inputs from four untyped arguments that each job
 * casts to the types it needs. Kind 0 checks a collection of module bindings for duplicate types,
 * unknown dependencies and dependency cycles, throwing IllegalStateException that lists the
 * offenders. It then configures the bindings in two passes and returns the service locator
 * pointer. Every other kind parses an otpauth URI, applies a conflict policy against stored codes
 * with the same label, and adds the code inside a database transaction, returning the saved code
 * alone or paired with the code it replaced.
 */
package unnamed

import android.net.Uri
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.domain.data.dao.otp.ConflictAction
import com.dorrarex.passwordmanager.domain.data.dao.otp.OtpDaoImplAddOtpIsDeleted1
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import com.dorrarex.platform.wrappers.nativecore.logger.WrappersLogger
import java.net.URLEncoder
import java.util.concurrent.Callable

/**
 * Each argument is cast when call runs, so an argument of the wrong type for the chosen kind fails
 * with ClassCastException rather than at construction.
 */
class TaskCallable(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val kind: Int,
) : Callable<Any?> {

    @Throws(DbErrorException::class)
    override fun call(): Any? {
        // Only kind 0 selects the module path; any other value, not just 1, runs the OTP path.
        when (kind) {
            0 -> {
                // Validates the module specs (duplicates, unknown dependencies, cycles) before initializing them
                val locatorProvider = firstArg as () -> Any?
                val lifecycle = secondArg as NativeEnvironmentReadyGate
                val collection = fourthArg as Collection<ClassBinding>
                val pointer: ServiceLocatorPointer

                // The pointer is read before lifecycle.ensureInitialized() and is the value returned once all
                // checks and both configure passes succeed.
                pointer = (locatorProvider.invoke() as ServiceLocatorProvider).locatorPointer
                lifecycle.ensureInitialized()
                val logger = WrappersLogger.getInstance()
                // Bindings are bucketed by their type, so for A and B of type X and C of type Y
                // the map becomes X to [A, B] and Y to [C].
                val groupedByClass = HashMap<Class<*>, MutableList<ClassBinding>>()
                for (e in collection) {
                    val moduleClass = e.type
                    var group = groupedByClass[moduleClass]
                    if (group == null) {
                        group = ArrayList()
                        groupedByClass[moduleClass] = group
                    }
                    group.add(e)
                }
                // Every binding in an oversized bucket is reported, including the first one, so
                // with the example above both A and B are listed.
                val duplicates = ArrayList<ClassBinding>()
                for (group in groupedByClass.values) {
                    if (group.size > 1) {
                        duplicates.addAll(group)
                    }
                }
                if (duplicates.isNotEmpty()) {
                    val builder = StringBuilder()
                    for (e in duplicates) {
                        builder.append("\t")
                        // Each line shows the binding's own runtime class name followed by the
                        // module type it declares.
                        builder.append(e.javaClass.name)
                        builder.append(" { class = ")
                        builder.append(e.type)
                        builder.append(" }\n")
                    }
                    throw IllegalStateException(
                        "Found module specs with same module classes.\n" + builder.toString()
                    )
                }
                // A dependency counts as unknown when no binding in the collection has it as its
                // type; the scan compares every dependency with every binding.
                val unknownDependencies = HashMap<ClassBinding, MutableList<Class<*>>>()
                for (e in collection) {
                    val missing = ArrayList<Class<*>>()
                    // The labeled continue moves on to the next dependency as soon as one binding
                    // matches, so missing receives only the unmatched classes.
                    l1@ for (dependency in e.setter as Collection<Class<*>>) {
                        for (other in collection) {
                            if (other.type == dependency) {
                                continue@l1
                            }
                        }
                        missing.add(dependency)
                    }
                    if (missing.isNotEmpty()) {
                        unknownDependencies[e] = missing
                    }
                }
                if (unknownDependencies.isNotEmpty()) {
                    val builder = StringBuilder()
                    for ((key, value) in unknownDependencies) {
                        builder.append("\t")
                        builder.append(key.javaClass.name)
                        builder.append(" require unknown modules [")
                        // Missing classes are joined with ", ", e.g. "require unknown modules [X,
                        // Y]".
                        for (index in 0 until value.size) {
                            if (index > 0) {
                                builder.append(", ")
                            }
                            builder.append(value[index].name)
                        }
                        builder.append("]\n")
                    }
                    throw IllegalStateException(
                        "Some module specs require unknown modules.\n" + builder.toString()
                    )
                }
                // Duplicates were rejected above, so each type maps to exactly one binding here.
                val specsByClass = HashMap<Class<*>, ClassBinding>()
                for (e in collection) {
                    specsByClass[e.type] = e
                }
                // Each binding seeds a path that contains only itself; any paths that
                // collectDependencyPaths appends to cycles are then reported.
                val cycles = ArrayList<List<ClassBinding>>()
                for (e in collection) {
                    val path = ArrayList<ClassBinding>()
                    path.add(e)
                    AppHelpers.collectDependencyPaths(e, path, specsByClass, cycles)
                }
                if (cycles.isNotEmpty()) {
                    val builder = StringBuilder()
                    for (path in cycles) {
                        builder.append("\t[")
                        for (index in 0 until path.size) {
                            if (index > 0) {
                                builder.append(" -> ")
                            }
                            builder.append(path[index].javaClass.name)
                        }
                        builder.append("]\n")
                    }
                    throw IllegalStateException(
                        "Found module specs with dependencies cycles.\n" + builder.toString()
                    )
                }
                // Both passes run over the same collection and differ only in the final context
                // argument, 0 then 1. The second pass starts only after the first returns, and an
                // exception from either pass propagates before the pointer is returned.
                ModuleConfigurator.configureModules(
                    collection,
                    NativeCoreContext(
                        logger,
                        pointer,
                        0
                    )
                )
                ModuleConfigurator.configureModules(
                    collection,
                    NativeCoreContext(
                        logger,
                        pointer,
                        1
                    )
                )
                return pointer
            }
            else -> {
                // Adds an OTP code parsed from an otpauth URI
                val uriString = firstArg as String
                val conflictAction = secondArg as ConflictAction
                val repo = thirdArg as OtpCodeRepository2
                // A null guid, or one whose group is missing, leaves the new code with the zero
                // Guid later on.
                val guid = fourthArg as Guid?

                var uri: Uri = AppHelpers.parseOtpAuthUri(uriString)
                    ?: throw IllegalArgumentException("Bad OTP URI format")

                // A non-numeric or non-positive period is dropped from the query
                var queryParameter = uri.getQueryParameter("period")
                // For "period=abc", "period=0" or "period=-30" the query is rebuilt without
                // period. Every other name is re-added once with its first value, so repeated
                // parameters keep only that value.
                if (queryParameter != null) {
                    val integer = queryParameter.toIntOrNull()
                    if (integer == null || integer <= 0) {
                        val queryParameterNames = uri.queryParameterNames
                        if (queryParameterNames.contains("period")) {
                            val builder = uri.buildUpon().clearQuery()
                            queryParameterNames.asSequence()
                                .filter { it != "period" }
                                .forEach { name -> builder.appendQueryParameter(name, uri.getQueryParameter(name)) }
                            uri = builder.build()
                        }
                    }
                }

                // Slashes are removed and the text is trimmed; a colon splits off a prefix, so
                // "/Acme:Work" gives "Work". A trailing colon leaves an empty label, which becomes
                // null and throws.
                var label: String = uri.path?.replace("/", "")?.trim()?.let { e ->
                    when {
                        e.contains(":") -> e.substringAfter(":", e).takeIf(String::isNotEmpty)
                        e.contains("%3A") -> e.substringAfter("%3A", e).takeIf(String::isNotEmpty)
                        else -> e
                    }
                } ?: throw IllegalArgumentException("Bad OTP URI format")

                // Only an authority equal to "totp", ignoring case, counts as time-based; any
                // other authority is looked up and compared as non-time-based.
                val isTotp = "totp".equals(uri.authority, ignoreCase = true)
                var code: BaseOtpCode? = null
                // Replace and Abort both look up a code with the same label and kind. Abort throws
                // DbErrorException before any transaction starts, while SaveCopy and any other
                // action skip the lookup here.
                when (conflictAction) {
                    // The existing code is removed only once the new code is added (below), and
                    // returned as the replaced code only when its removal succeeds.
                    ConflictAction.Replace -> {
                        code = repo.findOtpCode(label, isTotp)
                    }
                    ConflictAction.Abort -> {
                        val existingCode = repo.findOtpCode(label, isTotp)
                        if (existingCode != null) {
                            throw DbErrorException("OTP exists for $label")
                        }
                    }
                    else -> {}
                }
                val database: Database = repo.database
                val groupStore = database.groupStore
                var savedCode: BaseOtpCode? = null
                // Any failure inside the transaction, or an invalid code, leaves no added code
                try {
                    // If the transaction does not start, nothing is added and valid stays false,
                    // so the call ends with "Failed to add otp".
                    val started = database.beginTransactionWithRetry()
                    val otpStore = database.timeBasedOtpStore
                    var valid = false
                    // A throwable in this block ends the transaction with false and is rethrown;
                    // the outer catch swallows it, so every such failure surfaces as "Failed to
                    // add otp".
                    try {
                        if (started) {
                            var uriText = uri.toString()
                            if (conflictAction === ConflictAction.SaveCopy) {
                                // Only codes of the same kind as the new one supply names, so a
                                // TOTP and an HOTP code may share a label without a suffix.
                                val otpCodes = otpStore.allTimeBasedCodes as List<BaseOtpCode>
                                val accountNames = ArrayList<String>()
                                for (otpCode in otpCodes) {
                                    val name: String? = if (otpCode.isTimeBased == isTotp) otpCode.accountName else null
                                    if (name != null) {
                                        accountNames.add(name)
                                    }
                                }
                                if (accountNames.isNotEmpty()) {
                                    val matchingNames = ArrayList<String>()
                                    for (name in accountNames) {
                                        val kept: String? = if (name.equals(label, ignoreCase = true)) name else null
                                        if (kept != null) {
                                            matchingNames.add(kept)
                                        }
                                    }
                                    if (matchingNames.isNotEmpty()) {
                                        // The copy gets the first free " (n)" counter, n from 1,
                                        // among the same-kind names (the "(digits)" suffix
                                        // OtpCodeRepository2.resolveDuplicateName reads back).
                                        var counter = 1
                                        // For label "Work" with stored names "work" and "Work
                                        // (1)", the loop stops at 2 and the label becomes "Work
                                        // (2)".
                                        while (accountNames.any { it.equals("$label ($counter)", ignoreCase = true) }) {
                                            counter++
                                        }
                                        label = "$label ($counter)"
                                    }
                                }
                                // Uses the encoded path so the old label matches its raw text.
                                // The new label is percent-encoded, a space becoming %20, and
                                // only the label inside the path is replaced.
                                val oldLabel = uri.encodedPath?.replace("/", "")?.trim()?.let { e ->
                                    when {
                                        // Same label rule as above, applied to the encoded path so
                                        // that encoded characters match the raw text; a null
                                        // result throws inside the transaction.
                                        e.contains(":") -> e.substringAfter(":", e).takeIf(String::isNotEmpty)
                                        e.contains("%3A") -> e.substringAfter("%3A", e).takeIf(String::isNotEmpty)
                                        else -> e
                                    }
                                }!!
                                // URLEncoder also escapes parentheses, so "Work (2)" becomes
                                // "Work+%282%29" and then "Work%20%282%29".
                                val newLabel = URLEncoder.encode(label, Charsets.UTF_8.name()).replace("+", "%20")
                                val encodedPath = uri.encodedPath!!
                                // lastIndexOf targets the label after any prefix: in "/Acme:Work"
                                // it finds index 6, giving "/Acme:Work%20%282%29". When the label
                                // is not found, the URI text is left unchanged.
                                val labelStart = encodedPath.lastIndexOf(oldLabel)
                                if (labelStart >= 0) {
                                    uriText = uri.buildUpon()
                                        .encodedPath(encodedPath.replaceRange(labelStart, labelStart + oldLabel.length, newLabel))
                                        .build().toString()
                                }
                            }
                            // A DbErrorException from the native add yields null, so valid stays
                            // false and the transaction ends with false.
                            savedCode = try {
                                otpStore.database.nativeAddOneTimePasswordCode(uriText)
                            } catch (e: DbErrorException) {
                                null
                            }
                            val added = savedCode
                            if (added != null) {
                                OtpCodeRepository2.resolveDuplicateName(added)
                                // Groups are resolved through the group store, and a code with no
                                // usable group gets Guid(0, 0).
                                if (guid == null || groupStore.getGroup(guid) == null) {
                                    added.setGuid(Guid(0L, 0L))
                                } else {
                                    added.setGuid(guid)
                                }
                                // The group guid is written before validation, within the same
                                // transaction.
                                otpStore.updateCode(added)
                                // The validator is chosen from the stored code's own kind, not
                                // from the URI authority.
                                val result = if (added.isTimeBased) {
                                    otpStore.validateTimeBasedCode(added.guid)
                                } else {
                                    otpStore.validateHmacCode(added.guid)
                                }
                                if (added is TimeBasedOtpCode) {
                                    // isActive is set on the returned object after updateCode has
                                    // already run.
                                    added.isActive = repo.otpTime.isSynchronized()
                                }
                                valid = result.isValid
                            }
                        }
                    } catch (e: Throwable) {
                        database.endTransaction(false)
                        throw e
                    }
                    // An invalid or missing code is discarded here, and endTransaction receives
                    // true only when validation passed.
                    if (!valid) {
                        savedCode = null
                    }
                    database.endTransaction(valid)
                } catch (e: Throwable) {
                    savedCode = null
                }
                if (savedCode == null) {
                    throw DbErrorException("Failed to add otp")
                }
                // The replaced code is deleted only after the transaction has ended. If
                // runDeleteAndTrack reports failure, the new code is still kept and returned on
                // its own.
                if (code != null && !repo.partialUpdater.runDeleteAndTrack(code, OtpDaoImplAddOtpIsDeleted1(repo, code))) {
                    code = null
                }
                // The new entry is logged on every successful add, even when deleting the replaced
                // code failed.
                AnalyticsEvents.logNewEntry(savedCode)

                // A change object is returned only when a replaced code exists and its deletion
                // succeeded.
                return if (code != null) OtpCodeChange(savedCode, code) else OtpCodeHolder(savedCode)
            }
        }
    }
}
