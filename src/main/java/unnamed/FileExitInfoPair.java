/*
 * Immutable pair that links a file to a Crashlytics `ApplicationExitInfo` report model. Both
 * values are fixed at construction.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public final class FileExitInfoPair {
    public final CrashlyticsReport.ApplicationExitInfo applicationExitInfo;
    public final File file;

    public FileExitInfoPair(File file, CrashlyticsReport.ApplicationExitInfo applicationExitInfo) {
        this.file = file;
        this.applicationExitInfo = applicationExitInfo;
    }
}
