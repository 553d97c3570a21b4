/*
 * Holds integer string resource IDs for this module, such as labels for menus, sheets, drawers,
 * selection and toggle states. As in the other holders, each field is a compile-time constant that
 * is inlined into readers when they are compiled.
 */
package com.dorrarex.platform.components.ui_kit.compose_icons;

public final class R$string {
    /**
     * IDs ascend in alphabetical order of the names, with gaps between some neighbors.
     */
    public static final int autofill = 2132017239;
    public static final int close_drawer = 2132017261;
    public static final int close_sheet = 2132017262;
    public static final int default_error_message = 2132017311;
    public static final int default_popup_window_title = 2132017314;
    public static final int dropdown_menu = 2132017334;
    public static final int in_progress = 2132017510;
    public static final int indeterminate = 2132017511;
    public static final int navigation_menu = 2132017716;
    public static final int not_selected = 2132017724;
    public static final int range_end = 2132018116;
    public static final int range_start = 2132018117;
    public static final int selected = 2132018151;
    public static final int snackbar_pane_title = 2132018159;
    public static final int state_empty = 2132018160;
    public static final int state_off = 2132018161;
    public static final int state_on = 2132018162;
    public static final int switch_role = 2132019667;
    public static final int tab = 2132019668;
    public static final int template_percent = 2132019669;

    /**
     * Private constructor; the class only carries constants.
     */
    private R$string() {
    }
}
