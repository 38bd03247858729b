/*
 * Holds a fixed table of named int constants that other code reads by name, one field per entry.
 * The class keeps no state, has no methods to call and cannot be instantiated, so reading a field
 * is the only way to use it. Values rise strictly from the top of the list to the bottom but are
 * not consecutive, so callers must go by the names and never by arithmetic on the numbers.
 */
package com.bytedance.gromore;

/**
 * The class is final and top-level, and its name contains a dollar sign, so Java source has to
 * refer to it literally as R$drawable.
 */
public final class R$drawable {

	/**
	 * The private constructor means no instance can ever be created. With no instance fields, an
	 * object would carry nothing anyway, so all access goes through the static constants.
	 */
	private R$drawable() {}

	/**
	 * Every field is a static final int initialised with a literal, which makes it a compile-time
	 * constant. The Java compiler copies such values into the classes that read them, so changing
	 * a number here does not reach already-compiled callers until they are rebuilt too.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165247;

	public static final int abc_action_bar_item_background_material = 2131165248;

	public static final int abc_btn_borderless_material = 2131165249;

	public static final int abc_btn_check_material = 2131165250;

	/**
	 * The values jump here. abc_btn_check_material is 2131165250 but this field is 2131165252, so
	 * 2131165251 has no field in this class. Code that steps from one constant by adding 1 can
	 * land on a number that names nothing here.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165252;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131165253;

	public static final int abc_btn_colored_material = 2131165254;

	public static final int abc_btn_default_mtrl_shape = 2131165255;

	public static final int abc_btn_radio_material = 2131165256;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165258;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165259;

	/**
	 * All values are positive and below Integer.MAX_VALUE (2147483647). Even the largest,
	 * 2131165693, leaves 16317954 of headroom, so none of these literals overflows an int.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165260;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165261;

	public static final int abc_cab_background_internal_bg = 2131165262;

	public static final int abc_cab_background_top_material = 2131165263;

	public static final int abc_cab_background_top_mtrl_alpha = 2131165264;

	public static final int abc_control_background_material = 2131165265;

	public static final int abc_dialog_material_background = 2131165266;

	public static final int abc_edit_text_material = 2131165267;

	public static final int abc_ic_ab_back_material = 2131165268;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165269;

	public static final int abc_ic_clear_material = 2131165270;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165271;

	public static final int abc_ic_go_search_api_material = 2131165272;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165273;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165274;

	public static final int abc_ic_menu_overflow_material = 2131165275;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165276;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165277;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131165278;

	public static final int abc_ic_search_api_material = 2131165279;

	public static final int abc_ic_voice_search_api_material = 2131165280;

	public static final int abc_item_background_holo_dark = 2131165281;

	public static final int abc_item_background_holo_light = 2131165282;

	public static final int abc_list_divider_material = 2131165283;

	public static final int abc_list_divider_mtrl_alpha = 2131165284;

	public static final int abc_list_focused_holo = 2131165285;

	public static final int abc_list_longpressed_holo = 2131165286;

	public static final int abc_list_pressed_holo_dark = 2131165287;

	public static final int abc_list_pressed_holo_light = 2131165288;

	public static final int abc_list_selector_background_transition_holo_dark = 2131165289;

	public static final int abc_list_selector_background_transition_holo_light = 2131165290;

	public static final int abc_list_selector_disabled_holo_dark = 2131165291;

	public static final int abc_list_selector_disabled_holo_light = 2131165292;

	public static final int abc_list_selector_holo_dark = 2131165293;

	public static final int abc_list_selector_holo_light = 2131165294;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165295;

	public static final int abc_popup_background_mtrl_mult = 2131165296;

	public static final int abc_ratingbar_indicator_material = 2131165297;

	public static final int abc_ratingbar_material = 2131165298;

	public static final int abc_ratingbar_small_material = 2131165299;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165300;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165301;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165302;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131165303;

	public static final int abc_scrubber_track_mtrl_alpha = 2131165304;

	public static final int abc_seekbar_thumb_material = 2131165305;

	public static final int abc_seekbar_tick_mark_material = 2131165306;

	public static final int abc_seekbar_track_material = 2131165307;

	public static final int abc_spinner_mtrl_am_alpha = 2131165308;

	public static final int abc_spinner_textfield_background_material = 2131165309;

	/**
	 * Another gap: the previous field is 2131165309 and this one is 2131165312. That leaves
	 * 2131165310 and 2131165311 without a name in this table.
	 */
	public static final int abc_switch_thumb_material = 2131165312;

