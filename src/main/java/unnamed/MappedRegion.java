/*
 * Immutable record of two ByteBuffers and three long coordinates; the constructor takes them in a
 * different order than the fields are declared.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class MappedRegion {
   public final ByteBuffer data;
   public final ByteBuffer header;
   public final long position;
   public final long offset;
   public final long length;

   public MappedRegion(ByteBuffer header, long offset, long length, long position, ByteBuffer data) {
      this.header = header;
      this.offset = offset;
      this.length = length;
      this.position = position;
      this.data = data;
   }
}
