/*
 * Value object that bundles what is needed to send one event: the transport context, the transport
 * name, the event, its transformer and the encoding. Equality, hashing and the string form each
 * cover all five fields in the same order. The constructor does not check for null, and equals and
 * hashCode call methods on every field, so each field must be non-null.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

public final class SendRequest extends SendRequestBase {
    public final TransportContext transportContext;
    public final String transportName;
    public final Event event;
    public final Transformer transformer;
    public final Encoding encoding;

    public SendRequest(TransportContext transportContext, String transportName, Event event, Transformer transformer, Encoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SendRequestBase)) return false;
        SendRequest other = (SendRequest) ((SendRequestBase) o);
        // The short-circuit order means that a context mismatch returns false without comparing
        // the remaining fields.
        return this.transportContext.equals(other.transportContext)
                && this.transportName.equals(other.transportName)
                && this.event.equals(other.event)
                && this.transformer.equals(other.transformer)
                && this.encoding.equals(other.encoding);
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. For
        // example, if the context's hash is 0, the first step gives 1000003. The same fields and
        // order as equals keep the two consistent.
        int hash = 1;
        hash = (hash * 1000003) ^ this.transportContext.hashCode();
        hash = (hash * 1000003) ^ this.transportName.hashCode();
        hash = (hash * 1000003) ^ this.event.hashCode();
        hash = (hash * 1000003) ^ this.transformer.hashCode();
        return (hash * 1000003) ^ this.encoding.hashCode();
    }

    @Override
    public String toString() {
        // Fields are printed through their own toString in the same order as equals.
        return "SendRequest{" + "transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }
}