	public static final int abc_switch_track_mtrl_alpha = 2131165313;

	public static final int abc_tab_indicator_material = 2131165314;

	public static final int abc_tab_indicator_mtrl_alpha = 2131165315;

	public static final int abc_text_cursor_material = 2131165316;

	/**
	 * Three values are skipped before this field. The field above it is 2131165316 and this one is
	 * 2131165320, so 2131165317 through 2131165319 are absent.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2131165320;

	public static final int abc_textfield_default_mtrl_alpha = 2131165321;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165322;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131165323;

	public static final int abc_textfield_search_material = 2131165324;

	/**
	 * abc_vector_test sits at 2131165325 and ends the abc_ block. The next field, bg_round_blue,
	 * jumps to 2131165343, which skips the 17 values 2131165326 through 2131165342.
	 */
	public static final int abc_vector_test = 2131165325;

	/**
	 * Only two fields start with bg_, and they take adjacent values, 2131165343 and 2131165344.
	 */
	public static final int bg_round_blue = 2131165343;

	public static final int bg_round_white = 2131165344;

	/**
	 * The widest gap in the class comes before this field. It goes from 2131165344 straight to
	 * 2131165458, so 113 values in between have no field here.
	 */
	public static final int live_loading_anim = 2131165458;

	public static final int live_loading_background = 2131165459;

	/**
	 * The notification_ and notify_ fields run without a break from 2131165484 to 2131165495.
	 * Before them, the values 2131165460 through 2131165483 are skipped.
	 */
	public static final int notification_action_background = 2131165484;

	public static final int notification_bg = 2131165485;

	public static final int notification_bg_low = 2131165486;

	public static final int notification_bg_low_normal = 2131165487;

	public static final int notification_bg_low_pressed = 2131165488;

	public static final int notification_bg_normal = 2131165489;

	public static final int notification_bg_normal_pressed = 2131165490;

	public static final int notification_icon_background = 2131165491;

	public static final int notification_template_icon_bg = 2131165492;

	public static final int notification_template_icon_low_bg = 2131165493;

	public static final int notification_tile_bg = 2131165494;

	public static final int notify_panel_notification_icon_bg = 2131165495;

	/**
	 * The two tooltip_ fields follow a jump from 2131165495 to 2131165533, so 37 values are left
	 * unnamed in between.
	 */
	public static final int tooltip_frame_dark = 2131165533;

	public static final int tooltip_frame_light = 2131165534;

	/**
	 * From here on, the tt_ fields take consecutive values with no holes, starting at 2131165537.
	 * The two values after tooltip_frame_light, 2131165535 and 2131165536, are the last ones
	 * skipped.
	 */
	public static final int tt_ad_download_progress_bar_horizontal = 2131165537;

	public static final int tt_ad_logo = 2131165538;

	public static final int tt_ad_logo_backup = 2131165539;

	public static final int tt_ad_logo_new = 2131165540;

	public static final int tt_ad_logo_small = 2131165541;

	public static final int tt_ad_skip_btn_bg = 2131165542;

	/**
	 * No two fields share a value, because each is larger than the one above it. Any mix of these
	 * constants can therefore appear as case labels in the same switch without a duplicate-label
	 * compile error, which is allowed because they are compile-time constants.
	 */
	public static final int tt_adapter_baidu_logo = 2131165543;

	public static final int tt_adapter_gdt_logo = 2131165544;

	public static final int tt_adapter_ks_logo = 2131165545;

	public static final int tt_adl_action_bg = 2131165546;

	public static final int tt_adl_action_new_bg = 2131165547;

	public static final int tt_adl_download_progress_bar_horizontal = 2131165548;

	public static final int tt_adl_download_progress_bar_horizontal_new = 2131165549;

	public static final int tt_adl_install_action_bg = 2131165550;

	public static final int tt_app_detail_back_btn = 2131165551;

	public static final int tt_app_detail_black = 2131165552;

	public static final int tt_app_detail_info = 2131165553;

	public static final int tt_appdownloader_action_bg = 2131165554;

	public static final int tt_appdownloader_action_new_bg = 2131165555;

	public static final int tt_appdownloader_ad_detail_download_progress = 2131165556;

	public static final int tt_appdownloader_detail_download_success_bg = 2131165557;

	public static final int tt_appdownloader_download_progress_bar_horizontal = 2131165558;

	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131165559;

	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131165560;

	public static final int tt_arrow_down = 2131165561;

