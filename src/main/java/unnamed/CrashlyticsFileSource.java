/*
 * Supplies a named crash-report attachment from an in-memory byte array, either as a raw input
 * stream or as a gzip-compressed Crashlytics FilesPayload file. The constructor takes the filename
 * first and the report name second. getFile compresses the bytes again on every call, and both
 * getFile and getStream give null when there are no bytes.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class CrashlyticsFileSource implements CrashFileSource {

    public final String reportName;

    public final byte[] bytes;

    public final String filename;

    public CrashlyticsFileSource(String str, String str2, byte[] bArr) {
        this.filename = str;
        this.reportName = str2;
        this.bytes = bArr;
    }

    @Override
    public final CrashlyticsReport.FilesPayload.File getFile() {
        CrashlyticsReport.FilesPayload.File file;
        // A null from gzip turns into a null file, so null or empty bytes and a compression I/O
        // error all produce no payload.
        byte[] gzip = gzip(this.bytes);
        if (gzip != null) {
            file = CrashlyticsReport.FilesPayload.File.builder().setContents(gzip).setFilename(this.filename).build();
        } else {
            file = null;
        }
        return file;
    }

    @Override
    public final String getReportName() {
        return this.reportName;
    }

    @Override
    public final InputStream getStream() {
        byte[] bArr = this.bytes;
        // Returns null instead of an empty stream when there is nothing to read.
        if (bArr == null || bArr.length == 0) {
            return null;
        }
        return new ByteArrayInputStream(bArr);
    }

    // Returns null for missing or empty input and when compression fails with an I/O error.
    private static byte[] gzip(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return null;
        }
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
            gZIPOutputStream.write(bArr);
            // finish() writes the remaining deflated data and the gzip trailer into the buffer.
            // toByteArray runs before try-with-resources closes the streams, so without this call
            // the returned bytes would be incomplete.
            gZIPOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException unused) {
            return null;
        }
    }
}
