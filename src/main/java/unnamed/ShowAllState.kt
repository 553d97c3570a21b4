package unnamed

/**
 * The show-all screen's states that carry no rows (ListWrapper carries them), as
 * AutofillSuggestionsPresenter.visibilitySubject holds them: Loading while the fill data is read
 * (also the first state), AuthRequired when the locked vault asked for the auth screen a second
 * time (the screen closes), Error when the read failed (the empty state shows).
 */
object ShowAllState {
    class Loading : BaseFrame()

    class AuthRequired : BaseFrame()

    class Error : BaseFrame()
}
