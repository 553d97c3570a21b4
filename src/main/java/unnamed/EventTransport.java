/*
 * Transport that turns each event into a send request for a TransportRuntime. schedule fills a
 * SendRequestBuilder with the event plus the context, name, transformer and encoding fixed at
 * construction, then hands the built request and the callback to the runtime. send is the
 * callback-free form and schedules with a SwitchDispatcher(2) callback instead.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

public final class EventTransport<T> implements Transport<T> {
  public final TransportContext transportContext;
  public final String transportName;
  public final Encoding encoding;
  public final Transformer<T, byte[]> transformer;
  public final TransportRuntime runtime;

  public EventTransport(
          TransportContext transportContext,
          String transportName,
          Encoding encoding,
          Transformer<T, byte[]> transformer,
          TransportRuntime runtime) {
    this.transportContext = transportContext;
    this.transportName = transportName;
    this.encoding = encoding;
    this.transformer = transformer;
    this.runtime = runtime;
  }

  @Override
  public void schedule(Event<T> event, TransportScheduleCallback callback) {
    // A fresh builder per call keeps concurrent schedule calls from sharing request state.
    SendRequestBuilder requestBase = new SendRequestBuilder();
    requestBase.setTransportContext(transportContext);
    requestBase.setEvent(event);
    requestBase.setTransportName(transportName);
    requestBase.setTransformer(transformer);
    requestBase.setEncoding(encoding);
    runtime.send(requestBase.build(), callback);
  }

  @Override
  public void send(Event<T> event) {
    // send returns nothing, so the outcome of the event is visible only to that callback.
    schedule(event, new SwitchDispatcher(2));
  }
}
