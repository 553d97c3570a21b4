/*
 * Pairs a Guava LineReader with a fresh, empty StringBuilder stored in the inherited buffer field.
 */
package unnamed;

import com.google.common.io.LineReader;

public final class BufferedLineReader extends LineBuffer {
   public final LineReader reader;

   public BufferedLineReader(LineReader reader) {
      this.reader = reader;
      this.buffer = new StringBuilder();
   }
}
