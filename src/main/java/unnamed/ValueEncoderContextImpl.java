/*
 * Encoder context that accepts exactly one value: each add marks the context used, then forwards
 * the value to protoEncoder with the current fieldDescriptor and alwaysEncode flag and returns
 * this. fieldDescriptor and alwaysEncode are public and set by the caller before an add; nothing
 * here resets valueEncoded, so reusing an instance needs that flag cleared as well.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueEncoderContext {

    /**
     * Read at each add, so it must name the field being written before the call.
     */
    public FieldDescriptor fieldDescriptor;
    public final com.google.firebase.encoders.proto.ufb39 protoEncoder;
    public boolean valueEncoded = false;
    /**
     * Passed through unchanged on each add; what it changes is up to protoEncoder.
     */
    public boolean alwaysEncode = false;

    public ValueEncoderContextImpl(com.google.firebase.encoders.proto.ufb39 encoder) {
        this.protoEncoder = encoder;
    }

    public final void markValueEncoded() {
        // A second add on the same context throws EncodingException, whatever the types of the two
        // values.
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(String str) throws IOException {
        // Marking comes first, so the context counts as used even if encoding then throws
        // IOException.
        markValueEncoded();
        this.protoEncoder.ᐡ(this.fieldDescriptor, str, this.alwaysEncode);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(float f) throws IOException {
        markValueEncoded();
        this.protoEncoder.יִ(this.fieldDescriptor, f, this.alwaysEncode);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(double d) throws IOException {
        markValueEncoded();
        this.protoEncoder.難經本義(this.fieldDescriptor, d, this.alwaysEncode);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(int i) throws IOException {
        markValueEncoded();
        this.protoEncoder.יּ(this.fieldDescriptor, i, this.alwaysEncode);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(long j) throws IOException {
        markValueEncoded();
        this.protoEncoder.ᐟ(this.fieldDescriptor, j, this.alwaysEncode);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(boolean z) throws IOException {
        markValueEncoded();
        // Booleans go through the int overload as 1 or 0, so add(true) makes the same call as
        // add(1).
        this.protoEncoder.יּ(this.fieldDescriptor, z ? 1 : 0, this.alwaysEncode);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(byte[] bArr) throws IOException {
        markValueEncoded();
        // Byte arrays use the ᐡ overload as strings do, with the argument type choosing between
        // them.
        this.protoEncoder.ᐡ(this.fieldDescriptor, bArr, this.alwaysEncode);
        return this;
    }
}
