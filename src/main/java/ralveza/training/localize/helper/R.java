package ralveza.training.localize.helper;

public final class R {
    public static final class color {
        public static final int colorBgIcCheckToolbarLanguage = 0x7f06007a;
        public static final int colorBgItemLanguage = 0x7f06007b;
        public static final int colorBgLanguage = 0x7f06007c;
        public static final int colorToolbarLanguage = 0x7f060082;
        public static final int colorTvItemLanguage = 0x7f060083;
        public static final int colorTvTitleToolbarLanguage = 0x7f060084;
        public static final int introWindowBackground = 0x7f060102;
        public static final int localeHelperBackgroundButtonCTA = 0x7f060104;
        public static final int localeHelperBackgroundNativeAds = 0x7f060105;
        public static final int localeHelperBackgroundTextAd = 0x7f060106;
        public static final int localeHelperColorDesAds = 0x7f060107;
        public static final int localeHelperColorPrimaryButtonPress = 0x7f060108;
        public static final int localeHelperColorTextButtonCTA = 0x7f060109;
        public static final int localeHelperColorTitleAds = 0x7f06010a;
    }

    public static final class dimen {
        public static final int heightAvatarItemLanguage = 0x7f070151;
        public static final int heightCbItemLanguage = 0x7f070152;
        public static final int localeHelperDefaultIconCorner = 0x7f07015d;
        public static final int marginEndCbItemLanguage = 0x7f070284;
        public static final int marginHorizontalContentActivityLanguage = 0x7f070285;
        public static final int marginStartTvItemLanguage = 0x7f070286;
        public static final int marginTopItemLanguage = 0x7f070287;
        public static final int paddingHorizontalIcCheckToolbarLanguage = 0x7f0703ac;
        public static final int paddingHorizontalItemLanguage = 0x7f0703ad;
        public static final int paddingHorizontalToolbarLanguage = 0x7f0703ae;
        public static final int paddingVerticaIcCheckToolbarLanguage = 0x7f0703af;
        public static final int paddingVerticalItemLanguage = 0x7f0703b0;
        public static final int paddingVerticalToolbarLanguage = 0x7f0703b1;
        public static final int radiusBgIcCheckToolbarLanguage = 0x7f070486;
        public static final int radiusBgItemLanguage = 0x7f070487;
        public static final int textSizeItemLanguage = 0x7f0704b6;
        public static final int textSizeTitleToolbarLanguage = 0x7f0704b7;
        public static final int widthAvatarItemLanguage = 0x7f0704c7;
        public static final int widthCbItemLanguage = 0x7f0704c8;
    }

    public static final class drawable {
        public static final int ads_shape_label_background = 0x7f08008e;
        public static final int bg_cta_ads = 0x7f080130;
        public static final int bg_ic_check_toolbar_language = 0x7f080139;
        public static final int bg_item_language = 0x7f08013b;
        public static final int flag_de = 0x7f0801d9;
        public static final int flag_es = 0x7f0801da;
        public static final int flag_fr = 0x7f0801db;
        public static final int flag_gb = 0x7f0801dc;
        public static final int flag_gr = 0x7f0801dd;
        public static final int flag_id = 0x7f0801de;
        public static final int flag_in = 0x7f0801df;
        public static final int flag_it = 0x7f0801e0;
        public static final int flag_jp = 0x7f0801e1;
        public static final int flag_kr = 0x7f0801e2;
        public static final int flag_ms = 0x7f0801e3;
        public static final int flag_pl = 0x7f0801e4;
        public static final int flag_pt = 0x7f0801e5;
        public static final int flag_ru = 0x7f0801e6;
        public static final int flag_sv = 0x7f0801e7;
        public static final int flag_th = 0x7f0801e8;
        public static final int flag_tr = 0x7f0801e9;
        public static final int flag_tw = 0x7f0801ea;
        public static final int flag_ua = 0x7f0801eb;
        public static final int flag_vn = 0x7f0801ec;
        public static final int ic_cb_language_checked = 0x7f080210;
        public static final int ic_check_toolbar_language = 0x7f080214;
        public static final int locale_helper_bg_button_colse = 0x7f0802b8;
        public static final int locale_helper_bg_native_cp = 0x7f0802b9;
        public static final int locale_helper_bg_text_ad = 0x7f0802ba;
        public static final int locale_helper_ic_back = 0x7f0802bb;
        public static final int locale_helper_ripple_circle = 0x7f0802bc;
        public static final int locale_helper_ripple_not_corner = 0x7f0802bd;
        public static final int locale_helper_tv_ad_large_native = 0x7f0802be;
    }

    public static final class font {
        public static final int font_item_language = 0x7f090000;
        public static final int font_title_toolbar = 0x7f090001;
    }

    public static final class id {
        public static final int ad_notification_view = 0x7f0a0065;
        public static final int background = 0x7f0a00d7;
        public static final int body = 0x7f0a00ec;
        public static final int btnGotoStore = 0x7f0a0106;
        public static final int cardBanner = 0x7f0a011d;
        public static final int cardIcon = 0x7f0a011e;
        public static final int cbItemLanguage = 0x7f0a0128;
        public static final int cta = 0x7f0a0156;
        public static final int ctlLeft = 0x7f0a0158;
        public static final int icon = 0x7f0a0213;
        public static final int ivBackToolbarLanguage = 0x7f0a0252;
        public static final int ivBanner = 0x7f0a0254;
        public static final int ivCheckToolbarLanguage = 0x7f0a025b;
        public static final int ivFlagItemLanguage = 0x7f0a0267;
        public static final int ivIcon = 0x7f0a0269;
        public static final int layoutAdsLanguage = 0x7f0a02aa;
        public static final int layoutToolbarLanguage = 0x7f0a02fa;
        public static final int layout_ad_choice = 0x7f0a0300;
        public static final int media_view = 0x7f0a0417;
        public static final int middle = 0x7f0a041c;
        public static final int nativeAdViewLanguage = 0x7f0a044d;
        public static final int native_ad_view = 0x7f0a0453;
        public static final int primary = 0x7f0a04a9;
        public static final int rcvLanguage = 0x7f0a04c8;
        public static final int tvDes = 0x7f0a05eb;
        public static final int tvNameLanguage = 0x7f0a061d;
        public static final int tvTitle = 0x7f0a0655;
        public static final int viewCTA = 0x7f0a06ab;
    }

    public static final class layout {
        public static final int activity_locale_helper = 0x7f0d001e;
        public static final int ads_layout_admob_native_large_locale_helper = 0x7f0d0027;
        public static final int ads_layout_admob_native_medium_locale_helper = 0x7f0d0028;
        public static final int ads_layout_admob_native_small_locale_helper = 0x7f0d0029;
        public static final int item_language = 0x7f0d00b4;
        public static final int view_native_cp_large_locale_helper = 0x7f0d018d;
        public static final int view_native_cp_medium_locale_helper = 0x7f0d018e;
        public static final int view_native_cp_small_locale_helper = 0x7f0d018f;
    }

    public static final class string {
        public static final int localize_auto = 0x7f14017b;
        public static final int localize_change_language_title = 0x7f14017c;
        public static final int localize_language = 0x7f14017d;
    }

    public static final class style {
        public static final int FullScreenTheme = 0x7f1501b8;
        public static final int MaterialThemeDialog = 0x7f1501ff;
        public static final int roundedImageViewRounded = 0x7f1505b2;
    }

}
