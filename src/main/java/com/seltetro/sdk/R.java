package com.seltetro.sdk;

public final class R {

    public static final class attr {
        public static final int adSize = 2130837538;
        public static final int adSizes = 2130837539;
        public static final int adUnitId = 2130837540;
        public static final int buttonSize = 2130837570;
        public static final int circleCrop = 2130837577;
        public static final int colorScheme = 2130837592;
        public static final int font = 2130837627;
        public static final int fontProviderAuthority = 2130837629;
        public static final int fontProviderCerts = 2130837630;
        public static final int fontProviderFetchStrategy = 2130837631;
        public static final int fontProviderFetchTimeout = 2130837632;
        public static final int fontProviderPackage = 2130837633;
        public static final int fontProviderQuery = 2130837634;
        public static final int fontStyle = 2130837635;
        public static final int fontWeight = 2130837636;
        public static final int imageAspectRatio = 2130837647;
        public static final int imageAspectRatioAdjust = 2130837648;
        public static final int scopeUris = 2130837700;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2130968669;
        public static final int common_google_signin_btn_text_dark_default = 2130968670;
        public static final int common_google_signin_btn_text_dark_disabled = 2130968671;
        public static final int common_google_signin_btn_text_dark_focused = 2130968672;
        public static final int common_google_signin_btn_text_dark_pressed = 2130968673;
        public static final int common_google_signin_btn_text_light = 2130968674;
        public static final int common_google_signin_btn_text_light_default = 2130968675;
        public static final int common_google_signin_btn_text_light_disabled = 2130968676;
        public static final int common_google_signin_btn_text_light_focused = 2130968677;
        public static final int common_google_signin_btn_text_light_pressed = 2130968678;
        public static final int common_google_signin_btn_tint = 2130968679;
        public static final int notification_action_color_filter = 2130968735;
        public static final int notification_icon_bg_color = 2130968736;
        public static final int notification_material_background_media_default_color = 2130968737;
        public static final int primary_text_default_material_dark = 2130968742;
        public static final int ripple_material_light = 2130968754;
        public static final int secondary_text_default_material_dark = 2130968755;
        public static final int secondary_text_default_material_light = 2130968756;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034188;
        public static final int compat_button_inset_vertical_material = 2131034189;
        public static final int compat_button_padding_horizontal_material = 2131034190;
        public static final int compat_button_padding_vertical_material = 2131034191;
        public static final int compat_control_corner_material = 2131034192;
        public static final int notification_action_icon_size = 2131034208;
        public static final int notification_action_text_size = 2131034209;
        public static final int notification_big_circle_margin = 2131034210;
        public static final int notification_content_margin_start = 2131034211;
        public static final int notification_large_icon_height = 2131034212;
        public static final int notification_large_icon_width = 2131034213;
        public static final int notification_main_column_padding_top = 2131034214;
        public static final int notification_media_narrow_margin = 2131034215;
        public static final int notification_right_icon_size = 2131034216;
        public static final int notification_right_side_padding_top = 2131034217;
        public static final int notification_small_icon_background_padding = 2131034218;
        public static final int notification_small_icon_size_as_large = 2131034219;
        public static final int notification_subtext_size = 2131034220;
        public static final int notification_top_pad = 2131034221;
        public static final int notification_top_pad_large_text = 2131034222;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131099755;
        public static final int common_google_signin_btn_icon_dark = 2131099756;
        public static final int common_google_signin_btn_icon_dark_focused = 2131099757;
        public static final int common_google_signin_btn_icon_dark_normal = 2131099758;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131099759;
        public static final int common_google_signin_btn_icon_disabled = 2131099760;
        public static final int common_google_signin_btn_icon_light = 2131099761;
        public static final int common_google_signin_btn_icon_light_focused = 2131099762;
        public static final int common_google_signin_btn_icon_light_normal = 2131099763;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131099764;
        public static final int common_google_signin_btn_text_dark = 2131099765;
        public static final int common_google_signin_btn_text_dark_focused = 2131099766;
        public static final int common_google_signin_btn_text_dark_normal = 2131099767;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131099768;
        public static final int common_google_signin_btn_text_disabled = 2131099769;
        public static final int common_google_signin_btn_text_light = 2131099770;
        public static final int common_google_signin_btn_text_light_focused = 2131099771;
        public static final int common_google_signin_btn_text_light_normal = 2131099772;
        public static final int common_google_signin_btn_text_light_normal_background = 2131099773;
        public static final int googleg_disabled_color_18 = 2131099780;
        public static final int googleg_standard_color_18 = 2131099781;
        public static final int ic_seltetro_debug_notification = 2131099787;
        public static final int ic_seltetro_default_notification = 2131099788;
        public static final int notification_action_background = 2131099794;
        public static final int notification_bg = 2131099795;
        public static final int notification_bg_low = 2131099796;
        public static final int notification_bg_low_normal = 2131099797;
        public static final int notification_bg_low_pressed = 2131099798;
        public static final int notification_bg_normal = 2131099799;
        public static final int notification_bg_normal_pressed = 2131099800;
        public static final int notification_icon_background = 2131099801;
        public static final int notification_template_icon_bg = 2131099802;
        public static final int notification_template_icon_low_bg = 2131099803;
        public static final int notification_tile_bg = 2131099804;
        public static final int notify_panel_notification_icon_bg = 2131099805;
    }

