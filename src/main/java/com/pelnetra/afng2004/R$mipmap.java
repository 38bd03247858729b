/*
 * Holds one named int identifier per mipmap resource entry, so code can pass a name such as
 * loading or pointer where an integer identifier is expected. The class carries only values: it
 * has no methods and no mutable state, and it cannot be instantiated. Values start at 2131492864
 * and rise by exactly one per field down the list, with fields sorted by name, so all 209
 * identifiers are distinct. As static final ints with constant initializers, they are compile-time
 * constants that Java copies into each class that reads them, so a value changed here reaches
 * other classes only when those are rebuilt.
 */
package com.pelnetra.afng2004;

/**
 * Declared final so no subclass can exist; with the private constructor, the type serves purely as
 * a namespace for its constants.
 */
public final class R$mipmap {
  /**
   * Private so no code outside the class can create an instance; every field is static and is read
   * through the class name.
   */
  private R$mipmap() {
  }
  
  /**
   * This is the first and lowest identifier, and each later field equals this base plus its
   * zero-based position in the list. For example, pointer is the 152nd field, so its value is
   * 2131492864 + 151 = 2131493015.
   */
  public static final int ad_prefix_ad_log = 2131492864;
  
  public static final int ad_prefix_ic_error = 2131492865;
  
  public static final int ad_prefix_selfad_close = 2131492866;
  
  /**
   * add_show_button comes after the three ad_prefix names because the underscore sorts before the
   * letter d, which keeps name order and value order aligned: 2131492867 is the base plus 3.
   */
  public static final int add_show_button = 2131492867;
  
  public static final int america_national_flag = 2131492868;
  
  public static final int arrow_downs = 2131492869;
  
  public static final int arrow_right_s2 = 2131492870;
  
  public static final int bgdialog = 2131492871;
  
  public static final int bgminebgvip = 2131492872;
  
  public static final int bus_icons3 = 2131492873;
  
  public static final int bus_lines = 2131492874;
  
  /**
   * This starts the first of several _n/_s pairs, such as buxing, gongjiao, zijia and vip. In each
   * pair the _n entry sorts first and so holds the smaller value, here 2131492875 against
   * 2131492876.
   */
  public static final int buxing_n = 2131492875;
  
  public static final int buxing_s = 2131492876;
  
  public static final int cancel_right_dialog_top = 2131492877;
  
  public static final int chawihiteicon = 2131492878;
  
  public static final int check_c = 2131492879;
  
  public static final int check_n = 2131492880;
  
  public static final int checkbox_n_set = 2131492881;
  
  public static final int checkbox_s_set = 2131492882;
  
  /**
   * checkbox_s_set2 sorts directly after checkbox_s_set because a name that is a prefix of another
   * sorts first, so the suffixed variant takes the next value.
   */
  public static final int checkbox_s_set2 = 2131492883;
  
  public static final int china_national_flag = 2131492884;
  
  public static final int clearicons = 2131492885;
  
  public static final int close_cha = 2131492886;
  
  public static final int close_cha_dialog = 2131492887;
  
  public static final int close_cha_dialog_black = 2131492888;
  
  public static final int coll_box_n = 2131492889;
  
  public static final int coll_box_s = 2131492890;
  
  public static final int coll_img = 2131492891;
  
  public static final int coll_img_n = 2131492892;
  
  public static final int cscicons3 = 2131492893;
  
  public static final int default_imgs2 = 2131492894;
  
  public static final int delete_icon2 = 2131492895;
  
  public static final int delete_icon3 = 2131492896;
  
  public static final int delete_icon4 = 2131492897;
  
  public static final int details_algi_icon = 2131492898;
  
  public static final int dialog_close_icon = 2131492899;
  
  public static final int dot_line = 2131492900;
  
  public static final int dot_new = 2131492901;
  
  public static final int down_arrow = 2131492902;
  
  public static final int downimg_speed = 2131492903;
  
  public static final int dticons3 = 2131492904;
  
  public static final int dticons34 = 2131492905;
  
  public static final int edit_clear = 2131492906;
  
  public static final int european_union_national_flag = 2131492907;
  
  public static final int gnicons = 2131492908;
  
  public static final int gongjiao_n = 2131492909;
  
  public static final int gongjiao_s = 2131492910;
  
  public static final int gpscsicons3 = 2131492911;
  
  public static final int gywmabouts2 = 2131492912;
  
  public static final int hbcx_icons3 = 2131492913;
  
  public static final int homepotal = 2131492914;
  
  public static final int hotelicon3 = 2131492915;
  
  public static final int icon_fbys = 2131492916;
  
  public static final int icon_leida = 2131492917;
  
  public static final int icon_search2_itemleft = 2131492918;
  
  public static final int icon_walking = 2131492919;
  
