package unnamed

/**
 * A row of the autofill show-all list: a section header (Section) or an account (FillDataHolder).
 */
abstract class FillDataEvent
