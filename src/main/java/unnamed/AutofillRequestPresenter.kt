/*
 * Answers Android autofill fill and save requests for a password manager. For a fill request, it
 * takes the newest fill context whose id matches the request and skips forbidden client apps. It
 * then filters windows by activity name, walks the visible views to sort inputs and buttons,
 * assembles candidate auth forms, and picks the one holding the focused field. The resulting
 * RequestInfo is merged with the client state and handed to a use case, whose Single is observed
 * on the main thread by an AutofillRequestObserver. A save request reads that stored info back,
 * finds the remembered login and password views again by autofill id, copies their current values
 * and passes them to the save use case. currentSubscriber holds the latest fill subscription, and
 * each new fill disposes the one before it.
 */
package unnamed

import android.app.assist.AssistStructure
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.SystemClock
import android.service.autofill.FillCallback
import android.service.autofill.FillRequest
import android.service.autofill.FillResponse
import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import android.util.SparseIntArray
import android.view.autofill.AutofillId
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.AuthFormInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.ScreenInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.ViewInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.AndroidAutofillFieldId
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.AutofillFieldId
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.CollectFieldsCallback
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors.CommonParentLookup
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.FormFieldBase
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.fromBundle
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.toBundle
import com.dorrarex.passwordmanager.autofill.impl.internal.util.AutofillFieldImpl
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill.getAllFillContexts
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.autofill.getWindowNodes
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.shared.utils.containsAny
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.FillResponseResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.IntentSenderResource
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList

/**
 * The request info builder is reached into directly for its forbidden-app list, window filter,
 * screen parser and loggers. One use case produces fill responses and the other stores save data,
 * and callback exceptions are logged instead of rethrown.
 */
