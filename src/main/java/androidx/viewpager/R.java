package androidx.viewpager;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 2130968631;

    public static final int font = 2130969191;

    public static final int fontProviderAuthority = 2130969193;

    public static final int fontProviderCerts = 2130969194;

    public static final int fontProviderFetchStrategy = 2130969196;

    public static final int fontProviderFetchTimeout = 2130969197;

    public static final int fontProviderPackage = 2130969198;

    public static final int fontProviderQuery = 2130969199;

    public static final int fontStyle = 2130969201;

    public static final int fontVariationSettings = 2130969202;

    public static final int fontWeight = 2130969203;

    public static final int ttcIndex = 2130970145;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131100679;

    public static final int notification_icon_bg_color = 2131100680;

    public static final int ripple_material_light = 2131100693;

    public static final int secondary_text_default_material_light = 2131100699;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165287;

    public static final int compat_button_inset_vertical_material = 2131165288;

    public static final int compat_button_padding_horizontal_material = 2131165289;

    public static final int compat_button_padding_vertical_material = 2131165290;

    public static final int compat_control_corner_material = 2131165291;

    public static final int compat_notification_large_icon_max_height = 2131165292;

    public static final int compat_notification_large_icon_max_width = 2131165293;

    public static final int notification_action_icon_size = 2131166315;

    public static final int notification_action_text_size = 2131166316;

    public static final int notification_big_circle_margin = 2131166317;

    public static final int notification_content_margin_start = 2131166318;

    public static final int notification_large_icon_height = 2131166319;

    public static final int notification_large_icon_width = 2131166320;

    public static final int notification_main_column_padding_top = 2131166321;

    public static final int notification_media_narrow_margin = 2131166322;

    public static final int notification_right_icon_size = 2131166323;

    public static final int notification_right_side_padding_top = 2131166324;

    public static final int notification_small_icon_background_padding = 2131166325;

    public static final int notification_small_icon_size_as_large = 2131166326;

    public static final int notification_subtext_size = 2131166327;

    public static final int notification_top_pad = 2131166328;

    public static final int notification_top_pad_large_text = 2131166329;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231236;

    public static final int notification_bg = 2131231237;

    public static final int notification_bg_low = 2131231238;

    public static final int notification_bg_low_normal = 2131231239;

    public static final int notification_bg_low_pressed = 2131231240;

    public static final int notification_bg_normal = 2131231241;

    public static final int notification_bg_normal_pressed = 2131231242;

    public static final int notification_icon_background = 2131231243;

    public static final int notification_template_icon_bg = 2131231245;

    public static final int notification_template_icon_low_bg = 2131231246;

    public static final int notification_tile_bg = 2131231247;

    public static final int notify_panel_notification_icon_bg = 2131231248;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 2131361852;

    public static final int action_divider = 2131361855;

    public static final int action_image = 2131361858;

    public static final int action_text = 2131361869;

    public static final int actions = 2131361870;

    public static final int async = 2131361893;

    public static final int blocking = 2131361925;

    public static final int chronometer = 2131361962;

    public static final int forever = 2131362165;

    public static final int icon = 2131362198;

    public static final int icon_group = 2131362200;

    public static final int info = 2131362210;

    public static final int italic = 2131362214;

    public static final int line1 = 2131362246;

    public static final int line3 = 2131362247;

    public static final int normal = 2131362385;

    public static final int notification_background = 2131362388;

    public static final int notification_main_column = 2131362389;

    public static final int notification_main_column_container = 2131362390;

    public static final int right_icon = 2131362487;

    public static final int right_side = 2131362488;

    public static final int tag_transition_group = 2131362612;

    public static final int tag_unhandled_key_event_manager = 2131362613;

    public static final int tag_unhandled_key_listeners = 2131362614;

    public static final int text = 2131362616;

    public static final int text2 = 2131362617;

    public static final int time = 2131362648;

    public static final int title = 2131362649;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131427406;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 2131558628;

    public static final int notification_action_tombstone = 2131558629;

    public static final int notification_template_custom_big = 2131558636;

    public static final int notification_template_icon_group = 2131558637;

    public static final int notification_template_part_chronometer = 2131558641;

    public static final int notification_template_part_time = 2131558642;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131952100;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2132017776;

    public static final int TextAppearance_Compat_Notification_Info = 2132017777;

    public static final int TextAppearance_Compat_Notification_Line2 = 2132017779;

    public static final int TextAppearance_Compat_Notification_Time = 2132017782;

    public static final int TextAppearance_Compat_Notification_Title = 2132017784;

    public static final int Widget_Compat_NotificationActionContainer = 2132018234;

    public static final int Widget_Compat_NotificationActionText = 2132018235;

    private style() {}
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 0x00000003;

    public static final int ColorStateListItem_android_alpha = 0x00000001;

    public static final int ColorStateListItem_android_color = 0x00000000;

    public static final int ColorStateListItem_android_lStar = 0x00000002;

    public static final int ColorStateListItem_lStar = 0x00000004;

    public static final int FontFamilyFont_android_font = 0x00000000;

    public static final int FontFamilyFont_android_fontStyle = 0x00000002;

    public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;

    public static final int FontFamilyFont_android_fontWeight = 0x00000001;

    public static final int FontFamilyFont_android_ttcIndex = 0x00000003;

    public static final int FontFamilyFont_font = 0x00000005;

    public static final int FontFamilyFont_fontStyle = 0x00000006;

    public static final int FontFamilyFont_fontVariationSettings = 0x00000007;

    public static final int FontFamilyFont_fontWeight = 0x00000008;

    public static final int FontFamilyFont_ttcIndex = 0x00000009;

    public static final int FontFamily_fontProviderAuthority = 0x00000000;

    public static final int FontFamily_fontProviderCerts = 0x00000001;

    public static final int FontFamily_fontProviderFallbackQuery = 0x00000002;

    public static final int FontFamily_fontProviderFetchStrategy = 0x00000003;

    public static final int FontFamily_fontProviderFetchTimeout = 0x00000004;

    public static final int FontFamily_fontProviderPackage = 0x00000005;

    public static final int FontFamily_fontProviderQuery = 0x00000006;

    public static final int FontFamily_fontProviderSystemFontFamily = 0x00000007;

    public static final int GradientColorItem_android_color = 0x00000000;

    public static final int GradientColorItem_android_offset = 0x00000001;

    public static final int GradientColor_android_centerColor = 0x00000007;

    public static final int GradientColor_android_centerX = 0x00000003;

    public static final int GradientColor_android_centerY = 0x00000004;

    public static final int GradientColor_android_endColor = 0x00000001;

    public static final int GradientColor_android_endX = 0x0000000a;

    public static final int GradientColor_android_endY = 0x0000000b;

    public static final int GradientColor_android_gradientRadius = 0x00000005;

    public static final int GradientColor_android_startColor = 0x00000000;

    public static final int GradientColor_android_startX = 0x00000008;

    public static final int GradientColor_android_startY = 0x00000009;

    public static final int GradientColor_android_tileMode = 0x00000006;

    public static final int GradientColor_android_type = 0x00000002;

    public static final int[] ColorStateListItem = {
      16843173, 16843551, 16844359, 2130968631, 2130969333
    };

    public static final int[] FontFamily = {
      2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
      2130969200
    };

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969191, 2130969201,
      2130969202, 2130969203, 2130970145
    };

    public static final int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
      16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] GradientColorItem = {16843173, 16844052};

    private styleable() {}
  }
}
