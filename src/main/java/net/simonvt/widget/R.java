package net.simonvt.widget;

public final class R {

    public static final class attr {
        public static final int flingable = 2130771974;
        public static final int numberPickerDownButtonStyle = 2130771971;
        public static final int numberPickerInputTextStyle = 2130771972;
        public static final int numberPickerStyle = 2130771969;
        public static final int numberPickerUpButtonStyle = 2130771970;
        public static final int selectionDivider = 2130771975;
        public static final int selectionDividerHeight = 2130771976;
        public static final int solidColor = 2130771973;
    }

    public static final class drawable {
        public static final int np_numberpicker_down_btn_holo_dark = 2130837541;
        public static final int np_numberpicker_down_btn_holo_light = 2130837542;
        public static final int np_numberpicker_down_disabled_focused_holo_dark = 2130837543;
        public static final int np_numberpicker_down_disabled_focused_holo_light = 2130837544;
        public static final int np_numberpicker_down_disabled_holo_dark = 2130837545;
        public static final int np_numberpicker_down_disabled_holo_light = 2130837546;
        public static final int np_numberpicker_down_focused_holo_dark = 2130837547;
        public static final int np_numberpicker_down_focused_holo_light = 2130837548;
        public static final int np_numberpicker_down_longpressed_holo_dark = 2130837549;
        public static final int np_numberpicker_down_longpressed_holo_light = 2130837550;
        public static final int np_numberpicker_down_normal_holo_dark = 2130837551;
        public static final int np_numberpicker_down_normal_holo_light = 2130837552;
        public static final int np_numberpicker_down_pressed_holo_dark = 2130837553;
        public static final int np_numberpicker_down_pressed_holo_light = 2130837554;
        public static final int np_numberpicker_selection_divider = 2130837555;
        public static final int np_numberpicker_up_btn_holo_dark = 2130837556;
        public static final int np_numberpicker_up_btn_holo_light = 2130837557;
        public static final int np_numberpicker_up_disabled_focused_holo_dark = 2130837558;
        public static final int np_numberpicker_up_disabled_focused_holo_light = 2130837559;
        public static final int np_numberpicker_up_disabled_holo_dark = 2130837560;
        public static final int np_numberpicker_up_disabled_holo_light = 2130837561;
        public static final int np_numberpicker_up_focused_holo_dark = 2130837562;
        public static final int np_numberpicker_up_focused_holo_light = 2130837563;
        public static final int np_numberpicker_up_longpressed_holo_dark = 2130837564;
        public static final int np_numberpicker_up_longpressed_holo_light = 2130837565;
        public static final int np_numberpicker_up_normal_holo_dark = 2130837566;
        public static final int np_numberpicker_up_normal_holo_light = 2130837567;
        public static final int np_numberpicker_up_pressed_holo_dark = 2130837568;
        public static final int np_numberpicker_up_pressed_holo_light = 2130837569;
    }

    public static final class id {
        public static final int np_decrement = 2131230771;
        public static final int np_increment = 2131230769;
        public static final int np_numberpicker_input = 2131230770;
    }

    public static final class integer {
        public static final int np_config_longAnimTime = 2131099648;
    }

    public static final class layout {
        public static final int number_picker = 2130903058;
    }

    public static final class string {
        public static final int np_number_picker_decrement_button = 2131165187;
        public static final int np_number_picker_increment_button = 2131165186;
        public static final int np_number_picker_increment_scroll_action = 2131165185;
        public static final int np_number_picker_increment_scroll_mode = 2131165184;
    }

    public static final class style {
        public static final int NPSampleTheme = 2131034121;
        public static final int NPSampleTheme_Light = 2131034122;
        public static final int NPWidget = 2131034123;
        public static final int NPWidget_EditText = 2131034132;
        public static final int NPWidget_Holo_EditText = 2131034131;
        public static final int NPWidget_Holo_EditText_NumberPickerInputText = 2131034130;
        public static final int NPWidget_Holo_ImageButton = 2131034135;
        public static final int NPWidget_Holo_ImageButton_NumberPickerDownButton = 2131034134;
        public static final int NPWidget_Holo_ImageButton_NumberPickerUpButton = 2131034133;
        public static final int NPWidget_Holo_Light_EditText_NumberPickerInputText = 2131034127;
        public static final int NPWidget_Holo_Light_ImageButton_NumberPickerDownButton = 2131034129;
        public static final int NPWidget_Holo_Light_ImageButton_NumberPickerUpButton = 2131034128;
        public static final int NPWidget_Holo_Light_NumberPicker = 2131034126;
        public static final int NPWidget_Holo_NumberPicker = 2131034125;
        public static final int NPWidget_ImageButton = 2131034136;
        public static final int NPWidget_NumberPicker = 2131034124;
    }

    public static final class styleable {
        public static final int[] NumberPicker = new int[]{16842948, 16842976, 16843039, 16843040, 16843071, 16843072, 2130771973, 2130771974, 2130771975, 2130771976};
        public static final int NumberPicker_android_fadingEdgeLength = 1;
        public static final int NumberPicker_android_maxHeight = 3;
        public static final int NumberPicker_android_maxWidth = 2;
        public static final int NumberPicker_android_minHeight = 5;
        public static final int NumberPicker_android_minWidth = 4;
        public static final int NumberPicker_android_orientation = 0;
        public static final int NumberPicker_flingable = 7;
        public static final int NumberPicker_selectionDivider = 8;
        public static final int NumberPicker_selectionDividerHeight = 9;
        public static final int NumberPicker_solidColor = 6;
    }
}