  public static final int icon_weixing = 2131492920;
  
  public static final int iconsbx2 = 2131492921;
  
  public static final int iconsdt2 = 2131492922;
  
  public static final int iconsests = 2131492923;
  
  public static final int iconsfx = 2131492924;
  
  public static final int iconsgj3 = 2131492925;
  
  public static final int iconsgjs = 2131492926;
  
  public static final int iconssets = 2131492927;
  
  public static final int iconstccs = 2131492928;
  
  public static final int iconstczh = 2131492929;
  
  public static final int iconswx = 2131492930;
  
  public static final int iconszjs2 = 2131492931;
  
  public static final int iconsznz = 2131492932;
  
  public static final int iconszxzh = 2131492933;
  
  public static final int imggw_icons = 2131492934;
  
  public static final int imgheader = 2131492935;
  
  public static final int imgheader_s = 2131492936;
  
  public static final int imgicons_hor = 2131492937;
  
  /**
   * This is one of five names ending in _national_flag. They are spread through the list rather
   * than grouped, because position follows the sort order of the whole name.
   */
  public static final int japan_national_flag = 2131492938;
  
  public static final int jdicons = 2131492939;
  
  public static final int jj_nearpoi_1 = 2131492940;
  
  public static final int jsficons = 2131492941;
  
  public static final int line_changes = 2131492942;
  
  public static final int line_cl = 2131492943;
  
  public static final int line_company_icon = 2131492944;
  
  public static final int line_home_icon = 2131492945;
  
  public static final int line_leftalgi2 = 2131492946;
  
  public static final int line_top_icon3 = 2131492947;
  
  public static final int lineicons = 2131492948;
  
  public static final int live_loading = 2131492949;
  
  public static final int live_loading_cancel = 2131492950;
  
  /**
   * loading (2131492951) falls between live_loading_cancel and loading_bg_cn, so a value depends
   * only on the name's sort rank and not on related names.
   */
  public static final int loading = 2131492951;
  
  public static final int loading_bg_cn = 2131492952;
  
  public static final int login_pass_icon = 2131492953;
  
  public static final int login_user_icon = 2131492954;
  
  public static final int loginbgs = 2131492955;
  
  public static final int logincheckbox_n = 2131492956;
  
  public static final int logincheckbox_s = 2131492957;
  
  public static final int luop_bg = 2131492958;
  
  public static final int lup_bg_zhen = 2131492959;
  
  public static final int main_company_icon_white = 2131492960;
  
  public static final int main_music_back = 2131492961;
  
  public static final int main_music_forget = 2131492962;
  
  public static final int main_music_pause = 2131492963;
  
  public static final int main_music_start = 2131492964;
  
  /**
   * The main tab icons take ten consecutive values, from 2131492965 to 2131492974, in the order
   * 1_n, 1_s, 2_n and so on to 5_s. For example, tab 3 with _s is 2131492965 + 2 × 2 + 1 =
   * 2131492970.
   */
  public static final int maintab_icons_1_n = 2131492965;
  
  public static final int maintab_icons_1_s = 2131492966;
  
  public static final int maintab_icons_2_n = 2131492967;
  
  public static final int maintab_icons_2_s = 2131492968;
  
  public static final int maintab_icons_3_n = 2131492969;
  
  public static final int maintab_icons_3_s = 2131492970;
  
  public static final int maintab_icons_4_n = 2131492971;
  
  public static final int maintab_icons_4_s = 2131492972;
  
  public static final int maintab_icons_5_n = 2131492973;
  
  public static final int maintab_icons_5_s = 2131492974;
  
  public static final int map_cancel = 2131492975;
  
  public static final int map_delete = 2131492976;
  
  public static final int map_icon_3d = 2131492977;
  
  public static final int map_icon_add = 2131492978;
  
  public static final int map_icon_position = 2131492979;
  
  public static final int map_icon_substract = 2131492980;
  
  /**
   * Three mapstyle pairs run from 2131492981 to 2131492986. In each pair the plain name comes
   * before its _s variant because it is a prefix of it.
   */
  public static final int mapstyle_1 = 2131492981;
  
  public static final int mapstyle_1_s = 2131492982;
  
  public static final int mapstyle_2 = 2131492983;
  
  public static final int mapstyle_2_s = 2131492984;
  
  public static final int mapstyle_3 = 2131492985;
  
  public static final int mapstyle_3_s = 2131492986;
  
  public static final int meause_areicons = 2131492987;
  
  public static final int miang = 2131492988;
  
  public static final int minebg_top23 = 2131492989;
  
  public static final int mineheaders = 2131492990;
  
  public static final int mineheaders2 = 2131492991;
  
  public static final int minsuicons = 2131492992;
  
  public static final int mjclicons3 = 2131492993;
  