	public static final int tt_arrow_left = 2131165562;

	public static final int tt_arrow_right = 2131165563;

	public static final int tt_arrow_up = 2131165564;

	public static final int tt_back_video = 2131165565;

	public static final int tt_blue_hand = 2131165566;

	public static final int tt_browser_progress_style = 2131165567;

	public static final int tt_close_btn = 2131165568;

	public static final int tt_close_move_details_normal = 2131165569;

	public static final int tt_copy_privacy_url_btn = 2131165570;

	public static final int tt_coupon_bg = 2131165571;

	public static final int tt_dislike_icon = 2131165572;

	public static final int tt_dislike_icon2 = 2131165573;

	public static final int tt_dislike_icon_inter_night = 2131165574;

	public static final int tt_dislike_icon_night = 2131165575;

	public static final int tt_download_btn_bg = 2131165576;

	public static final int tt_download_dialog_btn_bg = 2131165577;

	public static final int tt_ecomm_page_backup_img = 2131165578;

	public static final int tt_ecomm_page_btn_bg = 2131165579;

	public static final int tt_ecomm_page_line = 2131165580;

	public static final int tt_enlarge_video = 2131165581;

	public static final int tt_forward_video = 2131165582;

	public static final int tt_ic_back_light = 2131165583;

	public static final int tt_ic_top_again_bg = 2131165584;

	public static final int tt_ic_top_arrow_right = 2131165585;

	public static final int tt_icon_live_video = 2131165586;

	public static final int tt_im_fs_handle = 2131165587;

	public static final int tt_im_fs_tip = 2131165588;

	public static final int tt_live_ad_loading_btn_status = 2131165589;

	public static final int tt_live_ad_status_icon = 2131165590;

	public static final int tt_live_avatar_bg = 2131165591;

	public static final int tt_live_feed_status_icon = 2131165592;

	/**
	 * Within the tt_ run, each field is exactly one more than the field above it. For example,
	 * tt_live_icon_red is 2131165593 and the next field, tt_live_loading, is 2131165594.
	 */
	public static final int tt_live_icon_red = 2131165593;

	public static final int tt_live_loading = 2131165594;

	public static final int tt_live_video_loading_progress = 2131165595;

	public static final int tt_lu_backup_img = 2131165596;

	public static final int tt_mute = 2131165597;

	public static final int tt_new_pause_video = 2131165598;

	public static final int tt_new_play_video = 2131165599;

	public static final int tt_normalscreen_loading = 2131165600;

	public static final int tt_open_app_detail_download_btn_bg = 2131165601;

	public static final int tt_open_app_detail_list_item = 2131165602;

	public static final int tt_play_movebar_textpage = 2131165603;

	public static final int tt_playable_btn_bk = 2131165604;

	public static final int tt_playable_game_icon = 2131165605;

	public static final int tt_ratingbar_empty_star2 = 2131165606;

	public static final int tt_ratingbar_full_star2 = 2131165607;

	public static final int tt_refreshing_video_textpage = 2131165608;

	public static final int tt_refreshing_video_textpage_normal = 2131165609;

	public static final int tt_refreshing_video_textpage_pressed = 2131165610;

	public static final int tt_retain_gift = 2131165611;

	public static final int tt_reward_again_gift = 2131165612;

	public static final int tt_reward_auth_gold_icon = 2131165613;

	public static final int tt_reward_box_time_bg = 2131165614;

	public static final int tt_reward_browse_multi_icon = 2131165615;

	public static final int tt_reward_chest_box = 2131165616;

	public static final int tt_reward_chest_btn_bg = 2131165617;

	public static final int tt_reward_chest_gift2 = 2131165618;

	public static final int tt_reward_chest_gift_open2 = 2131165619;

	public static final int tt_reward_chest_tip = 2131165620;

	public static final int tt_reward_coin = 2131165621;

	public static final int tt_reward_dislike_icon = 2131165622;

	public static final int tt_reward_full_feedback = 2131165623;

	public static final int tt_reward_full_mute = 2131165624;

	public static final int tt_reward_full_unmute = 2131165625;

	public static final int tt_right_arrow = 2131165626;

	public static final int tt_saas_close = 2131165627;

	public static final int tt_shadow_fullscreen_top = 2131165628;

	public static final int tt_shop_page_red_bag = 2131165629;

	public static final int tt_shop_page_return = 2131165630;

	public static final int tt_shrink_fullscreen = 2131165631;