internal class AutofillRequestPresenter(
    val context: Context,
    val requestInfoBuilder: RequestInfoBuilder,
    val produceFillResponseUseCase: AutofillUseCase,
    val saveFillDataUseCase: AutofillUseCase,
    val autofillUi: AutofillUi,
    val logger: AutofillLogger,
    private val analyticsProvider: AnalyticsProvider
) {
    /**
     * Observer of the newest fill pipeline; handleFillRequest disposes it before subscribing a
     * replacement and stores the new one only after subscribe.
     */
    var currentSubscriber: AutofillRequestObserver? = null

    /**
     * A null response tells the framework there is nothing to fill. Any throwable from the
     * callback is logged here, so a failed callback never propagates out of the presenter.
     */
    fun notifySuccess(callback: FillCallback, response: FillResponse?) {
        runCatching { callback.onSuccess(response) }
            .onFailure { throwable: Throwable ->
                logger.log("AutofillRequestPresenter: onSuccess() error " + throwable.message, throwable)
            }
    }

    /**
     * Builds the RequestInfo inline and ends in one of four ways. With no usable form it calls
     * notifySuccess with null. If merging with the client state gives null or an empty form, it
     * calls notifyFailure. If the signal is already cancelled after merging, it returns without
     * touching the callback. Otherwise it subscribes an observer that answers the callback later.
     */
    fun handleFillRequest(
        request: FillRequest,
        cancellationSignal: CancellationSignal,
        callback: FillCallback
    ) {
        // Start time for the getInfo duration logged once the merged info is ready.
        val startTs = SystemClock.uptimeMillis()
        val builderLogger = requestInfoBuilder.logger
        val fillContexts = getAllFillContexts(request)
        var requestInfo: RequestInfo? = null
        // Contexts from earlier requests may be present too; only the last one carrying this
        // request's id decides the client package.
        val fillContext = fillContexts.lastOrNull { it.requestId == request.id }
        if (fillContext != null) {
            val packageName = fillContext.structure.activityComponent.packageName
            // A forbidden app leaves requestInfo null, so the method ends with
            // notifySuccess(callback, null) rather than a failure.
            if (requestInfoBuilder.forbiddenApps.isForbidden(packageName)) {
                builderLogger.log("RequestInfoBuilder: client app is forbidden for autofill", null)
            } else {
                val screenParser = requestInfoBuilder.screenParser
                val windowFilter = requestInfoBuilder.windowFilter
                // Windows whose activity name contains an ignored word are skipped unless explicitly allowed
                val windowNodes = fillContexts.getWindowNodes().filter { windowNode ->
                    val filterLogger = windowFilter.logger
                    val title = windowNode.title
                    if (title.isNullOrEmpty()) return@filter true
                    val fullTitle = windowNode.title.toString()
                    // Example: title "com.app/com.app.ui.LoginActivity" gives appPart "com.app"
                    // and activityName "com.app.ui.LoginActivity". Stripping the common prefix
                    // "com.app" and the leading dot leaves "ui.LoginActivity". Without a slash,
                    // substringAfter returns the whole title, so activityName equals appPart and
                    // nothing is stripped.
                    val appPart = fullTitle.substringBefore("/")
                    var activityName = fullTitle.substringAfter("/", fullTitle)
                    if (appPart.isNotEmpty() && appPart != activityName) {
                        val commonPrefix = activityName.commonPrefixWith(appPart)
                        if (commonPrefix.isNotEmpty()) {
                            activityName = activityName.substringAfter(commonPrefix, activityName).removePrefix(".")
                        }
                    }
                    // A name that strips down to nothing keeps the window.
                    if (activityName.isEmpty()) return@filter true
                    // Dot-separated segments are checked from the class name backwards. A window
                    // is kept unless some segment contains one of the ignored words.
                    val nameParts = activityName.split(".").asReversed()
                    if (nameParts.none { it.containsAny(windowFilter.ignoredWords) }) return@filter true
                    // An ignored window survives only when its normalized name contains an allowed
                    // name; the boolean is the filter verdict.
                    val allowed = normalizeActivityName(activityName).containsAny(windowFilter.allowedNames)
                    filterLogger.trace()
                    allowed
                }

                // Infix and binds tighter than !=, so this tests whether the manual-request bit is
                // set. The flag is passed on to every field collector.
                val isManualRequest = request.flags and FillRequest.FLAG_MANUAL_REQUEST != 0

                // FillContext.getFocusedId exists only from Android Q. On older versions focusedId
                // stays null, and form choice relies on each field's isFocused flag alone.
                val focusedId: AutofillId? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    request.fillContexts.asSequence()
                        .filter { it.requestId == request.id }
                        .filter { it.focusedId != null }
                        .map { it.focusedId }
                        .lastOrNull()
                } else {
                    null
                }

                val parserLogger = screenParser.logger
                // One wrapped root per window, at the starting depth argument 0; windows without a
                // root view contribute nothing.
                val rootFields = ArrayList<ViewNode>()
                for (windowNode in windowNodes) {
                    val rootViewNode = windowNode.rootViewNode
                    val rootField = if (rootViewNode == null) {
                        null
                    } else {
                        AutofillFieldImpl(rootViewNode, 0, null).also {
                            parserLogger.trace()
                            parserLogger.trace()
                        }
                    }
                    if (rootField != null) {
                        rootFields.add(rootField)
                    }
                }
                // Wrapped so it can be compared with each form field's id when choosing the form
                // below.
                val focusedFieldId: AutofillFieldId? = if (focusedId != null) AndroidAutofillFieldId(focusedId) else null

                val formDetector = screenParser.formDetector
                val detectorLogger = formDetector.logger
                // With no root fields there is nothing to scan, and form stays null.
                val form: AuthForm? = if (rootFields.isNotEmpty()) {
                    detectorLogger.trace()
                    detectorLogger.trace()
                    val fieldDetector = formDetector.fieldDetector
                    val fieldLogger = fieldDetector.logger
                    // Linked sets keep traversal order, so later first() and firstOrNull() picks
                    // follow view order, and repeated entries collapse.
                    val hintFields = LinkedHashSet<HintField>()
                    val buttons = LinkedHashSet<LoginButton>()
                    val otherButtons = LinkedHashSet<RegisterButton>()
                    val candidates = LinkedHashSet<CandidateField>()
                    val detectedFields = LinkedHashSet<DetectedInputField>()
                    val inputFields = ArrayList<ViewNode>()
                    val skippedFields = ArrayList<ViewNode>()
                    for (root in rootFields) {
                        // A fresh collector per root writes into the same shared sets, so fields
                        // and buttons from every window accumulate together.
                        val collector = CollectFieldsCallback(
                            isManualRequest,
                            inputFields,
                            fieldDetector,
                            detectedFields,
                            skippedFields,
                            candidates,
                            hintFields,
                            buttons,
                            otherButtons
                        )
                        // The predicate admits only visible fields into the collector.
                        root.traverse({ field -> field.isVisible }, collector)
                    }

                    val matcherLogger = fieldLogger
                    // Hint matching by common parent. With two or more candidates, reduce folds
                    // commonAncestorWith pairwise and keeps the accumulator when a pair shares
                    // nothing. For example, A and B give their ancestor, which is then combined
                    // with C. A lone candidate searches from its own root instead.
                    val hintMatches = (if (candidates.isEmpty()) {
                        emptySet()
                    } else {
                        val commonAncestor: ViewNode? = if (candidates.size >= 2) {
                            candidates.map { it.field }.reduce { acc, candidate ->
                                acc.commonAncestorWith(candidate) ?: acc
                            }
                        } else {
                            null
                        }
                        if (commonAncestor != null) {
                            matcherLogger.trace()
                        }
                        // The lookup returns null when no hint fits a candidate, and mapNotNull
                        // drops those.
                        val matched = candidates.asSequence()
                            .mapNotNull { candidate -> CommonParentLookup(fieldDetector.fieldDetector, hintFields, commonAncestor ?: candidate.field.root())(candidate) }
                            .toSet()
                        if (matched.isNotEmpty()) {
                            matcherLogger.trace()
                        }
                        matched
                    }).takeIf { it.isNotEmpty() }
                    if (hintMatches != null) {
                        // Matched views are removed from candidates by field equality, so no view
                        // is counted both as a candidate and as a detected field.
                        candidates.removeAll { candidate -> hintMatches.any { it.field == candidate.field } }
                        detectedFields.addAll(hintMatches)
                    }

                    // A single leftover candidate next to a single detected field completes the pair
                    if (detectedFields.size == 1 && candidates.size == 1) {
                        val detected = detectedFields.first()
                        val candidate = candidates.first()
                        // A blank type or IGNORED_FIELD counts as having no hint.
                        val hint = detected.type?.takeUnless { it.isEmpty() || it == "IGNORED_FIELD" }
                        // A non-password hint followed by a later candidate makes that candidate
                        // the password. A password field preceded by a candidate makes the
                        // candidate the username. After either rule there are two detected fields
                        // and no candidates, so assembly uses the general branch.
                        if ((hint != null && hint != "password") && candidate.isAfter(detected)) {
                            detectedFields.add(DetectedInputField("password", candidate.field))
                            candidates.remove(candidate)
                        } else if (isPasswordHint(detected.type) && candidate.isBefore(detected)) {
                            detectedFields.add(DetectedInputField("username", candidate.field))
                            candidates.remove(candidate)
                        }
                    }

                    // Proximity matching for the candidates still left. Each one takes the
                    // matching hint field with the smallest index, and distance breaks ties. For
                    // example, index 0 at distance 40 beats index 1 at distance 5. The candidate
                    // becomes a detected field typed with that hint.
                    val proximityMatches = (if (candidates.isNotEmpty() && hintFields.isNotEmpty()) {
                        val matched = ArrayList<DetectedInputField>()
                        for (candidate in candidates) {
                            val closest = hintFields.asSequence()
                                .filter { hintField -> candidate.matches(hintField) }
                                .map { hintField ->
                                    Triple(
                                        hintField,
                                        candidate.indexOf(hintField),
                                        candidate.distanceTo(hintField)
                                    )
                                }
                                .minWithOrNull(compareBy<Triple<HintField, Int, Int>>({ it.second }, { it.third }))
                            val hinted = if (closest != null) DetectedInputField(closest.first.hint, candidate.field) else null
                            if (hinted != null) {
                                matched.add(hinted)
                            }
                        }
                        // toSet collapses equal matches before they are merged into the detected
                        // fields.
                        matched.toSet().also {
                            if (it.isNotEmpty()) {
                                fieldLogger.trace()
                            }
                        }
                    } else {
                        emptySet()
                    }).takeIf { it.isNotEmpty() }
                    // Same removal as for common-parent matches, so each view ends up in only one
                    // collection.
                    if (proximityMatches != null) {
                        candidates.removeAll { candidate -> proximityMatches.any { it.field == candidate.field } }
                        detectedFields.addAll(proximityMatches)
                    }
                    fieldLogger.trace()
                    fieldLogger.trace()

                    val formAssembler = formDetector.formAssembler
                    // Assembly has three cases. The first covers no detected fields and at most
                    // one candidate: a lone candidate forms a username-only form if some login
                    // button belongs to it.
                    val forms: List<AuthForm> = if (detectedFields.isEmpty() && candidates.size <= 1) {
                        val candidate = candidates.firstOrNull()
                        val singleForm = if (candidate != null && buttons.isNotEmpty()) {
                            // Button lookup order: a button bound to the candidate, then the
                            // topmost button placed under it, then one sharing its parent and
                            // aligned with it.
                            val button = buttons.firstOrNull { it.isBoundTo(candidate) }
                                ?: buttons.sortedBy { it.top }.firstOrNull { it.isPlacedUnder(candidate) }
                                ?: buttons.firstOrNull { it.sharesParentWith(candidate) && it.isAlignedWith(candidate) }
                            // The button only decides whether the form exists; it is not kept in
                            // the form.
                            if (button != null) SingleFieldForm(DetectedInputField("username", candidate.field)) else null
                        } else {
                            null
                        }
                        if (singleForm != null) listOf(singleForm) else emptyList()
                    } else if (detectedFields.size == 1 && candidates.size == 1) {
                        val detected = detectedFields.first()
                        val candidate = candidates.first()
                        val hint = detected.type?.takeUnless { it.isEmpty() || it == "IGNORED_FIELD" }
                        val pairForm: AuthForm = if ((hint != null && hint != "password") && candidate.isAfter(detected)) {
                            LoginPasswordForm(detected, DetectedInputField("password", candidate.field))
                        } else if (isPasswordHint(detected.type) && candidate.isBefore(detected)) {
                            LoginPasswordForm(DetectedInputField("username", candidate.field), detected)
                        } else {
                            SingleFieldForm(detected)
                        }
                        listOf(pairForm)
                    } else {
                        // General case: every field, plus login and register buttons, is split by
                        // container and grouped by the button that follows each run of fields.
                        val allFields: Set<FormFieldBase> = detectedFields + candidates
                        val allButtons: Set<AutofillNodeView> = buttons + otherButtons
                        // Splits the fields of each container into groups, each group ended by a button
                        val groups: Map<AutofillNodeView, Set<FormFieldBase>> =
                            if (allButtons.isNotEmpty() && allFields.isNotEmpty()) {
                                val grouped = LinkedHashMap<AutofillNodeView, Set<FormFieldBase>>()
                                for ((_, containerFields) in formAssembler.groupByContainer(allFields + allButtons)) {
                                    // Each container's members are sorted top to bottom, and
                                    // disabled members are dropped before grouping.
                                    val remaining = containerFields.sortedBy { it.top }.asSequence()
                                        .filter { it.isEnabled }
                                        .toCollection(LinkedHashSet())
                                    while (remaining.isNotEmpty()) {
                                        // Each pass takes the fields above the next button and
                                        // files them under that button; any further buttons
                                        // directly after it are discarded. For example, [user,
                                        // pass, loginBtn, regBtn, email, signUpBtn] gives loginBtn
                                        // → {user, pass} and signUpBtn → {email}. Fields with no
                                        // button below them are dropped. A button with nothing
                                        // above it gets an empty group.
                                        val group = remaining.asSequence().takeWhile { it !is AutofillNodeView }.toSet()
                                        remaining.removeAll(group)
                                        val first = remaining.firstOrNull()
                                        if (first is AutofillNodeView) {
                                            grouped[first] = group
                                            remaining.remove(first)
                                        }
                                        remaining.removeAll(
                                            remaining.asSequence().takeWhile { it is AutofillNodeView }.toSet()
                                        )
                                    }
                                }
                                grouped
                            } else {
                                emptyMap()
                            }
                        val assembled = ArrayList<AuthForm>()
                        // result points at the button-based forms unless none of the groups
                        // produced a form.
                        var result: List<AuthForm> = assembled
                        for ((button, groupFields) in groups) {
                            val groupForm = FormAssembler.buildForm(groupFields, button)
                            if (groupForm != null) {
                                assembled.add(groupForm)
                            }
                        }
                        // Fallback: when no button group yields a form, one form per container is
                        // built from the fields alone.
                        if (assembled.isEmpty()) {
                            val fallbackForms = ArrayList<AuthForm>()
                            for ((_, containerFields) in formAssembler.groupByContainer(allFields)) {
                                val containerForm = FormAssembler.buildForm(containerFields, null)
                                if (containerForm != null) {
                                    fallbackForms.add(containerForm)
                                }
                            }
                            result = fallbackForms
                        }
                        result
                    }
                    detectorLogger.trace()
                    // Prefers the form that holds the focused view, by its isFocused flag or by
                    // the Q-only focused id. Otherwise it takes the first form, or null when no
                    // form was built.
                    forms.firstOrNull { candidateForm ->
                        candidateForm.fields.any { it.field.isFocused } ||
                            candidateForm.fields.any { AndroidAutofillFieldId(it.field.fieldId) == focusedFieldId }
                    } ?: forms.firstOrNull()
                } else {
                    null
                }

                val screenInfo: ScreenInfo? = if (form == null) {
                    null
                } else {
                    // Maps the chosen form onto login and password slots. A multi-field form fills
                    // only the password slot, using its focused field or else its default field. A
                    // single field goes to the login slot only for a non-password hint; password,
                    // blank, ignored or null types go to the password slot.
                    val authFormInfo = when (form) {
                        is LoginPasswordForm -> AuthFormInfo(
                            ScreenParser.toViewInfo(form.login),
                            ScreenParser.toViewInfo(form.password)
                        )
                        is PairedForm -> AuthFormInfo(
                            ScreenParser.toViewInfo(form.first),
                            ScreenParser.toViewInfo(form.second)
                        )
                        is MultiFieldForm -> {
                            val focusedField = form.fields.firstOrNull { it.field.isFocused }
                            AuthFormInfo(null, ScreenParser.toViewInfo(focusedField ?: form.defaultField))
                        }
                        is SingleFieldForm -> {
                            val field = form.field
                            val hint = field.type?.takeUnless { it.isEmpty() || it == "IGNORED_FIELD" }
                            if (hint != null && hint != "password") {
                                AuthFormInfo(ScreenParser.toViewInfo(field), null)
                            } else {
                                AuthFormInfo(null, ScreenParser.toViewInfo(field))
                            }
                        }
                    }
                    ScreenInfo(authFormInfo)
                }
                // No form means no request info, which ends the method with
                // notifySuccess(callback, null).
                if (screenInfo == null) {
                    builderLogger.log("Both login and password fields were not found while fill request", null)
                    requestInfo = null
                } else {
                    // The new info carries only this request's id at this point; merging with the
                    // stored state happens next.
                    requestInfo = RequestInfo(listOf(request.id), packageName, screenInfo)
                }
            }
        }

        // Info whose form is empty is treated like no info and skips the merge.
        if (requestInfo != null && !requestInfo.screenInfo.authFormInfo.isEmptyForm()) {
            // The client state is reused, or created when absent, and the merged info is written
            // back into it. The framework returns it with the later save request, where fromBundle
            // reads it again.
            val clientState = request.clientState ?: Bundle()
            val mergedInfo = mergeRequestInfo(requestInfo, fromBundle(clientState))
            if (mergedInfo != null && !mergedInfo.screenInfo.authFormInfo.isEmptyForm()) {
                toBundle(clientState, mergedInfo)
                logger.log("onFillRequest(): getInfo = ${SystemClock.uptimeMillis() - startTs}ms", null)

                // A request cancelled before subscribing is dropped without answering its
                // callback.
                if (cancellationSignal.isCanceled) {
                    return
                }

                // Recomputed because the earlier flag is scoped inside the parsing block; it is
                // the same bit test.
                val isManualRequest = request.flags and FillRequest.FLAG_MANUAL_REQUEST != 0

                // The observer holds the callback and signal, so the answer to the framework is
                // delivered from the subscription.
                val subscriber = AutofillRequestObserver(
                    this,
                    cancellationSignal,
                    callback,
                    isManualRequest,
                )

                // The listener disposes the subscriber of this request when the cancel arrives.
                cancellationSignal.setOnCancelListener {
                    subscriber.dispose()
                }
                // Only one fill pipeline stays attached through this presenter: the previous
                // observer is disposed before the new subscription starts.
                currentSubscriber?.dispose()
                // The use case's Single carries the FillResponseResource the observer takes.
                (produceFillResponseUseCase.createFillResponse(clientState, mergedInfo) as Single<FillResponseResource>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber)
                // Stored after subscribe, so the next fill request can dispose this one.
                currentSubscriber = subscriber
                return
            }
            // Merging produced no usable form, so this path is reported as a failure, unlike the
            // missing-info path below.
            logger.log("AutofillRequestPresenter: Merged fill request info is null", null)
            notifyFailure(callback, null)
            return
        }
        // Missing info, a forbidden app or no detected form all answer with success and a null
        // response, meaning there is nothing to fill.
        logger.log("AutofillRequestPresenter: Fill request info is null", null)
        notifySuccess(callback, null)
    }

    /**
     * Rebuilds the login and password values from the views remembered during the fill request.
     * Both values must be found, or the callback gets the save-failure string. When both are
     * found, the save use case runs on an io thread and its Maybe is observed by an
     * AutofillSaveObserver on the main thread. That subscription is not kept in currentSubscriber.
     */
    fun handleSaveRequest(request: SaveRequest, callback: SaveCallback) {
        val startTs = SystemClock.uptimeMillis()
        // The event is tracked on entry, so it is recorded even when the save later fails.
        analyticsProvider.trackEvent(FirebaseAppEvents.android_autofill_save_pass_ok)
        val clientState = request.clientState
        // Without client state, or when no stored info can be read from it, there is nothing to
        // match against.
        val previousRequest = clientState?.let { fromBundle(it) }
        if (previousRequest == null) {
            logger.log(
                "AutofillRequestPresenter: No previous fill request's client state got while save request",
                null
            )
            // onFailure can throw IllegalStateException; it is logged so the service does not
            // crash.
            try {
                callback.onFailure(context.getString(R.string.faf_save_failure))
            } catch (e: IllegalStateException) {
                logger.log("AutofillRequestPresenter: onFailure error " + e.message, e)
            }
            return
        }
        val requestIds = previousRequest.requestIds
        val builderLogger = requestInfoBuilder.logger
        // Only contexts belonging to the fill requests recorded in the client state are searched,
        // in their original order.
        val fillContexts = request.fillContexts.filter { requestIds.contains(it.requestId) }
        val fillContext = fillContexts.lastOrNull()
        val requestInfo: RequestInfo? = if (fillContext != null) {
            val packageName: String? = fillContext.structure.activityComponent.packageName
            if (packageName != null) {
                // Forbidden apps produce no info and fall through to the failure callback at the
                // end.
                if (requestInfoBuilder.forbiddenApps.isForbidden(packageName)) {
                    builderLogger.log("RequestInfoBuilder: client app is forbidden for autosave", null)
                    null
                } else {
                    val authFormInfo = previousRequest.screenInfo.authFormInfo
                    val screenInfo: ScreenInfo? = if (!authFormInfo.isEmptyForm()) {
                        val autofillIds = authFormInfo.collectAutofillIds()
                        val foundNodes = ArrayList<AssistStructure.ViewNode>()
                        for (savedContext in fillContexts) {
                            // Breadth-first search for the view nodes with the remembered autofill ids
                            val queue = LinkedList<AssistStructure.ViewNode>()
                            // nodes has one slot per remembered id. The keys of pending are the
                            // indices of ids not found yet; their values are never read.
                            val nodes = arrayOfNulls<AssistStructure.ViewNode>(autofillIds.size)
                            val pending = SparseIntArray(autofillIds.size)
                            for (i in autofillIds.indices) {
                                pending.put(i, 0)
                            }
                            val windowNodeCount = savedContext.structure.windowNodeCount
                            for (i in 0 until windowNodeCount) {
                                // The search starts from every window's root view in this context.
                                queue.add(savedContext.structure.getWindowNodeAt(i).rootViewNode)
                            }
                            // The search stops as soon as every id is found or the tree is
                            // exhausted.
                            while (pending.size() > 0 && queue.isNotEmpty()) {
                                val node = queue.removeFirst()
                                val size = pending.size()
                                for (i in 0 until size) {
                                    val key = pending.keyAt(i)
                                    // After a match, the loop breaks right after removeAt. Removal
                                    // shifts the later keys, and the loop bound was read before
                                    // it. Each node fills at most one slot.
                                    if (autofillIds[key] == node.autofillId) {
                                        nodes[key] = node
                                        pending.removeAt(i)
                                        break
                                    }
                                }
                                val childCount = node.childCount
                                for (i in 0 until childCount) {
                                    // Children are appended to the back of the queue, which makes
                                    // the walk breadth-first.
                                    queue.addLast(node.getChildAt(i))
                                }
                            }
                            // Ids missing from this context are dropped. Matches from every
                            // context accumulate, so the same id can appear more than once, and
                            // the lookups below take the match from the earliest context.
                            foundNodes.addAll(nodes.filterNotNull())
                        }
                        if (foundNodes.isNotEmpty()) {
                            val login: ViewInfo? = authFormInfo.login
                            val password: ViewInfo? = authFormInfo.password
                            val loginNode = if (login != null) {
                                foundNodes.firstOrNull { it.autofillId == login.autofillId }
                            } else {
                                null
                            }
                            val passwordNode = if (password != null) {
                                foundNodes.firstOrNull { it.autofillId == password.autofillId }
                            } else {
                                null
                            }
                            // If either view is found, its slot gets a copy of the remembered
                            // ViewInfo with the view's current value. A slot whose view is missing
                            // keeps its ViewInfo with a null value.
                            if (loginNode != null || passwordNode != null) {
                                ScreenInfo(
                                    AuthFormInfo(
                                        login?.copy(autofillValue = if (loginNode != null) AutofillFieldImpl(loginNode, 0, null).value() else null),
                                        password?.copy(autofillValue = if (passwordNode != null) AutofillFieldImpl(passwordNode, 0, null).value() else null)
                                    )
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // Without matched views the save has no info and ends in the failure callback.
                    if (screenInfo != null) {
                        RequestInfo(requestIds, packageName, screenInfo)
                    } else {
                        builderLogger.log("Both login and password fields were not found while save request", null)
                        null
                    }
                }
            } else {
                null
            }
        } else {
            null
        }
        if (requestInfo != null) {
            val authFormInfo = requestInfo.screenInfo.authFormInfo
            // Both values must be present. For example, a found password with a missing login view
            // leaves the login value null, and the save fails.
            if (authFormInfo.login?.autofillValue != null && authFormInfo.password?.autofillValue != null) {
                logger.log("onSaveRequest(): getInfo = ${SystemClock.uptimeMillis() - startTs}ms", null)
                // The rebuilt info is written into the client state before it is passed to the
                // save use case.
                toBundle(clientState, requestInfo)
                (saveFillDataUseCase.createSaveRequest(clientState, requestInfo) as Maybe<IntentSenderResource>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AutofillSaveObserver(this, callback))
                return
            }
        }
        // Reached when the app, context or views could not be resolved, or when a value is
        // missing.
        logger.log("AutofillRequestPresenter: Save request info is not valid or null", null)
        try {
            callback.onFailure(context.getString(R.string.faf_save_failure))
        } catch (e: IllegalStateException) {
            logger.log("AutofillRequestPresenter: onFailure error " + e.message, e)
        }
    }

    /**
     * Before Android Q this answers with a null success response and only logs the message. From Q
     * on it calls onFailure with the message and logs any throwable that call raises.
     */
    fun notifyFailure(callback: FillCallback, message: String?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            notifySuccess(callback, null)
            logger.log("AutofillRequestPresenter safeFailure() prior Q: $message", null)
            return
        }
        runCatching {
            callback.onFailure(message)
        }.onFailure { throwable: Throwable ->
            logger.log("AutofillRequestPresenter: onFailure() error " + throwable.message, throwable)
        }
    }

}
