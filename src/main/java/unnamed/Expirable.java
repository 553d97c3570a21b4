/*
 * Contract for types that expose an expiration date; ExpiringItem counts days remaining from it
 * and treats null as having no date.
 */
package unnamed;

import java.util.Date;

public interface Expirable {
    Date getExpirationDate();
}
