/*
 * Takes one fill-data result for the autofill suggestions presenter and turns it into UI state. A
 * locked result either starts the authentication intent or, if one is already pending, reports
 * AuthRequired. An unlocked result is split into suitable, all and recent sections, published to
 * the suggestions processor and shown as a list. The presenter's hasPendingRequest flag is the
 * state shared across results; errors reset it and emit an Error state.
 */
package unnamed

import android.content.IntentSender
import io.reactivex.observers.DisposableSingleObserver
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillDataType

class FillDataObserver(@JvmField val viewModel: AutofillSuggestionsPresenter) :
    DisposableSingleObserver<FillDataResource>() {

    override fun onSuccess(resource: FillDataResource) {
        val visibilitySubjectLocal = viewModel.visibilitySubject
        val loggerLocal: AutofillLogger = viewModel.logger
        when (resource.type) {
            // A LOCKED result while a request is pending means authentication was already launched
            // and the data is still locked. The view is told that auth is needed, and the flag is
            // cleared for the next attempt.
            FillDataType.LOCKED -> if (viewModel.hasPendingRequest) {
                visibilitySubjectLocal.onNext(ShowAllState.AuthRequired())
                viewModel.hasPendingRequest = false
                return
            } else {
                // Set before the intent is launched, so the next LOCKED result is read as a return
                // from authentication rather than a fresh request.
                viewModel.hasPendingRequest = true

                val intent: IntentSender? = resource.intentSender
                if (intent != null) {
                    intent.sendIntent(viewModel.context, 0, null, null, null)
                } else {
                    loggerLocal.logError("ShowAllViewModel: Auth intent for fill data is null somehow", null)

                }
            }
            FillDataType.UNLOCKED -> {
                viewModel.hasPendingRequest = false

                val fullList: List<AccountListItem>? = resource.fillData
                if (fullList == null) {
                    loggerLocal.logError("ShowAllViewModel: Fill data is null somehow", null
                    )
                } else {
                    val suitableLabel = viewModel.showAllSuitableLabel
                    val allLabel = viewModel.showAllAllLabel
                    val recentLabel = viewModel.showAllRecentLabel()
                    val clientPackage = viewModel.requestInfo?.clientPackageName
                    // Without a client package there is no history to look up, so the recent
                    // section gets no ids.
                    val lastFilledIndexes: List<EntityIdPair> = if (clientPackage != null) {
                        viewModel.recentRepo.getRecentItems(clientPackage)
                    } else {
                        emptyList()
                    }

                    val items = AppMatchUtils.buildSectionedList(
                        suitableSectionTitle = suitableLabel,
                        otherSectionTitle = allLabel,
                        recentSectionTitle = recentLabel,
                        accounts = fullList,
                        recentFillIds = lastFilledIndexes
                    )

                    /**
                     * Publish fill data list to autofill processor
                     */
                    viewModel.suggestionsProcessor.onNext(fullList)

                    visibilitySubjectLocal.onNext(
                        ListWrapper(
                            items
                        )
                    )
                }
            }
        }

        dispose()
    }

    override fun onError(error: Throwable) {
        // Clearing the flag makes a later LOCKED result launch authentication again instead of
        // reporting AuthRequired.
        viewModel.hasPendingRequest = false

        viewModel.logger.logError("ShowAllViewModel: Error while producing fill data entities: $error", error)

        viewModel.visibilitySubject.onNext(ShowAllState.Error())
        dispose()
    }
}
