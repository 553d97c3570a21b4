package unnamed;

/**
 * Declares a store written at positions with string values, read back as a string or bytes.
 */
public interface ByteStore {

  void write(long position, String value);

  void reset();

  String asString();

  byte[] toByteArray();

  void flush();
}
