package unnamed

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import android.os.Bundle
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.dorrarex.passwordmanager.otp.SyncStatusMapper
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Adapts the wrapped [target] to several callback interfaces; [kind] selects the behavior.
 */
class CallbackAdapter(
  val target: Any,
  val kind: Int,
) : AccessibilityViewCommand, Function<Any?, Any?, Throwable>, KeySelector, ItemPredicate, ResultConsumer, Availability,
    FragmentResultListener, SuccessContinuation<Any?, Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    BiConsumerCallback {

  /**
   * Kind 17, and every kind other than 24, casts the target to ComposableLambdaDispatcher, so a
   * target of another type throws ClassCastException here.
   */
  override fun accept(t: Any?, u: Any?) {
    when (kind) {
      17 -> {
        val originalInterfaceName = target as ComposableLambdaDispatcher
        originalInterfaceName.invoke(t, u)
      }

      24 -> {
        val renderModelId = target as ScreenContentLambda
        renderModelId.invoke(t, u)
      }

      else -> {
        val originalInterfaceName = target as ComposableLambdaDispatcher
        originalInterfaceName.invoke(t, u)
      }
    }
  }

  /**
   * Kind 1 performs the transport upload; every other kind passes the argument to the target's
   * invoke and returns its result.
   */
  override fun apply(t: Any?): Any? {
    when (kind) {
      1 -> {
        // Sends the gzipped JSON request and maps the HTTP outcome to a response.
        val backend = target as CctTransportBackend
        val request = t as TransportRequest
        Logging.i(
          "CctTransportBackend",
          "Making request to: %s",
            request.url,
        )
        val urlConnection = request.url
            .openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        urlConnection.connectTimeout = 30000
        urlConnection.readTimeout = backend.ᒽ
        urlConnection.doOutput = true
        // Redirects are not followed automatically; 301, 302 and 307 are returned below with the
        // Location URL.
        urlConnection.instanceFollowRedirects = false
        urlConnection.requestMethod = "POST"
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        urlConnection.setRequestProperty("Content-Encoding", "gzip")
        urlConnection.setRequestProperty("Content-Type", "application/json")
        urlConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey
        if (apiKey != null) {
          urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // The body is gzip-compressed as it is written, matching the Content-Encoding header. The
        // gzip stream closes first, which writes its trailer before the output stream closes.
        try {
          urlConnection.outputStream.use { output ->
            GZIPOutputStream(output).use { gzipOutputStream ->
              backend.難經本義.encode(
                request.body,
                BufferedWriter(OutputStreamWriter(gzipOutputStream)),
              )
            }
          }
        } catch (e: ConnectException) {
          // Connection failures become status 500 with no redirect and zero wait, instead of
          // propagating.
          Logging.e(
              "CctTransportBackend",
              "Couldn't open connection, returning with 500",
              e,
          )
          return ResourceRequest(500, null, 0L)
        } catch (e: UnknownHostException) {
          Logging.e(
              "CctTransportBackend",
              "Couldn't open connection, returning with 500",
              e,
          )
          return ResourceRequest(500, null, 0L)
        } catch (e: EncodingException) {
          Logging.e(
              "CctTransportBackend",
              "Couldn't encode request, returning with 400",
              e,
          )
          return ResourceRequest(400, null, 0L)
        } catch (e: IOException) {
          Logging.e(
              "CctTransportBackend",
              "Couldn't encode request, returning with 400",
              e,
          )
          return ResourceRequest(400, null, 0L)
        }
        // Reading responseCode sends the request and waits for the status line.
        val status = urlConnection.responseCode
        Logging.i(
            "CctTransportBackend",
            "Status Code: %d",
            status,
        )
        Logging.d(
            "CctTransportBackend",
            "Content-Type: %s",
            urlConnection.getHeaderField("Content-Type"),
        )
        Logging.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            urlConnection.getHeaderField("Content-Encoding"),
        )
        if (status == 302 || status == 301 || status == 307) {
          val location = urlConnection.getHeaderField("Location")
          return ResourceRequest(status, URL(location), 0L)
        }
        // Any other non-200 status returns without reading a body.
        if (status != HttpURLConnection.HTTP_OK) {
          return ResourceRequest(status, null, 0L)
        }
        var inputStream: InputStream? = null
        return try {
          inputStream = urlConnection.inputStream
          // The response is decompressed only when the server declares gzip; otherwise the raw
          // stream is parsed.
          inputStream = if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
            GZIPInputStream(inputStream)
          } else {
            inputStream
          }
          val response = LogResponse.fromJson(
            BufferedReader(
              InputStreamReader(inputStream),
            ),
          )
          // Only a 200 response carries the server's nextRequestWaitMillis; every other path
          // returns 0.
          ResourceRequest(
            status,
            null,
              response.nextRequestWaitMillis,
          )
        } finally {
          // Runs even if parsing throws; closing the gzip wrapper also closes the stream it wraps.
          inputStream?.close()
        }
      }

      2 -> {
        val block = target as SyncStatusMapper
        return block.invoke(t)
      }

      13 -> {
        val block = target as EntityMapper
        return block.invoke(t)
      }

      14 -> {
        val block = target as EntityMapper
        return block.invoke(t)
      }

      16 -> {
        val block = target as EntityListAction
        return block.invoke(t)
      }

      19 -> {
        val block = target as EntityListAction
        return block.invoke(t)
      }

      21 -> {
        val block = target as EntityMapper
        return block.invoke(t)
      }

      else -> {
        val block = target as EntityMapper
        return block.invoke(t)
      }
    }
  }

  override fun handle(provider: Provider<Any?>) {
    CrashlyticsNativeComponentDeferredProxy.`יִ`(target as CrashlyticsNativeComponentDeferredProxy, provider)
  }

  /**
   * The result's "SELECTED" value indexes item.dictionary.
   */
  override fun onFragmentResult(str: String, result: Bundle) {
    val item = target as ComboBoxSettingItem
    val selected = result.getInt("SELECTED", -1)
    // Any negative index, including the -1 default when the key is absent, leaves the setting
    // unchanged.
    if (selected >= 0) {
      val entry = item.dictionary[selected] as DictionaryEntry
      val selectedItem = (entry.holder as ValueHolder).value
      item.onValueChanged(selected, selectedItem)
    }
  }

  override fun perform(
    view: View,
    arguments: AccessibilityViewCommand.CommandArguments?,
  ): Boolean {
    val handleView = target as BottomSheetDragHandleView
    return BottomSheetDragHandleView.難經本義(
      handleView,
      view,
        arguments,
    )
  }

  /**
   * Kind 3 uses ObjectSwitchFunction and every other kind uses EntityMapper; the result must be a
   * non-null Boolean or the cast throws.
   */
  override fun test(t: Any?): Boolean {
    when (kind) {
      3 -> {
        val block = target as ObjectSwitchFunction
        return block.invoke(t) as Boolean
      }

      else -> {
        val block = target as EntityMapper
        return block.invoke(t) as Boolean
      }
    }
  }

  override fun then(configContainer: Any?): Task<Any?> {
    val response = target as ConfigFetchHandler.FetchResponse
    return ConfigFetchHandler.`יִ`(response, configContainer as ConfigContainer?)
  }

  /**
   * Only checks the type of the wrapped target.
   */
  override fun isAvailable(): Boolean {
    // A target of another type throws here rather than returning false.
    target as Attachable
    return true
  }

  /**
   * Kind 11 passes the target to CrashlyticsWorker as a Runnable; every other kind passes it as a
   * SuccessContinuation.
   */
  override fun then(task: Task<Any?>): Any? {
    return when (kind) {
      11 -> {
        val runnable = target as Runnable
        CrashlyticsWorker.ᐟ(runnable, task)
      }

      else -> {
        val transform = target as SuccessContinuation<*, *>
        CrashlyticsWorker.ᐡ(transform, task)
      }
    }
  }

  /**
   * Kinds 4 and 6 share ResultPoster, kind 5 uses LambdaDispatcher6, and all other kinds use
   * EntityListAction.
   */
  override fun accept(t: Any?) {
    when (kind) {
      4 -> {
        val block = target as ResultPoster
        block.invoke(t)
      }

      5 -> {
        val block = target as LambdaDispatcher6
        block.invoke(t)
      }

      6 -> {
        val block = target as ResultPoster
        block.invoke(t)
      }

      else -> {
        val block = target as EntityListAction
        block.invoke(t)
      }
    }
  }
}
