/*
 * Lookup table from ProtoSyntax ordinals to switch case numbers. PROTO3 maps to 1 and every other
 * slot stays 0, also when that constant is missing at run time.
 */
package unnamed;

public abstract class ProtoSyntaxSwitchMap {
    public static final int[] $SwitchMap$com$google$protobuf$ProtoSyntax = new int[com.google.protobuf.ProtoSyntax.values().length];

    static {
        try {
            $SwitchMap$com$google$protobuf$ProtoSyntax[com.google.protobuf.ProtoSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
