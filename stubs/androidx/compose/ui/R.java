package androidx.compose.ui;

/**
 * Stand-in for Compose UI's generated R (the build makes no R for the AARs): the view tag ids it reads, the app's, and
 * the accessibility action ids, androidx.core's; the dialog window's theme and the strings it reads, the app's.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static int accessibility_custom_action_0 = androidx.core.R.id.accessibility_custom_action_0;
        public static int accessibility_custom_action_1 = androidx.core.R.id.accessibility_custom_action_1;
        public static int accessibility_custom_action_2 = androidx.core.R.id.accessibility_custom_action_2;
        public static int accessibility_custom_action_3 = androidx.core.R.id.accessibility_custom_action_3;
        public static int accessibility_custom_action_4 = androidx.core.R.id.accessibility_custom_action_4;
        public static int accessibility_custom_action_5 = androidx.core.R.id.accessibility_custom_action_5;
        public static int accessibility_custom_action_6 = androidx.core.R.id.accessibility_custom_action_6;
        public static int accessibility_custom_action_7 = androidx.core.R.id.accessibility_custom_action_7;
        public static int accessibility_custom_action_8 = androidx.core.R.id.accessibility_custom_action_8;
        public static int accessibility_custom_action_9 = androidx.core.R.id.accessibility_custom_action_9;
        public static int accessibility_custom_action_10 = androidx.core.R.id.accessibility_custom_action_10;
        public static int accessibility_custom_action_11 = androidx.core.R.id.accessibility_custom_action_11;
        public static int accessibility_custom_action_12 = androidx.core.R.id.accessibility_custom_action_12;
        public static int accessibility_custom_action_13 = androidx.core.R.id.accessibility_custom_action_13;
        public static int accessibility_custom_action_14 = androidx.core.R.id.accessibility_custom_action_14;
        public static int accessibility_custom_action_15 = androidx.core.R.id.accessibility_custom_action_15;
        public static int accessibility_custom_action_16 = androidx.core.R.id.accessibility_custom_action_16;
        public static int accessibility_custom_action_17 = androidx.core.R.id.accessibility_custom_action_17;
        public static int accessibility_custom_action_18 = androidx.core.R.id.accessibility_custom_action_18;
        public static int accessibility_custom_action_19 = androidx.core.R.id.accessibility_custom_action_19;
        public static int accessibility_custom_action_20 = androidx.core.R.id.accessibility_custom_action_20;
        public static int accessibility_custom_action_21 = androidx.core.R.id.accessibility_custom_action_21;
        public static int accessibility_custom_action_22 = androidx.core.R.id.accessibility_custom_action_22;
        public static int accessibility_custom_action_23 = androidx.core.R.id.accessibility_custom_action_23;
        public static int accessibility_custom_action_24 = androidx.core.R.id.accessibility_custom_action_24;
        public static int accessibility_custom_action_25 = androidx.core.R.id.accessibility_custom_action_25;
        public static int accessibility_custom_action_26 = androidx.core.R.id.accessibility_custom_action_26;
        public static int accessibility_custom_action_27 = androidx.core.R.id.accessibility_custom_action_27;
        public static int accessibility_custom_action_28 = androidx.core.R.id.accessibility_custom_action_28;
        public static int accessibility_custom_action_29 = androidx.core.R.id.accessibility_custom_action_29;
        public static int accessibility_custom_action_30 = androidx.core.R.id.accessibility_custom_action_30;
        public static int accessibility_custom_action_31 = androidx.core.R.id.accessibility_custom_action_31;
        public static int androidx_compose_ui_view_composition_context = com.brareto.social.R.id.androidx_compose_ui_view_composition_context;
        public static int compose_view_saveable_id_tag = com.brareto.social.R.id.compose_view_saveable_id_tag;
        public static int consume_window_insets_tag = com.brareto.social.R.id.consume_window_insets_tag;
        public static int hide_in_inspector_tag = com.brareto.social.R.id.hide_in_inspector_tag;
        public static int inspection_slot_table_set = com.brareto.social.R.id.inspection_slot_table_set;
        public static int wrapped_composition_tag = com.brareto.social.R.id.wrapped_composition_tag;

        private id() {
        }
    }

    public static final class string {
        public static int range_end = com.brareto.social.R.string.range_end;
        public static int range_start = com.brareto.social.R.string.range_start;

        private string() {
        }
    }

    public static final class style {
        public static int DialogWindowTheme = com.brareto.social.R.style.DialogWindowTheme;

        private style() {
        }
    }
}
