/*
 * Wraps one of three deferred calls so it can be passed around as a no-argument function. Each
 * public constructor fixes a kind code and packs its arguments into the shared first, second and
 * third slots plus flag. When invoked, the slots are cast back by kind and forwarded to the
 * matching function.
 */
package unnamed

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.難經本義
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.ﾟ
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class DeferredComposeCall private constructor(
    val kind: Int,
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?
) : () -> Any {

    /**
     * Kind 2 stores its arguments in parameter order. It reaches the else branch of invoke, as any
     * unknown kind would.
     */
    constructor(state: PullRefreshState, z: Boolean, ref: Ref.FloatRef, ref1: Ref.FloatRef) :
            this(2, state, z, ref, ref1)

    /**
     * Kind 0 stores the string in second and the function in third, which swaps the order of the
     * parameters. invoke restores that order when it calls.
     */
    constructor(state: MutableState<Int>, s: String, function: Function1<*, Unit>, z: Boolean) :
            this(0, state, z, s, function)

    constructor(z: Boolean, style: TextStyle?, style1: TextStyle?, state: State<TextStyle?>) :
            this(1, style, z, style1, state)

    override operator fun invoke() = when (kind) {
        0 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.ᔈ(
            first as MutableState<Int>,
            second as String,
            third as Function1<*, Unit>,
            flag
        )
        1 -> ﾟ(flag, first as TextStyle?, second as TextStyle?, third as State<TextStyle?>)
        else -> 難經本義(first as PullRefreshState, flag, second as Ref.FloatRef, third as Ref.FloatRef)
    }
}