  public static final int moonicon = 2131492994;
  
  public static final int moreclicks = 2131492995;
  
  public static final int moreicons = 2131492996;
  
  public static final int moresicon = 2131492997;
  
  public static final int ms_icons = 2131492998;
  
  public static final int msicon3 = 2131492999;
  
  /**
   * nativ_icons comes before native_icon2 because the underscore after nativ sorts before e. Its
   * value, 2131493000, is the base plus 136, and the run simply continues by one across this
   * boundary.
   */
  public static final int nativ_icons = 2131493000;
  
  public static final int native_icon2 = 2131493001;
  
  public static final int native_icon_1 = 2131493002;
  
  public static final int native_icon_2 = 2131493003;
  
  public static final int near_cx = 2131493004;
  
  public static final int near_gw = 2131493005;
  
  public static final int near_jd = 2131493006;
  
  public static final int near_sh = 2131493007;
  
  public static final int near_yh = 2131493008;
  
  public static final int near_yl = 2131493009;
  
  public static final int near_zs = 2131493010;
  
  public static final int nodata_history = 2131493011;
  
  public static final int nodate_search = 2131493012;
  
  public static final int ok_btn_algin = 2131493013;
  
  public static final int ownheaders2 = 2131493014;
  
  public static final int pointer = 2131493015;
  
  public static final int positin_hb_ac = 2131493016;
  
  public static final int position_marker = 2131493017;
  
  public static final int positionwihite = 2131493018;
  
  /**
   * radar_bd_icon2 comes before radar_bds_icon because, right after radar_bd, the underscore sorts
   * before s.
   */
  public static final int radar_bd_icon2 = 2131493019;
  
  public static final int radar_bds_icon = 2131493020;
  
  public static final int radar_glo_icon = 2131493021;
  
  public static final int radar_glo_icon2 = 2131493022;
  
  public static final int radar_gps_icon = 2131493023;
  
  public static final int radar_gps_icon2 = 2131493024;
  
  public static final int radar_icons = 2131493025;
  
  public static final int relaxation = 2131493026;
  
  public static final int return_black = 2131493027;
  
  public static final int right_main_arrow3 = 2131493028;
  
  public static final int righticon_arrows = 2131493029;
  
  public static final int russia_national_flag = 2131493030;
  
  public static final int scenicspot = 2131493031;
  
  public static final int search_icon1 = 2131493032;
  
  public static final int search_icon_new = 2131493033;
  
  public static final int searchsicon = 2131493034;
  
  public static final int set_lk = 2131493035;
  
  public static final int set_lk_s = 2131493036;
  
  public static final int seticons3 = 2131493037;
  
  public static final int spa_icon3 = 2131493038;
  
  public static final int spyicons = 2131493039;
  
  public static final int ssgjicons3 = 2131493040;
  
  public static final int tools_icon1 = 2131493041;
  
  public static final int tools_icon2 = 2131493042;
  
  public static final int toplace_dot = 2131493043;
  
  public static final int tsc_mt = 2131493044;
  
  public static final int up_arrow = 2131493045;
  
  public static final int user_line_icon5 = 2131493046;
  
  public static final int vip_icon3 = 2131493047;
  
  public static final int vip_n = 2131493048;
  
  public static final int vip_s = 2131493049;
  
  /**
   * vipbgicons follows vip_n and vip_s because the underscore in those names sorts before the
   * letter b.
   */
  public static final int vipbgicons = 2131493050;
  
  public static final int vipitem_bg = 2131493051;
  
  public static final int vricons = 2131493052;
  
  public static final int ways_lines = 2131493053;
  
  public static final int weathersicon3 = 2131493054;
  
  public static final int white_positionbus = 2131493055;
  
  public static final int white_returns = 2131493056;
  
  public static final int wx_icons3 = 2131493057;
  
  public static final int xlclicons = 2131493058;
  
  public static final int yakeicons = 2131493059;
  
  public static final int ydicons3 = 2131493060;
  
  public static final int yhxy_icons = 2131493061;
  
  public static final int yjdicon = 2131493062;
  
  public static final int yjfk_icons = 2131493063;
  
  public static final int yszc_icons = 2131493064;
  
  public static final int zbhq_icons3 = 2131493065;
  
  public static final int zfb_icon3 = 2131493066;
  
  public static final int zijia_n = 2131493067;
  
  public static final int zijia_s = 2131493068;
  
  public static final int zj_lines = 2131493069;
  
  /**
   * In the last three values, znz sorts before znzicons because it is a prefix of it, and znzz
   * follows because i sorts before z. znzz, at 2131493072, is the base plus 208: the 209th and
   * highest identifier.
   */
  public static final int znz = 2131493070;
  
  public static final int znzicons = 2131493071;
  
  public static final int znzz = 2131493072;
}
