package unnamed;

/**
 * The autofill module's data source as its component provides it (autofillDaoProvider); the
 * session holder keeps it first and its readers use it as the AutofillDao that implements it.
 */
public interface AutofillDaoHolder {
}
