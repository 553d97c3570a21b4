package unnamed;

public final class ScopedValueSupplier implements ActionCallback3 {
    public final TypedDispatcher dispatcher;
    public final int kind;

    public ScopedValueSupplier(TypedDispatcher dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        // Kind 0 returns the event bus's command buffer, checked by throwNullProvides first. Any other
        // kind returns the event bus itself.
        switch (this.kind) {
            case 0:
                CommandBuffer commandBuffer = ((EventBus2) ((TaggedHolder) this.dispatcher.payload).target).commandBuffer;
                AppUtils3.throwNullProvides(commandBuffer);
                return commandBuffer;
            default:
                return (EventBus2) ((TaggedHolder) this.dispatcher.payload).target;
        }
    }
}