    public static final class id {
        public static final int action0 = 2131165190;
        public static final int action_container = 2131165199;
        public static final int action_divider = 2131165201;
        public static final int action_image = 2131165202;
        public static final int action_text = 2131165208;
        public static final int actions = 2131165209;
        public static final int adjust_height = 2131165214;
        public static final int adjust_width = 2131165215;
        public static final int async = 2131165218;
        public static final int auto = 2131165219;
        public static final int blocking = 2131165223;
        public static final int cancel_action = 2131165243;
        public static final int chronometer = 2131165248;
        public static final int dark = 2131165257;
        public static final int end_padder = 2131165271;
        public static final int forever = 2131165282;
        public static final int icon = 2131165288;
        public static final int icon_group = 2131165289;
        public static final int icon_only = 2131165290;
        public static final int info = 2131165294;
        public static final int italic = 2131165296;
        public static final int light = 2131165303;
        public static final int line1 = 2131165304;
        public static final int line3 = 2131165305;
        public static final int media_actions = 2131165310;
        public static final int none = 2131165317;
        public static final int normal = 2131165318;
        public static final int notification_background = 2131165319;
        public static final int notification_main_column = 2131165320;
        public static final int notification_main_column_container = 2131165321;
        public static final int radio = 2131165329;
        public static final int right_icon = 2131165331;
        public static final int right_side = 2131165332;
        public static final int standard = 2131165364;
        public static final int status_bar_latest_event_content = 2131165367;
        public static final int text = 2131165378;
        public static final int text2 = 2131165379;
        public static final int time = 2131165385;
        public static final int title = 2131165386;
        public static final int toolbar = 2131165390;
        public static final int wide = 2131165404;
        public static final int wrap_content = 2131165406;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230722;
        public static final int google_play_services_version = 2131230724;
        public static final int status_bar_notification_info_maxnum = 2131230725;
    }

    public static final class layout {
        public static final int notification_action = 2131296301;
        public static final int notification_action_tombstone = 2131296302;
        public static final int notification_media_action = 2131296303;
        public static final int notification_media_cancel_action = 2131296304;
        public static final int notification_template_big_media = 2131296305;
        public static final int notification_template_big_media_custom = 2131296306;
        public static final int notification_template_big_media_narrow = 2131296307;
        public static final int notification_template_big_media_narrow_custom = 2131296308;
        public static final int notification_template_custom_big = 2131296309;
        public static final int notification_template_icon_group = 2131296310;
        public static final int notification_template_lines_media = 2131296311;
        public static final int notification_template_media = 2131296312;
        public static final int notification_template_media_custom = 2131296313;
        public static final int notification_template_part_chronometer = 2131296314;
        public static final int notification_template_part_time = 2131296315;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131427361;
        public static final int common_google_play_services_enable_text = 2131427362;
        public static final int common_google_play_services_enable_title = 2131427363;
        public static final int common_google_play_services_install_button = 2131427364;
        public static final int common_google_play_services_install_text = 2131427365;
        public static final int common_google_play_services_install_title = 2131427366;
        public static final int common_google_play_services_notification_channel_name = 2131427367;
        public static final int common_google_play_services_notification_ticker = 2131427368;
        public static final int common_google_play_services_unknown_issue = 2131427369;
        public static final int common_google_play_services_unsupported_text = 2131427370;
        public static final int common_google_play_services_update_button = 2131427371;
        public static final int common_google_play_services_update_text = 2131427372;
        public static final int common_google_play_services_update_title = 2131427373;
        public static final int common_google_play_services_updating_text = 2131427374;
        public static final int common_google_play_services_wear_update_text = 2131427375;
        public static final int common_open_on_phone = 2131427376;
        public static final int common_signin_button_text = 2131427377;
        public static final int common_signin_button_text_long = 2131427378;
        public static final int s1 = 2131427381;
        public static final int s2 = 2131427382;
        public static final int s3 = 2131427383;
        public static final int s4 = 2131427384;
        public static final int s5 = 2131427385;
        public static final int s6 = 2131427386;
        public static final int s7 = 2131427387;
        public static final int sdk_inventory_update_notification_message = 2131427388;
        public static final int sdk_inventory_update_notification_title = 2131427389;
        public static final int status_bar_notification_info_overflow = 2131427391;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131493116;
        public static final int TextAppearance_Compat_Notification_Info = 2131493117;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131493118;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131493119;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131493120;
        public static final int TextAppearance_Compat_Notification_Media = 2131493121;
        public static final int TextAppearance_Compat_Notification_Time = 2131493122;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131493123;
        public static final int TextAppearance_Compat_Notification_Title = 2131493124;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131493125;
        public static final int Theme_IAPTheme = 2131493150;
        public static final int Widget_Compat_NotificationActionContainer = 2131493230;
        public static final int Widget_Compat_NotificationActionText = 2131493231;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdsAttrs = {2130837538, 2130837539, 2130837540};
        public static final int[] FontFamily = {2130837629, 2130837630, 2130837631, 2130837632, 2130837633, 2130837634};
        public static final int[] FontFamilyFont = {2130837627, 2130837635, 2130837636};
        public static final int[] LoadingImageView = {2130837577, 2130837647, 2130837648};
        public static final int[] SignInButton = {2130837570, 2130837592, 2130837700};
    }
}
