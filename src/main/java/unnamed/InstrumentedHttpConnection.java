/*
 * Wraps an HttpURLConnection so that each request feeds a Firebase Performance network metric.
 * Calls go on to the connection while the URL, HTTP method, response code, content type and
 * timings go into the shared NetworkRequestMetricBuilder. The first call that records the start
 * resets the timer, and later durations are read from that same timer. Non-null streams handed out
 * are wrapped in the Firebase instrumented stream classes with the same builder and timer. An
 * IOException from the connection first stamps the completion time and logs the metric as an
 * error, then is rethrown.
 */
package unnamed;

import android.os.Build;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.InstrHttpInputStream;
import com.google.firebase.perf.network.InstrHttpOutputStream;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpConnection {
    public final HttpURLConnection connection;
    public final NetworkRequestMetricBuilder metricBuilder;
    public final Timer timer;
    /**
     * -1 means not yet recorded; recordRequestMethod and connect set it only once, so later calls
     * keep the first start time.
     */
    public long requestStartTimeMicros = -1;
    /**
     * -1 until getResponseCode or getResponseMessage first runs; that first call stores the time
     * to response initiated, and later calls leave it alone.
     */
    public long responseInitiatedMicros = -1;

    public static final AndroidLogger LOGGER = AndroidLogger.getInstance();

    public InstrumentedHttpConnection(HttpURLConnection connection, Timer timer, NetworkRequestMetricBuilder metricBuilder) {
        this.connection = connection;
        this.metricBuilder = metricBuilder;
        this.timer = timer;
        // The URL is recorded at construction, so even a request that fails in connect has it in
        // its logged metric.
        metricBuilder.setUrl(connection.getURL().toString());
    }

    @Override
    public final boolean equals(Object obj) {
        return connection.equals(obj);
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    @Override
    public final String toString() {
        return connection.toString();
    }

    public final long getContentLength() {
        recordRequestMethod();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return connection.getContentLengthLong();
        }
        return 0;
    }

    /**
     * Reading the response code here is best effort: if it throws, the failure is only logged at
     * debug level and the error stream is still returned.
     */
    public final InputStream openErrorStream() {
        HttpURLConnection connection2 = connection;
        NetworkRequestMetricBuilder metricBuilder2 = metricBuilder;
        recordRequestMethod();
        try {
            metricBuilder2.setHttpResponseCode(connection2.getResponseCode());
        } catch (IOException unused) {
            LOGGER.debug("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = connection2.getErrorStream();
        // A null error stream, as HttpURLConnection gives when there is no error body, is returned
        // unwrapped.
        if (errorStream != null) {
            return new InstrHttpInputStream(errorStream, metricBuilder2, timer);
        }
        return errorStream;
    }

    public final long getHeaderFieldLong(String str, long j) {
        recordRequestMethod();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return connection.getHeaderFieldLong(str, j);
        }
        return 0;
    }

    /**
     * The response code and content type are recorded before the body stream is opened, and the
     * returned stream carries the builder and timer on.
     */
    public final InputStream openInputStream() throws IOException {
        Timer timer2 = timer;
        recordRequestMethod();
        HttpURLConnection connection2 = connection;
        int responseCode = connection2.getResponseCode();
        NetworkRequestMetricBuilder metricBuilder2 = metricBuilder;
        metricBuilder2.setHttpResponseCode(responseCode);
        metricBuilder2.setResponseContentType(connection2.getContentType());
        try {
            InputStream inputStream = connection2.getInputStream();
            if (inputStream != null) {
                return new InstrHttpInputStream(inputStream, metricBuilder2, timer2);
            }
            return inputStream;
        } catch (IOException e) {
            metricBuilder2.setTimeToResponseCompletedMicros(timer2.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder2);
            throw e;
        }
    }

    public final OutputStream openOutputStream() throws IOException {
        Timer timer2 = timer;
        NetworkRequestMetricBuilder metricBuilder2 = metricBuilder;
        try {
            OutputStream outputStream = connection.getOutputStream();
            if (outputStream != null) {
                return new InstrHttpOutputStream(outputStream, metricBuilder2, timer2);
            }
            return outputStream;
        } catch (IOException e) {
            metricBuilder2.setTimeToResponseCompletedMicros(timer2.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder2);
            throw e;
        }
    }

    /**
     * Example: if the first call runs 120000 microseconds after the timer reset, 120000 is stored
     * as the time to response initiated, and a later getResponseMessage leaves that value
     * unchanged.
     */
    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        long j = responseInitiatedMicros;
        Timer timer2 = timer;
        NetworkRequestMetricBuilder metricBuilder2 = metricBuilder;
        if (j == -1) {
            long durationMicros = timer2.getDurationMicros();
            responseInitiatedMicros = durationMicros;
            metricBuilder2.setTimeToResponseInitiatedMicros(durationMicros);
        }
        try {
            int responseCode = connection.getResponseCode();
            metricBuilder2.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            metricBuilder2.setTimeToResponseCompletedMicros(timer2.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder2);
            throw e;
        }
    }

    /**
     * The response code is recorded along with the message, so the metric has it even when callers
     * only ask for the message.
     */
    public final String getResponseMessage() throws IOException {
        HttpURLConnection connection2 = connection;
        recordRequestMethod();
        long j = responseInitiatedMicros;
        Timer timer2 = timer;
        NetworkRequestMetricBuilder metricBuilder2 = metricBuilder;
        if (j == -1) {
            long durationMicros = timer2.getDurationMicros();
            responseInitiatedMicros = durationMicros;
            metricBuilder2.setTimeToResponseInitiatedMicros(durationMicros);
        }
        try {
            String responseMessage = connection2.getResponseMessage();
            metricBuilder2.setHttpResponseCode(connection2.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            metricBuilder2.setTimeToResponseCompletedMicros(timer2.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder2);
            throw e;
        }
    }

    /**
     * Runs at the start of most forwarding methods. Only the first call resets the timer, but the
     * method is written each time, so a setRequestMethod made between calls is picked up. A null
     * method is recorded as POST when doOutput is set and as GET otherwise.
     */
    public final void recordRequestMethod() {
        long j = requestStartTimeMicros;
        NetworkRequestMetricBuilder metricBuilder2 = metricBuilder;
        if (j == -1) {
            Timer timer2 = timer;
            // The reset makes this moment the zero point for every later getDurationMicros reading
            // in this wrapper.
            timer2.reset();
            long micros = timer2.getMicros();
            requestStartTimeMicros = micros;
            metricBuilder2.setRequestStartTimeMicros(micros);
        }
        String requestMethod = connection.getRequestMethod();
        if (requestMethod != null) {
            metricBuilder2.setHttpMethod(requestMethod);
        } else if (connection.getDoOutput()) {
            metricBuilder2.setHttpMethod("POST");
        } else {
            metricBuilder2.setHttpMethod("GET");
        }
    }

    /**
     * Marks the start time the same way recordRequestMethod does, but records no HTTP method.
     */
    public final void connect() throws IOException {
        long j = requestStartTimeMicros;
        NetworkRequestMetricBuilder metricBuilder2 = metricBuilder;
        Timer timer2 = timer;
        if (j == -1) {
            timer2.reset();
            long micros = timer2.getMicros();
            requestStartTimeMicros = micros;
            metricBuilder2.setRequestStartTimeMicros(micros);
        }
        try {
            connection.connect();
        } catch (IOException e) {
            metricBuilder2.setTimeToResponseCompletedMicros(timer2.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder2);
            throw e;
        }
    }

    /**
     * A stream result goes to InstrHttpInputStream with the builder and timer. Any other content
     * is treated as complete: content type, payload size and completion time are recorded and the
     * metric is built here.
     */
    public final Object getContent() throws IOException {
        Timer timer2 = timer;
        recordRequestMethod();
        HttpURLConnection connection2 = connection;
        int responseCode = connection2.getResponseCode();
        NetworkRequestMetricBuilder metricBuilder2 = metricBuilder;
        metricBuilder2.setHttpResponseCode(responseCode);
        try {
            Object content = connection2.getContent();
            if (content instanceof InputStream) {
                metricBuilder2.setResponseContentType(connection2.getContentType());
                return new InstrHttpInputStream((InputStream) content, metricBuilder2, timer2);
            }
            metricBuilder2.setResponseContentType(connection2.getContentType());
            // getContentLength gives -1 when the length is unknown, and that -1 is recorded as is.
            metricBuilder2.setResponsePayloadBytes((long) connection2.getContentLength());
            metricBuilder2.setTimeToResponseCompletedMicros(timer2.getDurationMicros());
            metricBuilder2.build();
            return content;
        } catch (IOException e) {
            metricBuilder2.setTimeToResponseCompletedMicros(timer2.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder2);
            throw e;
        }
    }

    /**
     * Same flow as getContent(), with the caller's preferred classes passed to the connection.
     */
    public final Object getContent(Class[] clsArr) throws IOException {
        Timer timer2 = timer;
        recordRequestMethod();
        HttpURLConnection connection2 = connection;
        int responseCode = connection2.getResponseCode();
        NetworkRequestMetricBuilder metricBuilder2 = metricBuilder;
        metricBuilder2.setHttpResponseCode(responseCode);
        try {
            Object content = connection2.getContent(clsArr);
            if (content instanceof InputStream) {
                metricBuilder2.setResponseContentType(connection2.getContentType());
                return new InstrHttpInputStream((InputStream) content, metricBuilder2, timer2);
            }
            metricBuilder2.setResponseContentType(connection2.getContentType());
            metricBuilder2.setResponsePayloadBytes((long) connection2.getContentLength());
            metricBuilder2.setTimeToResponseCompletedMicros(timer2.getDurationMicros());
            metricBuilder2.build();
            return content;
        } catch (IOException e) {
            metricBuilder2.setTimeToResponseCompletedMicros(timer2.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder2);
            throw e;
        }
    }
}
