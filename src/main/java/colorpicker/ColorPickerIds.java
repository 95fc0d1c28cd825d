/*
 * Holds integer view ids as constants; the color picker code passes them to findViewById to locate
 * child views, as AlphaSeekBarListener does for cpv_color_panel_view and cpv_color_image_view. The
 * class has only static fields and so serves as a namespace. Most fields are initialized where
 * they are declared, while the fourteen ids in the static block are blank finals assigned once
 * when the class initializes. Each value must match the id of the view in the inflated layout; if
 * it does not, the lookup returns null and the caller fails on its first use.
 */
package colorpicker;

/**
 * A final class cannot be subclassed; with no declared constructor, Java still provides a public
 * default one, so instances can be made but carry no state.
 */
public final class ColorPickerIds {
    /**
     * Fields declared with constant initializers are constant variables, so Java copies their
     * values into each class that reads them, and a changed value takes effect there only after
     * those classes are rebuilt.
     */
    public static final int action_bar = 2131296295;
    public static final int action_bar_activity_content = 2131296296;
    public static final int action_bar_container = 2131296297;
    public static final int action_bar_root = 2131296298;
    public static final int action_bar_spinner = 2131296299;
    public static final int action_bar_subtitle = 2131296300;
    public static final int action_bar_title = 2131296301;
    public static final int action_container = 2131296302;
    public static final int action_context_bar = 2131296303;
    public static final int action_divider = 2131296304;
    public static final int action_image = 2131296305;
    public static final int action_menu_divider = 2131296306;
    public static final int action_menu_presenter = 2131296307;
    public static final int action_mode_bar = 2131296308;
    public static final int action_mode_bar_stub = 2131296309;
    public static final int action_mode_close_button = 2131296310;
    public static final int action_text = 2131296311;
    public static final int actions = 2131296312;
    public static final int activity_chooser_view_content = 2131296313;
    public static final int add = 2131296314;
    public static final int alertTitle = 2131296316;
    public static final int always = 2131296318;
    public static final int beginning = 2131296322;
    public static final int bottom = 2131296324;
    public static final int buttonPanel = 2131296328;
    public static final int checkbox = 2131296345;
    public static final int chronometer = 2131296347;
    public static final int circle = 2131296348;
    public static final int collapseActionView = 2131296355;
    public static final int contentPanel = 2131296358;
    /**
     * These are blank finals: Java requires the static block below to assign each one exactly
     * once. Because they are not constant expressions, they cannot serve as switch case labels,
     * unlike the initialized fields.
     */
    public static final int cpv_arrow_right;
    public static final int cpv_color_image_view;
    public static final int cpv_color_panel_new;
    public static final int cpv_color_panel_old;
    public static final int cpv_color_panel_view;
    public static final int cpv_color_picker_view;
    public static final int cpv_hex;
    public static final int cpv_preference_preview_color_panel = 2131296368;
    public static final int custom = 2131296371;
    public static final int customPanel = 2131296372;
    public static final int decor_content_parent = 2131296375;
    public static final int default_activity_button = 2131296376;
    public static final int disableHome = 2131296388;
    public static final int edit_query = 2131296391;
    public static final int end = 2131296420;
    public static final int expand_activities_button = 2131296437;
    public static final int expanded_menu = 2131296438;
    /**
     * Also assigned in the static block, like the cpv_ and transparency_ ids.
     */
    public static final int gridView;
    public static final int home = 2131296459;
    public static final int homeAsUp = 2131296460;
    public static final int icon = 2131296462;
    public static final int icon_group = 2131296463;
    public static final int ifRoom = 2131296464;
    public static final int image = 2131296465;
    public static final int info = 2131296472;
    public static final int large = 2131296486;
    public static final int line1 = 2131296489;
    public static final int line3 = 2131296490;
    public static final int listMode = 2131296491;
    public static final int list_item = 2131296492;
    public static final int middle = 2131296546;
    public static final int multiply = 2131296550;
    public static final int never = 2131296553;
    public static final int none = 2131296554;
    public static final int normal = 2131296555;
    public static final int notification_background = 2131296557;
    public static final int notification_main_column = 2131296558;
    public static final int notification_main_column_container = 2131296559;
    public static final int parentPanel = 2131296571;
    public static final int preset = 2131296577;
    public static final int progress_circular = 2131296580;
    public static final int progress_horizontal = 2131296581;
    public static final int radio = 2131296582;
    public static final int regular = 2131296593;
    public static final int right_icon = 2131296600;
    public static final int right_side = 2131296601;
    public static final int screen = 2131296624;
    public static final int scrollIndicatorDown = 2131296626;
    public static final int scrollIndicatorUp = 2131296627;
    public static final int scrollView = 2131296628;
    public static final int search_badge = 2131296630;
    public static final int search_bar = 2131296631;
    public static final int search_button = 2131296632;
    public static final int search_close_btn = 2131296633;
    public static final int search_edit_frame = 2131296634;
    public static final int search_go_btn = 2131296635;
    public static final int search_mag_icon = 2131296636;
    public static final int search_plate = 2131296637;
    public static final int search_src_text = 2131296638;
    public static final int search_voice_btn = 2131296639;
    public static final int select_dialog_listview = 2131296640;
    /**
     * These two are also blank finals assigned in the static block.
     */
    public static final int shades_divider;
    public static final int shades_layout;
    public static final int shortcut = 2131296644;
    public static final int showCustom = 2131296645;
    public static final int showHome = 2131296646;
    public static final int showTitle = 2131296647;
    public static final int spacer = 2131296658;
    public static final int split_action_bar = 2131296659;
    public static final int square = 2131296662;
    public static final int src_atop = 2131296663;
    public static final int src_in = 2131296664;
    public static final int src_over = 2131296665;
    public static final int submenuarrow = 2131296670;
    public static final int submit_area = 2131296671;
    public static final int tabMode = 2131296672;
    public static final int text = 2131296682;
    public static final int text2 = 2131296683;
    public static final int textSpacerNoButtons = 2131296684;
    public static final int textSpacerNoTitle = 2131296685;
    public static final int time = 2131296691;
    public static final int title = 2131296692;
    public static final int titleDividerNoCustom = 2131296693;
    public static final int title_template = 2131296694;
    public static final int top = 2131296695;
    public static final int topPanel = 2131296696;
    /**
     * The four transparency_ ids are blank finals too, assigned in the static block.
     */
    public static final int transparency_layout;
    public static final int transparency_seekbar;
    public static final int transparency_text;
    public static final int transparency_title;
    public static final int up = 2131296739;
    public static final int useLogo = 2131296740;
    public static final int withText = 2131296747;
    public static final int wrap_content = 2131296749;

    static {
        // Runs once, on first use of the class, before any of these fields can be read from
        // outside, and assigns each blank final its id.
        cpv_arrow_right = 2131296361;
        cpv_color_image_view = 2131296362;
        cpv_color_panel_new = 2131296363;
        cpv_color_panel_old = 2131296364;
        cpv_color_panel_view = 2131296365;
        cpv_color_picker_view = 2131296366;
        cpv_hex = 2131296367;
        gridView = 2131296456;
        shades_divider = 2131296642;
        shades_layout = 2131296643;
        transparency_layout = 2131296704;
        transparency_seekbar = 2131296705;
        transparency_text = 2131296706;
        transparency_title = 2131296707;
    }
}
