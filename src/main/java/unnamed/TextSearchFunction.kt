package unnamed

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

                val flowable = io.reactivex.internal.operators.flowable.ǃ(target.suggestionsProcessor)
                    .ᐡ(SchedulerHolder.scheduler, FlowableDefaults.bufferSize)
                val query = SuggestionQueryFunction(9, target, text)
                val mapper = RxFunctionAdapter(query, 19)
                return MappedFlowable(flowable, mapper, 2)
            }
            else -> {
                target.visibilitySubject.onNext(ListWrapper(p1 as List<*>))
                return Unit
            }
        }
    }
}
