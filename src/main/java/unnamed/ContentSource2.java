/*
 * Interface that exposes a content type string together with a byte array of data.
 */
package unnamed;

public interface ContentSource2 {
    String getContentType();

    byte[] getData();
}
