/*
 * Function2 that picks one of 30 two-argument operations by kind and returns that operation's
 * result. Most kinds forward both arguments to a function that takes a SaverScope and a state
 * object. Kinds 20 to 22 fold over coroutine context elements. Kind 24 turns a string pair into a
 * kotlin Pair, and the last kinds build SSO components from a DI container.
 */
package unnamed;

import android.util.Pair;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;

import com.dorrarex.platform.components.myk.auth.sso.di.WebSsoDiConnectionModule;
import com.dorrarex.platform.components.myk.auth.sso.di.YandexSsoDiConnectionModule;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.SerializersCacheKt;

import org.kodein.di.DirectDI;

public final class DispatchFunction6 implements Function2 {

    /**
     * Fixed at construction. Any value outside 0 to 28, including negatives, reaches the default
     * branch.
     */
    public final int kind;

    public DispatchFunction6(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ThreadContextElement found = null;
        Integer num = null;
        switch (this.kind) {
            case 0:
                return SaversKt.ᵛ((SaverScope) p1, (SpanStyle) p2);
            case 1:
                return SaversKt.ﹾ((SaverScope) p1, (TextLinkStyles) p2);
            case 2:
                return Savers_androidKt.ᐟ((SaverScope) p1, (PlatformParagraphStyle) p2);
            case 3:
                return Savers_androidKt.יִ((SaverScope) p1, (LineBreak) p2);
            case 4:
                return Savers_androidKt.ᐪ((SaverScope) p1, (TextMotion) p2);
            case 5:
                return ScrollState.יִ((SaverScope) p1, (ScrollState) p2);
            case 6:
                return ((SearchBarState.Companion) null).難經本義((SaverScope) p1, (SearchBarState) p2);
            case 7:
                return SelectionRegistrarImpl.難經本義((SaverScope) p1, (SelectionRegistrarImpl) p2);
            case 8:
                return SerializersCacheKt.ᐡ((CompositeHandler) p1, (List) p2);
            case 9:
                return SerializersCacheKt.ᐟ((CompositeHandler) p1, (List) p2);
            case 10:
                return ((SheetState.Companion) null).יּ((SaverScope) p1, (SheetState) p2);
            case 11:
                return ((SliderState.Companion) null).יִ((SaverScope) p1, (SliderState) p2);
            case 12:
                return ((SwipeToDismissBoxState.Companion) null).ᐟ((SaverScope) p1, (SwipeToDismissBoxState) p2);
            case 13:
                return ((SwipeToDismissBoxState.Companion) null).יִ((SaverScope) p1, (SwipeToDismissBoxState) p2);
            case 14:
                return SwipeableKt.ᐡ(p1, p2);
            case 15:
                return SwipeableState.יִ((Float) p1, (Float) p2);
            case 16:
                return ((SwipeableState.Companion) null).難經本義((SaverScope) p1, (SwipeableState) p2);
            case 17:
                Throwable th = (Throwable) p1;
                ((Integer) p2).intValue();
                return Unit.INSTANCE;
            case 18:
                return TextFieldScrollerPosition.難經本義((SaverScope) p1, (TextFieldScrollerPosition) p2);
            case 19:
                return TextFieldValue.難經本義((SaverScope) p1, (TextFieldValue) p2);
            case 20:
                // Counts thread context elements; a count of zero is replaced by the element itself
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Fold step. Non-thread-context elements leave the accumulator as it is. Folding
                // from 0 over one such element A gives A. A second element then sees a non-Integer
                // (A), counts it as 1 and gives 2, and a third gives 3. So the result is 0, the
                // single element, or the count.
                if (!(element instanceof ThreadContextElement)) {
                    return p1;
                }
                if (p1 instanceof Integer) {
                    num = (Integer) p1;
                }
                int intValue = num != null ? num.intValue() : 1;
                return intValue == 0 ? element : Integer.valueOf(intValue + 1);
            case 21:
                // Keeps the first thread context element found
                ThreadContextElement threadContextElement = (ThreadContextElement) p1;
                CoroutineContext.Element nextElement = (CoroutineContext.Element) p2;
                // After the accumulator becomes non-null it is returned unchanged, so later
                // elements are ignored. Elements that are not thread context elements keep it
                // null.
                if (threadContextElement == null) {
                    if (nextElement instanceof ThreadContextElement) {
                        found = (ThreadContextElement) nextElement;
                    }
                    return found;
                }
                return threadContextElement;
            case 22:
                // Records the previous value and the element for each thread context element
                ThreadContextState threadContextState = (ThreadContextState) p1;
                CoroutineContext.Element stateElement = (CoroutineContext.Element) p2;
                if (stateElement instanceof ThreadContextElement) {
                    ThreadContextElement threadElement = (ThreadContextElement) stateElement;
                    // updateThreadContext applies the element to the current thread here. The
                    // index grows once per thread context element with no bounds check, so both
                    // arrays need room for every such element.
                    threadContextState.values[threadContextState.index] = threadElement.updateThreadContext(threadContextState.context);
                    threadContextState.elements[threadContextState.index] = threadElement;
                    threadContextState.index++;
                }
                return threadContextState;
            case 23:
                return TopAppBarState.難經本義((SaverScope) p1, (TopAppBarState) p2);
            case 24:
                int position = ((Integer) p1).intValue();
                Pair pair = (Pair) p2;
                String key = (String) pair.first;
                String value = (String) pair.second;
                // Example: position 3 with a null key and value "x" yields a key built from 3 and
                // "NullKey", paired with "x". A null value gives null, whatever the key is.
                if (key != null && value != null) {
                    return new kotlin.Pair(key, value);
                }
                if (key == null && value != null) {
                    return new kotlin.Pair(StringConcat.concat(position, "NullKey"), value);
                }
                return null;
            case 25:
                return WebSsoDiConnectionModule.createWebSsoView((DirectDI) p1, (LifecycleOwner) p2);
            case 26:
                return ((WideNavigationRailStateImpl.Companion) null).難經本義((SaverScope) p1, (WideNavigationRailState) p2);
            case 27:
                return WindowInsetsSizeKt.難經本義((WindowInsets) p1, (Density) p2);
            case 28:
                return WindowInsetsSizeKt.יִ((WindowInsets) p1, (Density) p2);
            default:
                // Also taken for every kind not listed above. Anything other than DirectDI and
                // YandexDependency makes the casts throw.
                return YandexSsoDiConnectionModule.createYandexSso((DirectDI) p1, (YandexDependency) p2);
        }
    }
}
