/*
 * Runs as a WorkManager coroutine job that clears the clipboard when it still holds the text
 * passed in under COPIED_TEXT, then shows a short toast on the main thread. The job reports
 * success in every case, including when no text was given.
 */
package com.dorrarex.passwordmanager.shared

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ClipboardHelper

internal class ClearClipboardWorker (appContext: Context, workerParams: WorkerParameters):
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val textCopiedToClipboard = inputData.getString("COPIED_TEXT")
        if (textCopiedToClipboard.isNullOrEmpty()) {
            return Result.success()
        }
        // From Q on, the clipboard is cleared without comparing, so text copied later by anything
        // else is wiped too. Below Q, it is cleared only if it still equals the copied text.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            || (textCopiedToClipboard == ClipboardHelper.getClipboardText())) {
            ClipboardHelper.clearClipboard()

            // Toast must be shown on the main thread, while doWork runs on a background
            // dispatcher.
            withContext(Dispatchers.Main) {
                Toast.makeText(applicationContext,
                    applicationContext.getString(R.string.clipboard_cleared_toast),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        return Result.success()
    }

    companion object {
        private val TAG = ClearClipboardWorker::class.simpleName
    }
}
