/*
 * Zero-argument supplier that returns one of a switch view's colours, passed through that view's
 * resolveColor. Kind picks the colour: 0 is active background, 1 is active progress background, 2
 * is inactive progress background, 3 is inactive background, and any other value is the switch
 * colour. The colour is read each time invoke runs, not at construction, so later changes on the
 * view are picked up.
 */
package unnamed;

import com.dorrarex.uikit2.widget.controls.KlSwitchView;

import kotlin.jvm.functions.Function0;

public final class ColorProvider implements Function0 {
    public final int kind;
    public final KlSwitchView view;

    public ColorProvider(KlSwitchView klSwitchView, int i) {
        this.kind = i;
        this.view = klSwitchView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KlSwitchView klSwitchView = this.view;
                int i = KlSwitchView.ZERO_VALUE;
                return klSwitchView.resolveColor(klSwitchView.getActiveBackgroundColor());
            case 1:
                KlSwitchView klSwitchView2 = this.view;
                int i2 = KlSwitchView.ZERO_VALUE;
                return klSwitchView2.resolveColor(klSwitchView2.getActiveProgressBackgroundColor());
            case 2:
                KlSwitchView klSwitchView3 = this.view;
                int i3 = KlSwitchView.ZERO_VALUE;
                return klSwitchView3.resolveColor(klSwitchView3.getInactiveProgressBackgroundColor());
            case 3:
                KlSwitchView klSwitchView4 = this.view;
                int i4 = KlSwitchView.ZERO_VALUE;
                return klSwitchView4.resolveColor(klSwitchView4.getInactiveBackgroundColor());
            // Kinds outside 0–3, negatives included, land here and yield the switch colour.
            default:
                KlSwitchView klSwitchView5 = this.view;
                int i5 = KlSwitchView.ZERO_VALUE;
                return klSwitchView5.resolveColor(klSwitchView5.getSwitchColor());
        }
    }
}
