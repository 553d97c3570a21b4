/*
 * Carries the values of one response so a ResponseHandler can receive them later, on whichever
 * thread runs it.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.Map;

public final class ResponseDeliveryRunnable implements Runnable {
   public final Map headers;
   public final int status;
   public final Throwable error;
   public final byte[] data;
   public final ResponseHandler callback;
   public final String url;

   public ResponseDeliveryRunnable(String url, ResponseHandler callback, int status, IOException error, byte[] data, Map headers) {
      // A null callback fails here with NullPointerException, not later in run.
      Preconditions.checkNotNull(callback);
      this.callback = callback;
      this.status = status;
      // Takes an IOException but stores it as a Throwable; neither it nor data is checked for
      // null.
      this.error = error;
      this.data = data;
      this.url = url;
      this.headers = headers;
   }

   @Override
   public final void run() {
      this.callback.onResponse(this.url, this.status, this.error, this.data, this.headers);
   }
}
