package unnamed

import com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponent

/** A screen of the KPM sign-in root's stack: the component KpmMykRootComponentImpl.child built for its configuration. */
class ComponentChild(val component: Any) : KpmMykRootComponent.Child
