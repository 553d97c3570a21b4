/*
 * Supplies one file on disk as a gzip-compressed crash-report attachment. getFile opens the file
 * through openStream, compresses it in memory into a byte array and wraps it, with the stored file
 * name, in a FilesPayload.File. If the file is missing or not a regular file, or an IOException
 * occurs, it returns null instead. getLabel returns the stored label unchanged.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class CompressedFileSource implements CrashFileSource{
    public final String fileName;
    public final String label;
    public final File sourceFile;
    /**
     * Nothing is checked here; the file's existence is checked again each time openStream runs.
     */
    public CompressedFileSource(String fileName, File file,String label){
        this.fileName = fileName;
        this.label = label;
        sourceFile = file;
    }

    @Override
    public final CrashlyticsReport.FilesPayload.File getFile() {
        // The buffer holds 8 KiB chunks. The whole compressed output is kept in memory, so memory
        // use grows with the compressed size.
        byte[] buffer = new byte[8192];
        byte[] bArr = null;
        // Try-with-resources closes the gzip, byte and input streams in reverse order. A null
        // input is allowed, since Java skips closing null resources.
        try (InputStream input = openStream();
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream)) {
            if (input != null) {
                int read;
                // The loop stops when read returns -1 at end of stream. A zero-byte read would
                // also stop it, but FileInputStream returns 0 only for an empty buffer.
                while ((read = input.read(buffer)) > 0) {
                    gzipStream.write(buffer, 0, read);
                }

                // finish writes the gzip trailer before the bytes are copied; without it the
                // captured data would be truncated and would not decompress.
                gzipStream.finish();
                bArr = byteArrayOutputStream.toByteArray();
            }
        } catch (IOException e) {
            // a failed read or close leaves the file out
            bArr = null;
        }

        if (bArr != null) {
            CrashlyticsReport.FilesPayload.File.Builder builder = CrashlyticsReport.FilesPayload.File.builder();
            return builder.setContents(bArr).setFilename(fileName).build();
        }

        // Callers must handle null, which means there is nothing to attach.
        return null;
    }

    @Override
    public final String getLabel(){
        return label;
    }

    @Override
    public final InputStream openStream(){
        File file = this.sourceFile;
        InputStream stream = null;

        // Both checks are needed, because exists alone would accept a directory, which
        // FileInputStream cannot open.
        if (file.exists() && file.isFile()) {
            try {
                stream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                stream = null;
            }
        }

        return stream;
    }

}
