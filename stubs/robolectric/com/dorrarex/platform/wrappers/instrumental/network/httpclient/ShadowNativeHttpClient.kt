// Stand-in for the native HTTP client of libnative behind NativeHttpClient: each request is
// performed by okhttp, the body is handed to the consumer proxy in chunks and the status and
// headers to the callback proxy, as the Java side expects. Registered as a Robolectric shadow.
package com.dorrarex.platform.wrappers.instrumental.network.httpclient

import com.dorrarex.platform.wrappers.instrumental.network.httpclient.NativeHttpClient.NativeHttpClientBodyChunkConsumerProxy
import com.dorrarex.platform.wrappers.instrumental.network.httpclient.NativeHttpClient.NativeHttpClientRequestCallbackNativeProxy
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.headersOf
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(NativeHttpClient::class)
class ShadowNativeHttpClient {

    @Implementation
    protected fun getAsyncNative(
        pointer: Long, url: ByteArray, headers: Array<ByteArray>?, connectTimeoutMs: Long, readTimeoutMs: Long,
        proxyConsumer: NativeHttpClientBodyChunkConsumerProxy, proxyCallback: NativeHttpClientRequestCallbackNativeProxy
    ) = start(pointer, "GET", url, headers, null, connectTimeoutMs, readTimeoutMs, proxyConsumer, proxyCallback)

    @Implementation
    protected fun headAsyncNative(
        pointer: Long, url: ByteArray, headers: Array<ByteArray>?, connectTimeoutMs: Long, readTimeoutMs: Long,
        proxyConsumer: NativeHttpClientBodyChunkConsumerProxy, proxyCallback: NativeHttpClientRequestCallbackNativeProxy
    ) = start(pointer, "HEAD", url, headers, null, connectTimeoutMs, readTimeoutMs, proxyConsumer, proxyCallback)

    @Implementation
    protected fun postAsyncNative(
        pointer: Long, url: ByteArray, headers: Array<ByteArray>?, data: ByteArray?, connectTimeoutMs: Long,
        readTimeoutMs: Long, proxyConsumer: NativeHttpClientBodyChunkConsumerProxy,
        proxyCallback: NativeHttpClientRequestCallbackNativeProxy
    ) = start(pointer, "POST", url, headers, data ?: ByteArray(0), connectTimeoutMs, readTimeoutMs, proxyConsumer, proxyCallback)

    @Implementation
    protected fun putAsyncNative(
        pointer: Long, url: ByteArray, headers: Array<ByteArray>?, data: ByteArray?, connectTimeoutMs: Long,
        readTimeoutMs: Long, proxyConsumer: NativeHttpClientBodyChunkConsumerProxy,
        proxyCallback: NativeHttpClientRequestCallbackNativeProxy
    ) = start(pointer, "PUT", url, headers, data ?: ByteArray(0), connectTimeoutMs, readTimeoutMs, proxyConsumer, proxyCallback)

    @Implementation
    protected fun deleteAsyncNative(
        pointer: Long, url: ByteArray, headers: Array<ByteArray>?, connectTimeoutMs: Long, readTimeoutMs: Long,
        proxyConsumer: NativeHttpClientBodyChunkConsumerProxy, proxyCallback: NativeHttpClientRequestCallbackNativeProxy
    ) = start(pointer, "DELETE", url, headers, null, connectTimeoutMs, readTimeoutMs, proxyConsumer, proxyCallback)

