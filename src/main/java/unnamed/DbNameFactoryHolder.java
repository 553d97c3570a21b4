/*
 * Holds one EventStoreModule_DbNameFactory, created during class initialisation and shared through
 * a static constant.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;

public abstract class DbNameFactoryHolder {

    public static final EventStoreModule_DbNameFactory dbNameFactory;

    static {
        EventStoreModule_DbNameFactory factory = new EventStoreModule_DbNameFactory();
        dbNameFactory = factory;
    }
}