	public static final int tt_shrink_video = 2131165632;

	public static final int tt_skip_btn = 2131165633;

	/**
	 * The long run of tt_splash_ fields continues the same plus-one steps, from 2131165634 to
	 * 2131165660. Inserting a field in the middle of this run with a new number would break that
	 * spacing.
	 */
	public static final int tt_splash_ad_backup_bg = 2131165634;

	public static final int tt_splash_ad_backup_btn_bg = 2131165635;

	public static final int tt_splash_arrow = 2131165636;

	public static final int tt_splash_card_btn_bg = 2131165637;

	public static final int tt_splash_card_close = 2131165638;

	public static final int tt_splash_card_feedback_bg = 2131165639;

	public static final int tt_splash_card_shake = 2131165640;

	public static final int tt_splash_click_bar_go = 2131165641;

	public static final int tt_splash_hand = 2131165642;

	public static final int tt_splash_hand2 = 2131165643;

	public static final int tt_splash_hand3 = 2131165644;

	public static final int tt_splash_mute = 2131165645;

	public static final int tt_splash_rock = 2131165646;

	public static final int tt_splash_shake_hand = 2131165647;

	public static final int tt_splash_slide_right_bg = 2131165648;

	public static final int tt_splash_slide_right_circle = 2131165649;

	public static final int tt_splash_slide_up_10 = 2131165650;

	public static final int tt_splash_slide_up_arrow = 2131165651;

	public static final int tt_splash_slide_up_bg = 2131165652;

	public static final int tt_splash_slide_up_circle = 2131165653;

	public static final int tt_splash_slide_up_finger = 2131165654;

	public static final int tt_splash_twist = 2131165655;

	public static final int tt_splash_unlock_btn_bg = 2131165656;

	public static final int tt_splash_unlock_icon_empty = 2131165657;

	public static final int tt_splash_unlock_image_arrow = 2131165658;

	public static final int tt_splash_unlock_image_go = 2131165659;

	public static final int tt_splash_unmute = 2131165660;

	public static final int tt_star = 2131165661;

	public static final int tt_star_empty_bg = 2131165662;

	public static final int tt_star_full_bg = 2131165663;

	public static final int tt_star_thick = 2131165664;

	public static final int tt_stop_movebar_textpage = 2131165665;

	public static final int tt_suggestion_logo = 2131165666;

	public static final int tt_tooltip_people = 2131165667;

	public static final int tt_ugen_back = 2131165668;

	public static final int tt_ugen_close = 2131165669;

	public static final int tt_ugen_logo = 2131165670;

	public static final int tt_ugen_muted = 2131165671;

	public static final int tt_ugen_rating_star = 2131165672;

	public static final int tt_ugen_unmuted = 2131165673;

	public static final int tt_unmute = 2131165674;

	public static final int tt_user = 2131165675;

	public static final int tt_video_close_drawable = 2131165676;

	public static final int tt_video_loading_progress_bar = 2131165677;

	public static final int tt_white_hand = 2131165678;

	public static final int tt_white_righterbackicon_titlebar = 2131165679;

	public static final int tt_white_slide_up = 2131165680;

	public static final int tt_wriggle_union = 2131165681;

	public static final int tt_wriggle_union_white = 2131165682;

	/**
	 * The ttdownloader_ fields pick up directly after tt_wriggle_union_white (2131165682),
	 * starting at 2131165683. The last eleven fields therefore stay gap-free.
	 */
	public static final int ttdownloader_bg_appinfo_btn = 2131165683;

	public static final int ttdownloader_bg_appinfo_dialog = 2131165684;

	public static final int ttdownloader_bg_button_blue_corner = 2131165685;

	public static final int ttdownloader_bg_kllk_btn1 = 2131165686;

	public static final int ttdownloader_bg_kllk_btn2 = 2131165687;

	public static final int ttdownloader_bg_transparent = 2131165688;

	public static final int ttdownloader_bg_white_corner = 2131165689;

	public static final int ttdownloader_dash_line = 2131165690;

	public static final int ttdownloader_icon_back_arrow = 2131165691;

	public static final int ttdownloader_icon_download = 2131165692;

	/**
	 * This is the last and largest value. Across 247 fields, the numbers span 2131165247 to
	 * 2131165693, which is 447 possible values, so 200 of them have no field in this class. A new
	 * entry must take a number not used above, or the switch uniqueness and the strict ordering
	 * both break.
	 */
	public static final int ttdownloader_icon_yes = 2131165693;
}
