package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Mutable holder for a flow, its capacity, overflow policy and context, or (PermissionRationaleDialog)
 * for a context, the rationale rows, their default icon and tint. The no-arg form leaves the objects
 * null and the numbers 0.
 */
public final class ChannelConfig {
    public Object flow;
    public int capacity;
    public Serializable overflow;
    public Object context;
    /** The permission rationale rows by label (PermissionRationaleDialog), their fallback icon and tint. */
    public Object items;
    public Object drawable;
    public int defaultColor;

    public ChannelConfig() {
    }

    public ChannelConfig(int capacity, FlowCollectable flow, CoroutineContext context, BufferOverflow overflow) {
        this.capacity = capacity;
        this.flow = flow;
        this.overflow = overflow;
        this.context = context;
    }
}
