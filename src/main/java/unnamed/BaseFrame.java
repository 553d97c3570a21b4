package unnamed;

/**
 * A state of the autofill show-all screen, as AutofillSuggestionsPresenter.visibilitySubject holds
 * it: ListWrapper carries the rows to show; SimpleFrame and DefaultFrame are the states without
 * data. It declares no members of its own.
 */
public abstract class BaseFrame {
}
