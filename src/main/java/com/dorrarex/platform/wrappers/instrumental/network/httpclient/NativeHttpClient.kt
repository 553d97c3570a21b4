/*
 * Sends HTTP requests through a native client. The constructor builds a native context from the
 * service locator pointer and optional DER-encoded certificates. Each request method encodes the
 * URL and headers to UTF-8 byte arrays, wraps the caller's consumer and callback in proxies, and
 * passes them to a native function along with the context pointer held by the base class.
 * checkedGetController turns the native result into a controller or a MakeRequestException.
 * Response bytes reach the caller's output stream through the chunk proxy, and completion resumes
 * a coroutine continuation through the callback proxy.
 */
package com.dorrarex.platform.wrappers.instrumental.network.httpclient

import android.annotation.SuppressLint

import androidx.annotation.Keep

import com.dorrarex.platform.components.common.network.api.httpclient.HttpRequestException
import com.dorrarex.platform.components.common.network.api.httpclient.HttpRequestTimeoutException
import com.dorrarex.platform.wrappers.instrumental.network.NativeContext2
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

import java.io.IOException
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate

import unnamed.BodyChunkConsumer
import unnamed.ContinuationCallback
import unnamed.HttpHeader
import unnamed.MutableHeaders
import com.dorrarex.platform.wrappers.nativecore.common.locator.Module
import unnamed.NativeRequestCallback
import unnamed.OutputStreamBodyChunkConsumer
import unnamed.PlatformHttpClientResponse

