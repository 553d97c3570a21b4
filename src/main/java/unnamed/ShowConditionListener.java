package unnamed;

/**
 * GdprTermsAndConditionsView.setOnShowConditionListener's listener type: the view only switches
 * its check rows to their show-condition click handler and does not call the listener.
 */
public interface ShowConditionListener {
}