    companion object {
        private val handles = AtomicLong()
        private val clients = ConcurrentHashMap<Long, OkHttpClient>()
        internal val calls = ConcurrentHashMap<Long, Call>()

        /** A client per context; given certificates become the only trusted roots. */
        @JvmStatic
        @Implementation
        protected fun createNativeContextNative(serviceLocator: Long, certificates: Array<ByteArray>?): Long {
            val builder = OkHttpClient.Builder().followRedirects(true)
            if (certificates != null) {
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
                val factory = CertificateFactory.getInstance("X.509")
                certificates.forEachIndexed { i, der -> keyStore.setCertificateEntry("c$i", factory.generateCertificate(der.inputStream())) }
                val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
                    .trustManagers.first() as X509TrustManager
                val ssl = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
                builder.sslSocketFactory(ssl.socketFactory, trust)
            }
            return handles.incrementAndGet().also { clients[it] = builder.build() }
        }

        internal fun destroy(pointer: Long) {
            clients.remove(pointer)
            calls.remove(pointer)
        }

        private fun start(
            pointer: Long, method: String, url: ByteArray, headers: Array<ByteArray>?, body: ByteArray?,
            connectTimeoutMs: Long, readTimeoutMs: Long,
            consumer: NativeHttpClientBodyChunkConsumerProxy, callback: NativeHttpClientRequestCallbackNativeProxy
        ): Any {
            val client = clients[pointer] ?: return makeResult(ResultNative.InvalidHandle, null)
            val request = try {
                val names = headers.orEmpty().map { String(it, Charsets.UTF_8) }
                Request.Builder().url(String(url, Charsets.UTF_8)).headers(headersOf(*names.toTypedArray()))
                    .method(method, body?.toRequestBody()).build()
            } catch (e: IllegalArgumentException) {
                return makeResult(ResultNative.HttpClientInvalidUrl, null)
            }
            val call = client.newBuilder().connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS).build().newCall(request)
            val handle = handles.incrementAndGet().also { calls[it] = call }
            val controller = ReflectionHelpers.callConstructor(
                NativeHttpClientRequestController::class.java, ClassParameter.from(Long::class.javaPrimitiveType, handle)
            )
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    calls.remove(handle)
                    callback.onRequestFailed(errorOf(call, e).code)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        try {
                            val source = it.body!!.byteStream()
                            val chunk = ByteArray(8192)
                            while (true) {
                                val n = source.read(chunk)
                                if (n < 0) break
                                consumer.accept(chunk, n)
                            }
                        } catch (e: IOException) {
                            return onFailure(call, e)
                        }
                        calls.remove(handle)
                        val flat = it.headers.flatMap { (name, value) -> listOf(name, value) }
                            .map { s -> s.toByteArray(Charsets.UTF_8) }.toTypedArray()
                        callback.onRequestSuccessful(it.code, flat)
                    }
                }
            })
            return makeResult(ResultNative.OK, controller)
        }

        private fun errorOf(call: Call, e: IOException) = when {
            call.isCanceled() -> ResultNative.OperationCanceled
            e is InterruptedIOException -> ResultNative.Timeout
            e is UnknownHostException -> ResultNative.HttpClientCouldntResolveHost
            e is ConnectException -> ResultNative.HttpClientCouldntConnect
            e is SSLException -> ResultNative.HttpClientSslConnectError
            else -> ResultNative.RequestFailure
        }

        private fun makeResult(result: ResultNative, controller: NativeHttpClientRequestController?): Any =
            ReflectionHelpers.callConstructor(
                Class.forName("com.dorrarex.platform.wrappers.instrumental.network.httpclient.MakeRequestResult"),
                ClassParameter.from(Int::class.javaPrimitiveType, result.code),
                ClassParameter.from(NativeHttpClientRequestController::class.java, controller)
            )
    }
}

/** The request behind a controller: its handle is the call's; closing cancels the call. */
@Implements(NativeHttpClientRequestController::class)
class ShadowNativeHttpClientRequestController {

    @Implementation
    protected fun cancelNative(nativeContextPointer: Long): Int {
        val call = ShadowNativeHttpClient.calls.remove(nativeContextPointer) ?: return ResultNative.AlreadyDone.code
        call.cancel()
        return ResultNative.OK.code
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun createNativeContextNative(requestPointer: Long): Long = requestPointer
    }
}

/** Frees a client context once NativeContext2's cleaner finds it unreachable. */
@Implements(com.dorrarex.platform.wrappers.instrumental.network.NativeContext2::class)
class ShadowNativeContext2 {
    companion object {
        @JvmStatic
        @Implementation
        protected fun destroyNativeContextNative(nativeContextPointer: Long) {
            ShadowNativeHttpClient.destroy(nativeContextPointer)
        }
    }
}
