package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent

/** The clipboard step of the auth flow: a component that renders itself (DefaultClipboardComponent). */
interface ClipboardComponent : ComposeComponent