@Keep
class NativeHttpClient(
    coreModule: Module,
    certificates: List<X509Certificate>?
) : NativeContext2(createNativeContext(coreModule.serviceLocatorPointer, certificates)) {

    /**
     * Returns a controller only when the native side accepted the request. A null result, an
     * unsuccessful result or a missing controller makes it throw MakeRequestException instead.
     */
    @Synchronized
    @SuppressLint("LambdaLast")
    @Throws(MakeRequestException::class)
    fun getAsync(
        url: String,
        httpHeaders: List<HttpHeader>?,
        connectTimeoutMs: Long,
        readTimeoutMs: Long,
        consumer: BodyChunkConsumer,
        callback: NativeRequestCallback
    ): NativeHttpClientRequestController {
        // The proxies are the objects native code calls back into, so the caller's consumer and
        // callback only ever see Kotlin-side types.
        val proxyCallback = NativeHttpClientRequestCallbackNativeProxy(callback)
        val proxyConsumer = NativeHttpClientBodyChunkConsumerProxy(consumer)

        return checkedGetController(
            getAsyncNative(
                nativeContextPointer,
                url.toByteArray(StandardCharsets.UTF_8),
                createHeadersByteArray(httpHeaders),
                connectTimeoutMs,
                readTimeoutMs,
                proxyConsumer,
                proxyCallback
            )
        )
    }

    /**
     * Same flow as getAsync. The body consumer is still passed even though a HEAD response carries
     * no body.
     */
    @Synchronized
    @SuppressLint("LambdaLast")
    @Throws(MakeRequestException::class)
    fun headAsync(
        url: String,
        httpHeaders: List<HttpHeader>?,
        connectTimeoutMs: Long,
        readTimeoutMs: Long,
        consumer: BodyChunkConsumer,
        callback: NativeRequestCallback
    ): NativeHttpClientRequestController {
        val proxyCallback = NativeHttpClientRequestCallbackNativeProxy(callback)
        val proxyConsumer = NativeHttpClientBodyChunkConsumerProxy(consumer)

        return checkedGetController(
            headAsyncNative(
                nativeContextPointer,
                url.toByteArray(StandardCharsets.UTF_8),
                createHeadersByteArray(httpHeaders),
                connectTimeoutMs,
                readTimeoutMs,
                proxyConsumer,
                proxyCallback
            )
        )
    }

    /**
     * The body bytes go to native code without any conversion, unlike the URL and headers, which
     * are UTF-8 encoded first.
     */
    @Synchronized
    @SuppressLint("LambdaLast")
    @Throws(MakeRequestException::class)
    fun postAsync(
        url: String,
        httpHeaders: List<HttpHeader>?,
        body: ByteArray,
        connectTimeoutMs: Long,
        readTimeoutMs: Long,
        consumer: BodyChunkConsumer,
        callback: NativeRequestCallback
    ): NativeHttpClientRequestController {
        val proxyCallback = NativeHttpClientRequestCallbackNativeProxy(callback)
        val proxyConsumer = NativeHttpClientBodyChunkConsumerProxy(consumer)

        return checkedGetController(
            postAsyncNative(
                nativeContextPointer,
                url.toByteArray(StandardCharsets.UTF_8),
                createHeadersByteArray(httpHeaders),
                body,
                connectTimeoutMs,
                readTimeoutMs,
                proxyConsumer,
                proxyCallback
            )
        )
    }

    @Synchronized
    @SuppressLint("LambdaLast")
    @Throws(MakeRequestException::class)
    fun putAsync(
        url: String,
        httpHeaders: List<HttpHeader>?,
        body: ByteArray,
        connectTimeoutMs: Long,
        readTimeoutMs: Long,
        consumer: BodyChunkConsumer,
        callback: NativeRequestCallback
    ): NativeHttpClientRequestController {
        val proxyCallback = NativeHttpClientRequestCallbackNativeProxy(callback)
        val proxyConsumer = NativeHttpClientBodyChunkConsumerProxy(consumer)

        return checkedGetController(
            putAsyncNative(
                nativeContextPointer,
                url.toByteArray(StandardCharsets.UTF_8),
                createHeadersByteArray(httpHeaders),
                body,
                connectTimeoutMs,
                readTimeoutMs,
                proxyConsumer,
                proxyCallback
            )
        )
    }

    /**
     * Same flow as getAsync, with no request body.
     */
    @Synchronized
    @SuppressLint("LambdaLast")
    @Throws(MakeRequestException::class)
    fun deleteAsync(
        url: String,
        httpHeaders: List<HttpHeader>?,
        connectTimeoutMs: Long,
        readTimeoutMs: Long,
        consumer: BodyChunkConsumer,
        callback: NativeRequestCallback
    ): NativeHttpClientRequestController {
        val proxyCallback = NativeHttpClientRequestCallbackNativeProxy(callback)
        val proxyConsumer = NativeHttpClientBodyChunkConsumerProxy(consumer)

        return checkedGetController(
            deleteAsyncNative(
                nativeContextPointer,
                url.toByteArray(StandardCharsets.UTF_8),
                createHeadersByteArray(httpHeaders),
                connectTimeoutMs,
                readTimeoutMs,
                proxyConsumer,
                proxyCallback
            )
        )
    }

    /**
     * Every native entry point takes the context pointer first. A null return means no result
     * object was produced, which checkedGetController reports as "Make request failed".
     */
    private external fun getAsyncNative(
        pointer: Long,
        url: ByteArray,
        headers: Array<ByteArray>?,
        connectTimeoutMs: Long,
        readTimeoutMs: Long,
        proxyConsumer: NativeHttpClientBodyChunkConsumerProxy,
        proxyCallback: NativeHttpClientRequestCallbackNativeProxy
    ): MakeRequestResult?

    private external fun headAsyncNative(
        pointer: Long,
        url: ByteArray,
        headers: Array<ByteArray>?,
        connectTimeoutMs: Long,
        readTimeoutMs: Long,
        proxyConsumer: NativeHttpClientBodyChunkConsumerProxy,
        proxyCallback: NativeHttpClientRequestCallbackNativeProxy
    ): MakeRequestResult?

    private external fun postAsyncNative(
        pointer: Long,
        url: ByteArray,
        headers: Array<ByteArray>?,
        data: ByteArray?,
        connectTimeoutMs: Long,
        readTimeoutMs: Long,
        proxyConsumer: NativeHttpClientBodyChunkConsumerProxy,
        proxyCallback: NativeHttpClientRequestCallbackNativeProxy
    ): MakeRequestResult?

    private external fun putAsyncNative(
        pointer: Long,
        url: ByteArray,
        headers: Array<ByteArray>?,
        data: ByteArray?,
        connectTimeoutMs: Long,
        readTimeoutMs: Long,
        proxyConsumer: NativeHttpClientBodyChunkConsumerProxy,
        proxyCallback: NativeHttpClientRequestCallbackNativeProxy
    ): MakeRequestResult?

    private external fun deleteAsyncNative(
        pointer: Long,
        url: ByteArray,
        headers: Array<ByteArray>?,
        connectTimeoutMs: Long,
        readTimeoutMs: Long,
        proxyConsumer: NativeHttpClientBodyChunkConsumerProxy,
        proxyCallback: NativeHttpClientRequestCallbackNativeProxy
    ): MakeRequestResult?

    @Keep
    class NativeHttpClientBodyChunkConsumerProxy(
        private val mActualConsumer: BodyChunkConsumer
    ) {
        // Requires the consumer to be an OutputStreamBodyChunkConsumer whose payload is an
        // OutputStream; any other type throws ClassCastException. Only the first size bytes are
        // written, so a 8192-byte buffer with size 100 writes 100 bytes. IOException from the
        // stream propagates to the caller.
        @Throws(IOException::class)
        fun accept(data: ByteArray, size: Int) {
            ((mActualConsumer as OutputStreamBodyChunkConsumer).payload as OutputStream).write(data, 0, size)
        }
    }

    /**
     * Requires the callback to be a ContinuationCallback. Its methods have no Kotlin caller here,
     * because the proxy is handed to native code.
     */
    @Keep
    class NativeHttpClientRequestCallbackNativeProxy(
        private val mActualCallback: NativeRequestCallback
    ) {
        /**
         * Maps the native integer code to ResultNative. Timeout becomes
         * HttpRequestTimeoutException, and any other result becomes HttpRequestException naming
         * that result. The isActive check skips resuming a continuation that is already completed
         * or cancelled.
         */
        @Suppress("UNUSED")
        fun onRequestFailed(errorCode: Int) {
            val nativeResult = ResultNative.convertIntToResult(errorCode)
            val callback = mActualCallback as ContinuationCallback
            val continuation = callback.continuation
            if (continuation.isActive) {
                val ex =
                    if (nativeResult == ResultNative.Timeout) {
                        HttpRequestTimeoutException()
                    } else {
                        HttpRequestException("Request failed with error:" + nativeResult.name)
                    }
                continuation.resumeWith(Result.failure(ex))
            }
        }

        @Suppress("UNUSED")
        fun onRequestSuccessful(statusCode: Int, headers: Array<ByteArray>) {
            // Decoded before the active check and outside the try block, so a decoding error
            // propagates out of this method rather than failing the continuation.
            val httpHeaders = createHeaders(headers)
            val callback = mActualCallback as ContinuationCallback
            val continuation = callback.continuation
            if (continuation.isActive) {
                try {
                    val headersBuilder = MutableHeaders()
                    for (header in httpHeaders) {
                        headersBuilder.addHeader(header.name, header.value)
                    }
                    // The body is Unit because the body bytes have already gone through the chunk
                    // proxy. The response only carries the status and the headers.
                    val response = PlatformHttpClientResponse(statusCode, headersBuilder, Unit)
                    // The empty onCancellation handler means nothing is released if the
                    // continuation was cancelled meanwhile.
                    continuation.resume(response) { }
                } catch (ex: Throwable) {
                    val error = HttpRequestException("Failed create response", ex)
                    continuation.resumeWith(
                        Result.failure(error)
                    )
                }
            }
        }

        companion object {

            /**
             * Reads pairs from the flat array: ["Content-Type","text/plain","X-A","1"] yields two
             * headers. An odd-length array throws ArrayIndexOutOfBoundsException when it reads the
             * value for the last name.
             */
            private fun createHeaders(headers: Array<ByteArray>): List<HttpHeader> {
                val map: MutableList<HttpHeader> = ArrayList(headers.size / 2)

                var i = 0
                while (i < headers.size) {
                    val name = String(headers[i], StandardCharsets.UTF_8)
                    val value = String(headers[i + 1], StandardCharsets.UTF_8)

                    map += HttpHeader(name, value)
                    i += 2
                }

                return map
            }
        }
    }

    companion object {

        /**
         * Checks the result in order: null, then the unsuccessful flag, whose error code goes into
         * the exception, then a missing controller.
         */
        @Throws(MakeRequestException::class)
        private fun checkedGetController(result: MakeRequestResult?): NativeHttpClientRequestController {
            if (result == null) {
                throw MakeRequestException("Make request failed")
            }

            if (!result.isSuccessful) {
                throw MakeRequestException(result.errorCode)
            }

            return result.controller ?: throw MakeRequestException(
                "Make request is success, but controller is null"
            )
        }

        /**
         * A null list yields null. Otherwise each certificate's encoded form fills one slot, and
         * an encoding failure is rethrown as RuntimeException.
         */
        private fun createCertificatesByteArray(certificates: List<X509Certificate>?): Array<ByteArray>? {
            if (certificates == null) {
                return null
            }

            // These empty arrays are only placeholders, and the loop overwrites every slot.
            val certificatesBytes = Array(certificates.size) { ByteArray(0) }

            for (i in certificates.indices) {
                try {
                    certificatesBytes[i] = certificates[i].encoded
                } catch (ex: CertificateEncodingException) {
                    throw RuntimeException("Certificate can not be encoded", ex)
                }
            }

            return certificatesBytes
        }

        /**
         * A null list yields null for native code, but an empty list yields an empty array. Two
         * headers produce four entries in the order name0, value0, name1, value1.
         */
        private fun createHeadersByteArray(headers: List<HttpHeader>?): Array<ByteArray>? {
            if (headers == null) {
                return null
            }

            val strHeaders = Array(headers.size * 2) { ByteArray(0) }

            var j = 0
            for (i in headers.indices) {
                strHeaders[j++] = headers[i].name.toByteArray(StandardCharsets.UTF_8)
                strHeaders[j++] = headers[i].value.toByteArray(StandardCharsets.UTF_8)
            }

            return strHeaders
        }

        /**
         * Runs while the superclass constructor argument is being evaluated, before the instance
         * exists, which is why it lives in the companion object.
         */
        private fun createNativeContext(
            serviceLocator: ServiceLocatorPointer,
            certificates: List<X509Certificate>?
        ): Long {
            // A null list is allowed and reaches native code as null, but an empty list is
            // rejected here.
            if (certificates != null && certificates.isEmpty()) {
                throw RuntimeException("Certificates list can not be empty")
            }

            val certificatesByteArray = createCertificatesByteArray(certificates)

            return createNativeContextNative(serviceLocator.rawPointer, certificatesByteArray)
        }

        @JvmStatic
        private external fun createNativeContextNative(
            serviceLocator: Long,
            certificates: Array<ByteArray>?
        ): Long
    }
}
