/*
 * Holds a byte array with its content type and hands both back unchanged; the array is kept by
 * reference, so later writes to it show through.
 */
package unnamed;

public final class ByteContent implements ContentSource2 {
    public final byte[] data;
    public final String contentType;

    public ByteContent(String contentType, byte[] content) {
        this.data = content;
        this.contentType = contentType;
    }

    @Override
    public final String getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }
}
