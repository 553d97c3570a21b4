/*
 * An activity takes its DI container from the closest context and hosts Compose content. It passes
 * that content itself and a Decompose component context.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.arkivanov.decompose.defaultComponentContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/**
 * An activity that appears by deep link.
 */
class DeepLinkActivationActivity : ComponentActivity(), DIAware {
    override val di by closestDI()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing is switched on before the superclass onCreate runs.
        this.enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // It is obtained in onCreate, before the content is set, so the Compose tree receives one
        // context bound to this activity.
        val componentContext = defaultComponentContext()

        setContent {
            DeepLinkActivationComposeContent(this@DeepLinkActivationActivity, componentContext)
        }
    }
}
