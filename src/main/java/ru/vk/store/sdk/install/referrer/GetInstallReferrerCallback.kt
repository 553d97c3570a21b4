/*
 * Binder stub and default for the install-referrer callback interface. The stub checks the
 * interface token on call transactions and answers INTERFACE_TRANSACTION with the descriptor. It
 * reads the arguments of transactions 1 and 2 and passes any other code to Binder.
 */
package ru.vk.store.sdk.install.referrer

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

interface GetInstallReferrerCallback : IInterface {
    abstract class Stub : Binder(), GetInstallReferrerCallback {
        init {
            attachInterface(this, "ru.vk.store.sdk.install.referrer.GetInstallReferrerCallback")
        }

        final override fun asBinder(): IBinder = this

        final override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Only codes in the call range must carry the token, so INTERFACE_TRANSACTION, which
            // is outside that range, is answered without one.
            if (code in IBinder.FIRST_CALL_TRANSACTION..IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("ru.vk.store.sdk.install.referrer.GetInstallReferrerCallback")
            }
            return when (code) {
                IBinder.INTERFACE_TRANSACTION -> {
                    // The reply parcel must not be null here, or the `!!` throws.
                    reply!!.writeString("ru.vk.store.sdk.install.referrer.GetInstallReferrerCallback")
                    true
                }

                1 -> {
                    data.readString()
                    // No handler is declared for this transaction, so it always fails.
                    throw NullPointerException()
                }

                // The int is read before the string, because a Parcel must be read in the order it
                // was written.
                2 -> {
                    data.readInt()
                    data.readString()
                    // No handler is declared for this transaction, so it always fails.
                    throw NullPointerException()
                }

                else -> super.onTransact(code, data, reply, flags)
            }
        }
    }

    /**
     * A no-op implementation: asBinder returns null, so there is no binder to pass across
     * processes.
     */
    class Default : GetInstallReferrerCallback {
        override fun asBinder(): IBinder? = null
    }
}
