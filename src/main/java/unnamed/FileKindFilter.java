/*
 * Filename filter whose test is chosen by an int kind at construction, so one class serves several
 * directory listings. Kinds 0 and 1 match name prefixes directly. Kinds 2 through 7 and any other
 * value hand both the directory and the name to static helpers of the crash-reporting and
 * instrumentation libraries.
 */
package unnamed;

import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class FileKindFilter implements FilenameFilter {
    /**
     * Values 0 to 7 select a case, and any other value goes to the default delegate.
     */
    public final int kind;

    public FileKindFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (kind) {
            case 0:
                // Prefix match only, so "aqs.123" is accepted and "x.aqs.123" is not.
                return name.startsWith("aqs.");
            case 1:
                // Kind 1 accepts names that begin with ".ae".
                return name.startsWith(".ae");
            case 2:
                return CrashlyticsReportPersistence.難經本義(file, name);
            case 3:
                return CrashlyticsReportPersistence.יִ(file, name);
            case 4:
                return ErrorReportHandler.יִ(file, name);
            case 5:
                return InstrumentUtility.יִ(file, name);
            case 6:
                return InstrumentUtility.難經本義(file, name);
            case 7:
                return InstrumentUtility.יּ(file, name);
            default:
                return Utility.יִ(file, name);
        }
    }
}
