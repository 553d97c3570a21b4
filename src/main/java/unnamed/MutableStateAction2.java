/*
 * Supplies ready-made no-argument callbacks that each write one value into a Compose MutableState,
 * letting UI code hand a click or dismiss handler a state to reset, flag or toggle. The kind picks
 * the write: null, a fixed JavaScript snippet, true, false, or flipping a ToggleableState. The
 * state object is shared with its creator, so composables reading it see each write.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument action on one MutableState, chosen by kind. The kinds R8 had merged in from Compose
 * library lambdas (2, 4, 7 to 10, 16, 17 and the default, calling library members that exist under
 * no public name) are dropped; another kind throws.
 */
public final class MutableStateAction2 implements Function0 {
    /**
     * Fixed per instance and read on every invoke, so one instance always performs the same write.
     */
    public final int kind;
    public final MutableState state;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public MutableStateAction2(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Resets the state to null, so its readers must accept a null value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // Stores a JavaScript snippet for a web page. The snippet installs a submit
                // handler on the first form. When __udf_OnSubmitRenewalForm() returns true, the
                // handler collects the name and value of each enabled element, skipping unchecked
                // radio buttons, and passes the form action and both arrays to
                // window.HTMLOUT.onFormSubmit. The handler always returns false, so the trailing
                // submit() call never runs.
                this.state.setValue(
                        "\n"
                                + "    javascript: {\n"
                                + "        function get_params() {\n"
                                + "            if (__udf_OnSubmitRenewalForm()) {\n"
                                + "                var form = document.forms[0];\n"
                                + "                var arrNames = [];\n"
                                + "                var arrValues = [];\n"
                                + "                var index = 0;\n"
                                + "                for (var i = 0; i < form.elements.length; i++) {\n"
                                + "                    var param = form.elements[i];\n"
                                + "                    if (param.disabled ||\n"
                                + "                        (param.type == 'radio' && param.checked == false)) {\n"
                                + "                        continue;\n"
                                + "                    }\n"
                                + "                    arrNames[index] = param.name;\n"
                                + "                    arrValues[index] = param.value;\n"
                                + "                    index++;\n"
                                + "                }\n"
                                + "                window.HTMLOUT.onFormSubmit(form.action, arrNames, arrValues);\n"
                                + "            }\n"
                                + "            return false;\n"
                                + "        }\n"
                                + "        document.forms[0].onsubmit = function() {\n"
                                + "            return get_params();\n"
                                + "        };\n"
                                + "        if (document.forms[0].onsubmit()) {\n"
                                + "            document.forms[0].submit();\n"
                                + "        }\n"
                                + "    }\n"
                                + "    ");
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 5, 6 and 12 all write Boolean.FALSE, so the state is expected to hold a
                // Boolean for them.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // Kinds 11, 13, 18 and 19 all write Boolean.TRUE.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                MutableState state = this.state;
                // Off becomes On. On, Indeterminate and null all become Off. Any value that is not
                // a ToggleableState throws ClassCastException at the cast.
                ToggleableState toggleableState = (ToggleableState) state.getValue();
                ToggleableState toggleableState2 = ToggleableState.Off;
                state.setValue(toggleableState == toggleableState2 ? ToggleableState.On : toggleableState2);
                return Unit.INSTANCE;
            case 15:
                MutableState state2 = this.state;
                ToggleableState toggleableState3 = (ToggleableState) state2.getValue();
                ToggleableState toggleableState4 = ToggleableState.Off;
                state2.setValue(toggleableState3 == toggleableState4 ? ToggleableState.On : toggleableState4);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // An unlisted kind fails only when the action runs, not at construction.
                throw new IllegalArgumentException("No action for kind " + this.kind);
        }
    }
}
