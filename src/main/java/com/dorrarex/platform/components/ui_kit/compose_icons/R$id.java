/*
 * Holds integer view ID constants for this module: a run of accessibility custom action IDs and a
 * set of ID keys named as tags or owners. Every field is a static final int with a constant
 * initializer, so it is a compile-time constant that the Java compiler copies into any class that
 * reads it. Changed values only reach callers after those callers are recompiled. The class has no
 * behavior beyond these values.
 */
package com.dorrarex.platform.components.ui_kit.compose_icons;

public final class R$id {
    /**
     * The 32 action IDs run consecutively from 2131361818 to 2131361849 in string order of their
     * names, not numeric order: _1 is followed by _10 through _19, and _2 comes only after _19.
     */
    public static final int accessibility_custom_action_0 = 2131361818;
    public static final int accessibility_custom_action_1 = 2131361819;
    public static final int accessibility_custom_action_10 = 2131361820;
    public static final int accessibility_custom_action_11 = 2131361821;
    public static final int accessibility_custom_action_12 = 2131361822;
    public static final int accessibility_custom_action_13 = 2131361823;
    public static final int accessibility_custom_action_14 = 2131361824;
    public static final int accessibility_custom_action_15 = 2131361825;
    public static final int accessibility_custom_action_16 = 2131361826;
    public static final int accessibility_custom_action_17 = 2131361827;
    public static final int accessibility_custom_action_18 = 2131361828;
    public static final int accessibility_custom_action_19 = 2131361829;
    public static final int accessibility_custom_action_2 = 2131361830;
    public static final int accessibility_custom_action_20 = 2131361831;
    public static final int accessibility_custom_action_21 = 2131361832;
    public static final int accessibility_custom_action_22 = 2131361833;
    public static final int accessibility_custom_action_23 = 2131361834;
    public static final int accessibility_custom_action_24 = 2131361835;
    public static final int accessibility_custom_action_25 = 2131361836;
    public static final int accessibility_custom_action_26 = 2131361837;
    public static final int accessibility_custom_action_27 = 2131361838;
    public static final int accessibility_custom_action_28 = 2131361839;
    public static final int accessibility_custom_action_29 = 2131361840;
    public static final int accessibility_custom_action_3 = 2131361841;
    public static final int accessibility_custom_action_30 = 2131361842;
    public static final int accessibility_custom_action_31 = 2131361843;
    public static final int accessibility_custom_action_4 = 2131361844;
    public static final int accessibility_custom_action_5 = 2131361845;
    public static final int accessibility_custom_action_6 = 2131361846;
    public static final int accessibility_custom_action_7 = 2131361847;
    public static final int accessibility_custom_action_8 = 2131361848;
    public static final int accessibility_custom_action_9 = 2131361849;
    /**
     * The remaining IDs also follow name order but are not consecutive, so no ID can be found by
     * adding an offset to another.
     */
    public static final int androidx_compose_ui_view_composition_context = 2131361919;
    public static final int compose_view_saveable_id_tag = 2131362247;
    public static final int consume_window_insets_tag = 2131362254;
    public static final int hide_graphics_layer_in_inspector_tag = 2131362635;
    public static final int hide_in_inspector_tag = 2131362637;
    public static final int inspection_slot_table_set = 2131362752;
    public static final int view_tree_lifecycle_owner = 2131363824;
    public static final int view_tree_saved_state_registry_owner = 2131363826;
    public static final int wrapped_composition_tag = 2131363860;

    /**
     * Private so the holder cannot be instantiated; only its static fields are meant to be read.
     */
    private R$id() {
    }
}
