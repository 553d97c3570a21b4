/*
 * Records a session id for App Quality Sessions by creating an empty marker file through a
 * Crashlytics FileStore. The instance holds the store and two id fields, but the writing is done
 * only by the static persistSessionId.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.IOException;

public final class SessionIdPersister {
    public static final FileKindFilter EMPTY_VALUE = new FileKindFilter(0);
    public static final MultiComparator EMPTY_CONTAINER = new MultiComparator(4);
    public String sessionId = null;
    public String fallbackId = null;
    public final FileStore fileStore;

    public SessionIdPersister(FileStore store) {
        fileStore = store;
    }

    /**
     * Returns without effect when either id is null. Otherwise it creates the file named "aqs."
     * plus fallbackId that getSessionFile gives for sessionId. An existing file is left in place,
     * and an IOException is only logged as a warning.
     */
    public static void persistSessionId(FileStore store, String sessionId, String fallbackId) {
        if (sessionId == null || fallbackId == null) {
            return;
        }
        try {
            store.getSessionFile(sessionId, "aqs.".concat(fallbackId)).createNewFile();
        } catch (IOException e) {
            Logger.getLogger().w("Failed to persist App Quality Sessions session id.", e);
        }
    }
}
