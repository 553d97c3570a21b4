package unnamed

import io.reactivex.Flowable

class TextSearchFunction(
    private val target: AutofillSuggestionsPresenter,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Kind 0 turns query text into a suggestion stream. Any other kind pushes the list to
        // visibilitySubject and returns Unit.
        when (kind) {
            0 -> {
                val text = p1 as String

                val flowable = target.suggestionsProcessor.hide()
                    .observeOn(SchedulerHolder.scheduler, false, Flowable.bufferSize())
                // The latest fill data is searched for the query: a blank query gives the sectioned
                // list the load shows (suitable, other, recent), any other the items whose account
                // name, title or login name contains it (ignoring case), without sections.
                return flowable.map { list ->
                    if (text.isBlank()) {
                        val clientPackage = target.requestInfo?.clientPackageName
                        AppMatchUtils.buildSectionedList(
                            suitableSectionTitle = target.showAllSuitableLabel,
                            otherSectionTitle = target.showAllAllLabel,
                            recentSectionTitle = target.showAllRecentLabel(),
                            accounts = list,
                            recentFillIds = if (clientPackage != null) target.recentRepo.getRecentItems(clientPackage) else emptyList()
                        )
                    } else {
                        AppMatchUtils.wrapItems(list.filter {
                            it.itemInfo.name.orEmpty().contains(text, true) ||
                                it.itemInfo.title.orEmpty().contains(text, true) ||
                                it.details.username.orEmpty().contains(text, true)
                        })
                    }
                }
            }
            else -> {
                target.visibilitySubject.onNext(ListWrapper(p1 as List<*>))
                return Unit
            }
        }
    }
}
