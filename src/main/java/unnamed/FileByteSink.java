/*
 * A Guava ByteSink with two modes, selected by kind. In kind 0 it writes bytes through a
 * BaseEncoding into a CharSink. In kind 1 it writes to a File, appending when FileWriteMode.APPEND
 * was given. The two Object fields hold different types in each mode, so openStream and toString
 * cast them according to kind. Each openStream call opens a new stream.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.io.BaseEncoding;
import com.google.common.io.ByteSink;
import com.google.common.io.CharSink;
import com.google.common.io.FileWriteMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileByteSink extends ByteSink {
    /**
     * 0 means encoded char sink and 1 means file; the constructors set no other value.
     */
    public final int kind;
    public final Object encodingOrModes;
    public final Object sinkOrFile;

    public FileByteSink(BaseEncoding baseEncoding, CharSink charSink) {
        super();
        this.kind = 0;
        this.encodingOrModes = baseEncoding;
        this.sinkOrFile = charSink;
    }

    @Override // com.google.common.io.ByteSink
    public final OutputStream openStream() throws IOException {
        switch (this.kind) {
            case 0:
                // Opens the CharSink anew on each call and wraps it, so the encoded output is
                // written as characters into that sink.
                return ((BaseEncoding) this.encodingOrModes).encodingStream(((CharSink) this.sinkOrFile).openStream());
            default:
                // If the mode set lacks APPEND, the second FileOutputStream argument is false and
                // the file is overwritten from the start.
                return new FileOutputStream((File) this.sinkOrFile, ((ImmutableSet) this.encodingOrModes).contains(FileWriteMode.APPEND));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                String valueOf = String.valueOf((File) this.sinkOrFile);
                String valueOf2 = String.valueOf((ImmutableSet) this.encodingOrModes);
                // The extra 20 characters cover the fixed text "Files.asByteSink(" (17), ", " (2)
                // and ")" (1).
                StringBuilder sb2 = new StringBuilder(valueOf.length() + 20 + valueOf2.length());
                sb2.append("Files.asByteSink(");
                sb2.append(valueOf);
                sb2.append(", ");
                sb2.append(valueOf2);
                sb2.append(")");
                return sb2.toString();
            default:
                // The encoding mode keeps ByteSink's default description.
                return super.toString();
        }
    }

    public FileByteSink(File file, FileWriteMode[] fileWriteModeArr) {
        super();
        this.kind = 1;
        this.sinkOrFile = (File) Preconditions.checkNotNull(file);
        // Copying into an ImmutableSet means later changes to the caller's array do not affect
        // this sink, and duplicate modes collapse into one.
        this.encodingOrModes = ImmutableSet.copyOf(fileWriteModeArr);
    }
}
