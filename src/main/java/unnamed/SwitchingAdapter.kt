/*
 * Holds role data for several autofill tasks in one class: a constructor fixes kind and fills the
 * three untyped slots in its own order. getFieldHint reads a Context, a LoginFormBinding and a
 * lazy Regex, the slots set by the kind-7 constructor. buildSaveRequest reads a MultiRoleHolder,
 * an AutofillProgressHelper and a RequestParser, the slots set by the kind-14 constructor. Both
 * methods cast the slots back to these types, so calling either on an instance built for another
 * role throws ClassCastException.
 */
package unnamed

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.hints.TextHeuristicsIdRegex

import io.reactivex.Maybe

import android.content.Context
import android.content.IntentSender
import android.content.res.Resources
import android.os.Bundle
import com.dorrarex.analytics.interfaces.AppEvent
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import java.util.Locale

class SwitchingAdapter {

    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int

    /**
     * Each constructor puts different objects in first, second and third, so a slot's type depends
     * on which constructor built the instance.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(context: Context?) {
        kind = 12
        first = HashMap<Any?, Any?>()
        second = context
    }

    constructor(record: BaseFragment, arg2: EventBus3, arg3: AppConfigs) {
        kind = 3
        second = record
        third = arg2
        first = arg3
    }

    /**
     * The slots are filled as bB to first, cC to third and dD to second, and kind is whatever the
     * caller passes.
     */
    constructor(aA: Int, bB: Any?, cC: Any?, dD: Any?, declared: Boolean) {
        kind = aA
        first = bB
        third = cC
        second = dD
    }

    /**
     * The order differs from the five-argument constructor: one goes to second, two to third and
     * three to first.
     */
    constructor(one: Any?, kind: Int, two: Any?, three: Any?) {
        this.kind = kind
        second = one
        third = two
        first = three
    }

    constructor(context: Context, args: LoginFormBinding) {
        kind = 7
        second = context
        third = args
        // first holds the holder whose value getFieldHint reads as the username Regex: the id
        // pattern of the autofill text heuristics (a hint that is "id" or has an "_id"/"id-" part).
        first = lazy(TextHeuristicsIdRegex)
    }

    constructor(autofillRepo: MultiRoleHolder, authProvider: AutofillProgressHelper, fillDataBuilder: RequestParser) {
        kind = 14
        second = autofillRepo
        third = authProvider
        first = fillDataBuilder
    }

    constructor(autofillRepo: MultiRoleHolder, authProvider: AutofillProgressHelper, logger: AutofillLogger) {
        kind = 10
        second = autofillRepo
        third = authProvider
        first = logger
    }

    // Maps an autofill field hint to a field type, or null when nothing matches.
    fun getFieldHint(query: String?): String? {
        val uq = third as LoginFormBinding
        // Null, blank or one-character hints such as "a" skip every check and return null.
        if (query != null && !query.isBlank() && query.length >= 2) {
            val fieldValue = query.lowercase(Locale.getDefault())
            // The ignore check runs only for hints that match neither the array that later gives
            // emailAddress nor the one that gives password.
            if (!uq.matchesStringArray(2130903070, fieldValue) && !uq.matchesStringArray(2130903073, fieldValue)) {
                val resources: Resources = (second as Context).resources
                if (uq.matchesStringArray(2130903060, fieldValue) ||
                    uq.matchesStringArray(2130903059, fieldValue)
                ) {
                    return "IGNORED_FIELD"
                }
            }
            // The checks run in a fixed order: password, then username, then emailAddress, then
            // phone, so a hint that matches several arrays gets the first of these.
            if (uq.matchesStringArray(2130903073, fieldValue)) {
                return "password"
            }
            // For example, "User_Id" becomes "user_id", and the id regex matches it, so it gives
            // "username" unless the ignore check above has already returned.
            if (((first as Lazy<*>).value as Regex).containsMatchIn(fieldValue) ||
                uq.matchesStringArray(2130903072, fieldValue) || uq.matchesStringArray(2130903071, fieldValue)
            ) {
                return "username"
            }
            if (uq.matchesStringArray(2130903070, fieldValue)) {
                return "emailAddress"
            }
            if (uq.matchesStringArray(2130903074, fieldValue)) {
                return "phone"
            }
        }
        return null
    }

    internal fun buildSaveRequest(
        clientState: Bundle,
        saveRequestInfo: RequestInfo
    ): Maybe<*> {
        val authProvider = third as AutofillProgressHelper
        // While locked, nothing is saved, and the Maybe emits the auth IntentSender wrapped as an
        // AUTH resource.
        if (authProvider.isLocked()) {
            val intentSender: IntentSender =
                authProvider.getAuthIntentSender(AutofillPayload.Type.UPDATE, clientState)

            val intentSenderResource =
                IntentSenderResource(intentSender,
                    IntentSenderType.AUTH
                )

            return Maybe.just(intentSenderResource)
        }
        val repository = second as MultiRoleHolder
        val dto = (first as RequestParser).parse(saveRequestInfo)
        // The repository's storage is the autofill DAO; any other type throws ClassCastException.
        val localStorage = repository.first as AutofillDao
        // ActionCompletableTask(action, 3): the update as a Completable; a login that could not be
        // updated fails it.
        val task: io.reactivex.Completable = io.reactivex.Completable.fromAction {
            if (!localStorage.updateLoginEntry(dto.accountDto, dto.loginDto)) {
                throw RuntimeException("AutofillDao: Error while updating login")
            }
        }
        // Update failures are logged by the repository ("Error while updating fill data").
        val errorHandler = AutofillCallbackHandler(repository, 0)
        // doOnError only observes the error, so after the handler runs the error still reaches the
        // subscriber.
        val handled = task.doOnError(FunctionAdapter(errorHandler, 17))
        // On this path the Maybe never emits a value: it completes empty after a successful update
        // or signals the update error.
        return Maybe.fromCompletable<Any>(handled)
    }


}
