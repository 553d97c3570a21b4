/*
 * Declares a byte sink that is also an NIO writable channel. Each write method returns a
 * ByteSink2, so calls can be chained. flush is redeclared to throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface ByteSink2 extends SinkWriter, WritableByteChannel {

  OutputStream outputStream();

  ByteSink2 write(byte[] source);

  ByteSink2 writeByte(int value);

  ByteSink2 writeShort(int value);

  ByteSink2 writeInt(int value);

  ByteSink2 writeUtf8(String string);

  ByteSink2 writeByteString(ByteString byteString);

  @Override
  void flush() throws IOException;
}
