/*
 * Describes one crash file by its name, its Crashlytics report payload entry and a stream for
 * reading its bytes.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

public interface CrashFileSource {

    String getFileName();

    CrashlyticsReport.FilesPayload.File getFile();

    InputStream openStream();
}
