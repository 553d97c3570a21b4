/*
 * Loads credentials from a user-chosen content Uri. getByUri starts a coroutine on viewModelScope,
 * the stream is opened and parsed on the IO dispatcher, and the result is stored in the shared
 * CsvCredentialParser.entries while loading tracks progress.
 */
package com.dorrarex.passwordmanager.importpassword.read

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoroutineErrorHandler
import unnamed.CsvCredentialParser

class ReadPasswordsViewModel(private val appContext: Context) : ViewModel() {

    /**
     * Starts true so a progress state shows before getByUri is called.
     */
    val loading = MutableLiveData(true)

    private val exceptionHandler = CoroutineErrorHandler(this)

    fun getByUri(uri: Uri?) {
        viewModelScope.launch(exceptionHandler) {
            loading.value = true
            // A null uri throws here and the error goes to exceptionHandler, leaving loading true.
            requireNotNull(uri).extractedPasswords()
            loading.value = false
        }
    }

    private suspend fun Uri.extractedPasswords() {
        CsvCredentialParser.entries = withContext(Dispatchers.IO) {
            // A null stream becomes FileNotFoundException, and use closes the stream after
            // parsing.
            appContext.contentResolver.openInputStream(this@extractedPasswords)?.use {
                CsvCredentialParser.parse(it)
            } ?: throw FileNotFoundException("File could not be opened")
        }
    }
}
