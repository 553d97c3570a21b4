/*
 * Moves whole byte buffers between files, streams and memory: writeFile stores a buffer's bytes
 * from index zero and trims the file to that length, mapFile maps a non-empty file read-only and
 * preloads it, and readToBuffer drains a stream into a new direct buffer. readToBuffer borrows one
 * shared 16 KiB scratch array through cachedBuffer, so two callers never use the same array at
 * once. resetPosition rewinds a buffer without changing its limit.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FileBuffers {

    /**
     * Holds at most one spare read array; getAndSet(null) hands it to one caller at a time, and a
     * caller that finds null allocates its own.
     */
    public static final AtomicReference<byte[]> cachedBuffer = new AtomicReference<>();

    public static void writeFile(ByteBuffer byteBuffer, File file) throws IOException {
        // Only the position is reset, so the bytes written run from index zero up to the current
        // limit.
        resetPosition(byteBuffer);

        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;

        try {

            // Mode "rw" does not truncate, so the channel is truncated to the written length
            // after the write.
            randomAccessFile = new RandomAccessFile(file, "rw");

            channel = randomAccessFile.getChannel();

            channel.write(byteBuffer);
            channel.truncate(channel.position());
            // force(false) pushes the file content, but not its metadata, to the storage device
            // before returning.
            channel.force(false);
            // Closing on the success path lets close errors reach the caller; nulling each
            // reference keeps the finally block from closing it again and swallowing the error.
            channel.close();
            channel = null;

            randomAccessFile.close();
            randomAccessFile = null;

        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static MappedByteBuffer mapFile(final File file) throws IOException {
        final long fileSize = file.length();
        // A MappedByteBuffer is indexed by int, so the size must fit in one.
        if (fileSize > Integer.MAX_VALUE) {
            throw new IOException("File too large to map into memory");
        }
        if (fileSize == 0) {
            throw new IOException("File unsuitable for memory mapping");
        }
        RandomAccessFile fis1 = null;
        FileChannel fileChannel1 = null;
        try {
            fis1 = new RandomAccessFile(file, "r");
            fileChannel1 = fis1.getChannel();
            // load() pulls the mapped pages into memory; the mapping stays usable after the
            // channel and file are closed below.
            final MappedByteBuffer rv = fileChannel1.map(FileChannel.MapMode.READ_ONLY, 0, fileSize).load();
            return rv;
        } finally {
            if (fileChannel1 != null) {
                try {
                    fileChannel1.close();
                } catch (IOException ignored) {
                }
            }
            if (fis1 != null) {
                try {
                    fis1.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static ByteBuffer readToBuffer(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16 * 1024);

        // Leaves null behind, so a concurrent caller allocates a fresh array instead of sharing
        // this one.
        byte[] b = cachedBuffer.getAndSet(null);
        if (b == null) {
            b = new byte[16 * 1024];
        }

        int r;
        while (true) {
            r = in.read(b);
            if (r < 0) {
                break;
            }
            baos.write(b, 0, r);
        }

        // Returns the array for reuse; if read threw above, it is dropped and the next caller
        // allocates anew.
        cachedBuffer.set(b);

        byte[] packedBytes = baos.toByteArray();
        // put leaves the position at the length; rewinding makes the whole content readable, e.g.
        // 20000 bytes read give position 0 and limit 20000.
        return resetPosition(ByteBuffer.allocateDirect(packedBytes.length).put(packedBytes));
    }

    public static ByteBuffer resetPosition(ByteBuffer byteBuffer) {
        // Calling through Buffer binds to the method declared there; it returns the same object,
        // so the cast back holds.
        return (java.nio.ByteBuffer) ((Buffer) byteBuffer).position(0);
    }
}
