/*
 * Implements eight callback interfaces, with an int kind, set at construction, choosing the result
 * only where a method has more than one branch. getInterpolation, apply and both accept methods
 * switch on kind, while filter and test ignore it and onSchedule does nothing. The static helpers
 * do not use kind: they return the consumed WindowInsets constant, or convert a CharSequence's
 * code points or chars into a j$ IntStream.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.arch.core.util.Function;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.impl.model.WorkSpec;

import com.google.android.datatransport.TransportScheduleCallback;
import com.dorrarex.passwordmanager.ucp.UcpClient;
import com.dorrarex.kpm.ucp.UcpConnectionStatus;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchDispatcher implements Interpolator, TransportScheduleCallback, IoBiConsumer, KeySelector, ItemPredicate, ResultConsumer, VisualTransformation, Function {
    public final int kind;

    public SwitchDispatcher(int kind) {
        this.kind = kind;
    }

    public SwitchDispatcher(Function1 function, int kind) {
        this.kind = kind;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static IntStream codePoints(CharSequence sequence) {
        return IntStream$VivifiedWrapper.convert(sequence.codePoints());
    }

    public static IntStream chars(CharSequence sequence) {
        return IntStream$VivifiedWrapper.convert(sequence.chars());
    }

    @Override
    public final float getInterpolation(float f) {
        // Kind 0 uses Transition.ᒽ and every other kind uses Transition.יִ; the input fraction is
        // passed in unchanged.
        switch (this.kind) {
            case 0:
                return Transition.ᒽ(f);
            default:
                return Transition.יִ(f);
        }
    }

    @Override
    public final void onSchedule(Exception exc) {
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 6 and 8 turn any throwable into a fixed fallback value, FALSE or UNKNOWN,
            // without inspecting it.
            case 6: {
                Throwable th = (Throwable) obj;
                int flags = UcpClient.flags;
                return Boolean.FALSE;
            }
            case 8: {
                Throwable th = (Throwable) obj;
                int flags = UcpClient.flags;
                return UcpClient.UcpPasswordStatus.UNKNOWN;
            }
            // Kind 9 ignores the status and always yields a single source of TRUE.
            case 9: {
                UcpConnectionStatus status = (UcpConnectionStatus) obj;
                int flags = UcpClient.flags;
                return SingleSources.just(Boolean.TRUE);
            }
            // Every other kind, including kinds used only by the other methods, casts the input to
            // List and hands it to WorkSpec.難經本義.
            default:
                return WorkSpec.難經本義((List) obj);
        }
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        // Whatever the kind, the text is transformed by VisualTransformation.Companion.難經本義.
        return VisualTransformation.Companion.難經本義(text);
    }

    @Override
    public final boolean test(Object obj) {
        UcpConnectionStatus status = (UcpConnectionStatus) obj;
        int flags = UcpClient.flags;
        // True only for the Connected status, whatever the kind.
        return status == UcpConnectionStatus.Connected;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        int i = this.kind;
        Appendable appendable = (Appendable) obj;
        switch (i) {
            case 3:
                appendable.append(TypeFormatter.typeName((Type) obj2));
                return;
            case 4:
                TypeVariable typeVariable = (TypeVariable) obj2;
                // Kind 4 formats through TypeFormatter only when MiscHelpers.isNotNull accepts the
                // variable, and otherwise falls back to its toString.
                appendable.append(MiscHelpers.isNotNull(typeVariable) ? TypeFormatter.typeName(typeVariable) : typeVariable.toString());
                return;
            default:
                // The default branch appends a Type through TypeFormatter and anything else by
                // toString, so a null second argument throws NullPointerException.
                appendable.append(obj2 instanceof Type ? TypeFormatter.typeName((Type) obj2) : obj2.toString());
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Each kind casts its argument and then discards it, so this consumer has no effect beyond
        // a ClassCastException on a wrong type.
        switch (this.kind) {
            case 10: {
                Disposable disposable = (Disposable) obj;
                Unit unit = Unit.INSTANCE;
                return;
            }
            case 11: {
                EventPayload payload = (EventPayload) obj;
                Unit unit = Unit.INSTANCE;
                return;
            }
            case 12: {
                Throwable th = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                return;
            }
            default: {
                Unit value = (Unit) obj;
                Unit unit = Unit.INSTANCE;
                return;
            }
        }
    }
}
