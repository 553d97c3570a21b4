/*
 * Function that takes a class descriptor builder and calls one of two static helpers on the held
 * sealed-class serializer, chosen by index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedSerializerFunction implements Function1 {

    public final int index;

    public final SealedClassSerializer serializer;


    public SealedSerializerFunction(SealedClassSerializer sealedClassSerializer, int i) {
        this.index = i;
        this.serializer = sealedClassSerializer;
    }


    @Override
    public final Object invoke(Object obj) {
        // Index 0 picks the first helper, and every other value, negatives included, picks the
        // second; the argument must be a ClassSerialDescriptorBuilder or the cast throws.
        int opcode = this.index;
        switch (opcode) {
            case 0:
                return SealedClassSerializer.難經本義(this.serializer, (ClassSerialDescriptorBuilder) obj);
            default:
                return SealedClassSerializer.יִ(this.serializer, (ClassSerialDescriptorBuilder) obj);
        }
    }
}
