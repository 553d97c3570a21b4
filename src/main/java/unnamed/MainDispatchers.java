/*
 * Picks the Main coroutine dispatcher once, during class initialisation. Every
 * MainDispatcherFactory that ServiceLoader finds through the factory class's own class loader is
 * gathered into a list. The factory with the highest load priority is chosen, and it builds the
 * dispatcher from the full list. If no factory is found or building fails, class initialisation
 * fails, and so does every later use of mainDispatcher.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatchers {
    public static final ChatMessagesState mainDispatcher;

    static {
        // Reading the field makes sure its class is initialised first
        int defaultValue = DispatcherConstants.DEFAULT_VALUE;
        String property = null;
        // A SecurityException while reading the property is swallowed, and the property counts as
        // unset.
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        List<MainDispatcherFactory> fastServiceLoad = kotlin.sequences.u96e3u7d93u672cu7fa9.ᐤ(IteratorSequences.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
        Iterator<MainDispatcherFactory> iterator = fastServiceLoad.iterator();
        MainDispatcherFactory mainDispatcherFactory = null;
        if (iterator.hasNext()) {
            mainDispatcherFactory = iterator.next();
            if (iterator.hasNext()) {
                int loadPriority = mainDispatcherFactory.getLoadPriority();
                do {
                    MainDispatcherFactory next2 = iterator.next();
                    int loadPriority2 = next2.getLoadPriority();
                    // Strict comparison keeps the earliest factory among equal priorities; for
                    // example, priorities 0, 2, 2 select the second factory.
                    if (loadPriority < loadPriority2) {
                        mainDispatcherFactory = next2;
                        loadPriority = loadPriority2;
                    }
                } while (iterator.hasNext());
            }
        }
        ChatMessagesState chatMessagesState = null;
        if (mainDispatcherFactory != null) {
            try {
                chatMessagesState = mainDispatcherFactory.createDispatcher(fastServiceLoad);
            } catch (Throwable th) {
                // The factory gets a chance to report a hint before the original throwable is
                // rethrown.
                mainDispatcherFactory.hintOnError();
                throw th;
            }
        }
        if (chatMessagesState != null) {
            mainDispatcher = chatMessagesState;
        } else {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
    }
}
