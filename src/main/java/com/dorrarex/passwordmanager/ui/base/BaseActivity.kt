/*
 * Base for the app's activities. On create it turns on edge-to-edge drawing, applies window insets
 * to the content view and, for a Greek locale, adds a hierarchy listener. Disposables passed to
 * addLifecycleDisposable are stored under a lifecycle key. In onPause, onStop and onDestroy, the
 * matching key is handed to the holder before the super call. A companion helper checks an
 * intent's extras for entries that throw when read.
 */
package com.dorrarex.passwordmanager.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import unnamed.ChildViewChangeListener
import unnamed.DialogResultListener
import io.reactivex.disposables.Disposable
import unnamed.LifecycleDisposables
import unnamed.TextLocaleUtils
import unnamed.applyWindowInsets

abstract class BaseActivity : AppCompatActivity(), DialogResultListener {
    /**
     * Created on the first addLifecycleDisposable call. While it is null, the lifecycle callbacks
     * have nothing to dispose.
     */
    private var lifecycleDisposables: LifecycleDisposables? = null
    /**
     * True only from the end of onResume until the end of onPause, since both set it after their
     * super calls.
     */
    var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        if (appliesWindowInsets) {
            findViewById<View?>(android.R.id.content).applyWindowInsets(true)
        }

        // Greek locale gets an extra listener on the content view's children
        val locales = ConfigurationCompat.getLocales(resources.configuration)
        // Locale equality needs both the language and the country to match, so plain el or el-CY
        // is not matched.
        if (locales[0] == Locale("el", "GR")) {
            findViewById<ViewGroup?>(android.R.id.content)?.setOnHierarchyChangeListener(
                ChildViewChangeListener(TextLocaleUtils(), 0)
            )
        }
    }

    override fun onDialogResult(dialog: BaseDialogFragment, data: Any) {}

    @Synchronized
    fun addLifecycleDisposable(cycle: UiLifecycle.Activity, disposable: Disposable) {
        // Synchronized, so two first calls at the same time still create only one holder.
        if (lifecycleDisposables == null) {
            lifecycleDisposables = LifecycleDisposables()
        }
        lifecycleDisposables!!.add(cycle, disposable)
    }

    val appliesWindowInsets: Boolean = true

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        lifecycleDisposables?.dispose(UiLifecycle.Activity.OnPause)
        super.onPause()
        resumed = false
    }

    override fun onStop() {
        lifecycleDisposables?.dispose(UiLifecycle.Activity.OnStop)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleDisposables?.dispose(UiLifecycle.Activity.OnDestroy)
        super.onDestroy()
    }

    companion object {
        /**
         * Returns true if reading the extras throws, or if hasExtra throws for a key; in that case
         * the key is removed first. A null intent or null extras returns false.
         */
        fun hasCorruptedExtras(intent: Intent?): Boolean {
            return try {
                intent?.extras?.let { bundle ->
                    bundle.keySet().forEach {
                        try {
                            intent.hasExtra(it)
                        } catch (exception: Exception) {
                            intent.removeExtra(it)
                            // Non-local return out of the inline forEach, so the remaining keys
                            // are not checked.
                            return@hasCorruptedExtras true
                        }
                    }
                    return@let false
                } ?: false
            } catch (exception: Exception) {
                true
            }
        }
    }
}
