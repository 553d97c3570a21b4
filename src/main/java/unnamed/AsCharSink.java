/*
 * Adapts a Guava ByteSink to a CharSink. Each stream opened here is a writer that encodes
 * characters with the stored charset into a new stream from the byte sink.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteSink;
import com.google.common.io.CharSink;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public final class AsCharSink extends CharSink {
    public final Charset charset;
    public final ByteSink sink;

    public AsCharSink(ByteSink byteSink, Charset charset2) {
        this.sink = byteSink;
        // Only the charset is null-checked, so a null charset fails here instead of when a writer
        // is opened.
        Preconditions.checkNotNull(charset2);
        this.charset = charset2;
    }

    @Override // com.google.common.io.CharSink
    public final Writer openStream() throws IOException {
        return new OutputStreamWriter(this.sink.openStream(), this.charset);
    }

    @Override
    public final String toString() {
        ByteSink byteSink = this.sink;
        String obj = byteSink.toString();
        Charset charset2 = this.charset;
        String obj2 = String.valueOf(charset2);
        // The 13 equals the length of the two fixed pieces ".asCharSink(" and ")". For example, a
        // sink whose text is "S" with UTF-8 reads "S.asCharSink(UTF-8)".
        int length = BuilderHelpers.length(13, obj);
        return StringHelpers.concat(obj2.length() + length, obj, ".asCharSink(", obj2, ")");
    }
}
