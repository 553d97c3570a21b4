/*
 * Sets up the native side of the service locator and forwards its storage events to the crash log.
 * The init block prepares FileSizeFormatter with the data directory, takes the raw pointer from
 * the given locator and reads the current connection type. It then passes this object, that
 * pointer, the settings and the network state to nativeInit. The result is kept as nativePointer,
 * and construction fails if it is zero. After that, native code calls the methods below, which
 * write to the lazily resolved crash logger.
 */
package com.dorrarex.passwordmanager.bl

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.dorrarex.components.utils.annotations.NotObfuscated
import com.dorrarex.passwordmanager.ucp.UcpSettings
import com.norsavia.impl.NetworkStateNotifierInterface.NetworkState

import java.io.File

import dagger.Lazy

import unnamed.FileSizeFormatter
import unnamed.ErrorLogger
import unnamed.LazyServiceLocator
import unnamed.MessageErrorSink
import unnamed.ServiceLocatorProvider

class ServiceLocator(val mContext: Context, modularServiceLocator: ServiceLocatorProvider, ucpSettings: UcpSettings, val mCrashLogger: Lazy<MessageErrorSink>) {

    /** keeping the pointer of cpp object */
    @NotObfuscated
    var nativePointer: Long = 0
        /**
         * Only the init block writes it, and it stays 0 until nativeInit returns.
         */
        private set

    init {
        try {
            FileSizeFormatter.initialize(mContext, File(ucpSettings.getDataDir()))

            // Assumes the given locator is a LazyServiceLocator. Any other type throws
            // ClassCastException, which is logged and rethrown.
            val rawPointer = (modularServiceLocator as LazyServiceLocator).getLocatorPointer().getRawPointer()

            // Stays Disconnected unless an active network is found and reports itself as
            // connected.
            var networkState = NetworkState.Disconnected
            val connectivity = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

            var active: NetworkInfo?
            try {
                // If reading the active network throws, the device is treated as having no network
                // rather than failing construction.
                active = connectivity?.activeNetworkInfo
            } catch (e: Exception) {
                active = null
            }

            if (active != null && active.isConnected) {
                val type = active.type
                networkState = when (type) {
                    // Wi-Fi and Ethernet both count as ConnectedWIFI. Any other connected type,
                    // such as TYPE_MOBILE, counts as ConnectedMobile.
                    ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> NetworkState.ConnectedWIFI
                    else -> NetworkState.ConnectedMobile
                }
            }

            // Passes this object so native code can call the callbacks below. The state is sent as
            // its native index, not as the enum.
            nativePointer = nativeInit(this, rawPointer, ucpSettings, networkState.getNativeIndex())
            // A zero result means native setup failed, so construction is aborted.
            if (nativePointer == 0L) {
                throw IllegalStateException("SL init error: Locator = 0")
            }
        } catch (ex: Exception) {
            // Every failure above, including the cast and the zero check, is logged here and then
            // rethrown, so the object is never built half set up.
            ErrorLogger.logError(ex)
            throw ex
        }
    }

    @NotObfuscated
    fun getLocalizationForConnection(): String {
        return FileSizeFormatter.getLocalizationForConnection(mContext)
    }

    // Storage callbacks invoked from native code
    @NotObfuscated
    fun onXmlStorageAppendNode(nodeName: String) {
        // The dagger Lazy resolves the sink on the first get() call, so it is only created once
        // native code first reports.
        mCrashLogger.get()
            .log("onXmlStorageAppendNode " + nodeName)
    }

    @NotObfuscated
    fun onXmlStorageException(error: String) {
        mCrashLogger.get()
            .apply {
                log("XmlStorageException: " + error)
                // The error is kept twice: as a log line, and as a recorded XmlStorageException
                // carrying the same text.
                logException(XmlStorageException(error))
            }
    }

    @NotObfuscated
    fun onXmlStorageFlush() {
        mCrashLogger.get()
            .log("onXmlStorageFlush")
    }

    @NotObfuscated
    fun onXmlStorageInitError(storageError: Int) {
        mCrashLogger.get()
            .log("SL StorageError $storageError")
    }

    @NotObfuscated
    fun onXmlStorageSetValue(value: String) {
        mCrashLogger.get()
            .log("onXmlStorageSetValue $value")
    }

    private external fun nativeInit(callback: ServiceLocator, sl: Long, settings: UcpSettings, networkState: Int): Long
}
