package unnamed;

/**
 * Told when the web portal agreement settings change, so the agreement is read and registered again.
 */
public interface WebportalStatusListener {
    void updateWebportalAgreement();
}
