/*
 * Holds one reusable Intent for binding to the express integrity service, limited to a single
 * package.
 */
package unnamed;

import android.content.Intent;

public abstract class ExpressIntegrityIntents {
    public static final Intent bindIntent = new Intent("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE").setPackage("com.android.vending");
}
