/*
 * Wraps a receiver and two ints into a one-argument Function1, with kind selecting what invoke
 * does with the incoming argument. Kinds 0 and 1 and the default forward the receiver, both ints
 * and the argument to library functions and return their results. Kind 2 sets an
 * OtpCountDownIndicator's colour from the remaining time and returns Unit. The second constructor
 * fixes kind at 2 for that indicator case.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import com.dorrarex.passwordmanager.mainscreen.view.OtpCountDownIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {
    public final int kind;
    public final Object receiver;
    public final int firstArg;
    public final int secondArg;

    /**
     * The parameter order puts the two ints first, kind third and the receiver last.
     */
    public DispatchFunction4(int firstArg, int secondArg, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return ImeEditCommand_androidKt.יִ((ImeEditCommandScope) this.receiver, this.firstArg, this.secondArg, (TextFieldBuffer) arg);

            case 1:
                return MultiParagraph.יִ((Path) this.receiver, this.firstArg, this.secondArg, (ParagraphInfo) arg);

            case 2:
                OtpCountDownIndicator indicator = (OtpCountDownIndicator) this.receiver;
                // The argument must be a boxed Long; null or any other type fails at the cast or
                // unboxing.
                long remainingMillis = ((Long) arg).longValue();
                int stableParameters = OtpCountDownIndicator.stableParameters;
                // Switch to the second color once no more than five seconds are left
                indicator.setCurrentColor(remainingMillis <= 5000L ? this.firstArg : this.secondArg);
                return Unit.INSTANCE;

            default:
                // Any kind other than 0, 1 or 2 lands here.
                return StrategyKt.難經本義((KeylineList) this.receiver, this.firstArg, this.secondArg, (KeylineListScope) arg);
        }
    }

    /**
     * Gives the same state as the main constructor with kind 2: firstArg is the colour for 5000 or
     * less remaining, and secondArg is the colour otherwise.
     */
    public DispatchFunction4(int firstArg, int secondArg, OtpCountDownIndicator indicator) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.receiver = indicator;
    }
}
