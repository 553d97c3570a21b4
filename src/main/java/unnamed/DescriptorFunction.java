/*
 * A Function0 over one plugin-generated serial descriptor. Each invoke passes the descriptor to
 * one of three static PluginGeneratedSerialDescriptor helpers, chosen by index, and returns its
 * result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorFunction implements Function0 {
    public final int index;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorFunction(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.index = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        // Indexes 0 and 1 pick the first two helpers, and any other value, such as 2, 7 or -1,
        // reaches the third.
        switch (this.index) {
            case 0:
                return PluginGeneratedSerialDescriptor.יּ(pluginGeneratedSerialDescriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.יִ(pluginGeneratedSerialDescriptor);
            default:
                return PluginGeneratedSerialDescriptor.難經本義(pluginGeneratedSerialDescriptor);
        }
    }
}
