/*
 * Supplies view models to the provider, but only ReadPasswordsViewModel, which it builds with the
 * application context. Any other class, including subclasses, throws IllegalArgumentException.
 */
package unnamed

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dorrarex.passwordmanager.importpassword.read.ReadPasswordsViewModel

@Suppress("UNCHECKED_CAST")
class ImportPasswordViewModelFactory(
    val applicationContext: Context,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != ReadPasswordsViewModel::class.java)
            throw IllegalArgumentException("$modelClass is not registered ViewModel")

        // The cast fits T because the check above lets through only this exact class.
        return ReadPasswordsViewModel(applicationContext) as T
    }
}
