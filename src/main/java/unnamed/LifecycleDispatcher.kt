/*
 * Routes every lifecycle event to one of four static handlers chosen by selector. Before each
 * call, the three constructor values are cast to the types that handler needs, so a mismatched set
 * throws ClassCastException at the first event.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.`ᒽ`
import androidx.lifecycle.compose.`ﾟ`
import kotlin.jvm.internal.Ref
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.bindings.ScopeRegistry

/**
 * Forwards lifecycle events to one of several observers, chosen by [selector].
 */
public class LifecycleDispatcher(val first:Any?,val selector:Int,
val second:Any?,val c:Any?):LifecycleEventObserver{
override fun onStateChanged(owner: LifecycleOwner,e:Lifecycle.Event){
// Selectors 0, 1 and 2 pick fixed handlers, and any other value falls through to the
// MenuHostHelper handler.
when(selector){
0->AndroidLifecycleScope.`難經本義`(first as LifecycleOwner,
second as AndroidLifecycleScope,c as ScopeRegistry,owner,e)
1->`ﾟ`(first as LifecycleStartStopEffectScope,
second as Ref.ObjectRef<*>,c as Function1<*, *>,owner,e)
2->`ᒽ`(first as LifecycleResumePauseEffectScope,
second as Ref.ObjectRef<*>,c as Function1<*, *>,owner,e)
else->MenuHostHelper.`難經本義`(first as MenuHostHelper,
second as Lifecycle.State,c as MenuProvider,owner,e)
}
}
}
