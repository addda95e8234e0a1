package com.minevio.widget;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int gradient_angle = 2130969141;
        public static final int gradient_enabled = 2130969142;
        public static final int gradient_end = 2130969143;
        public static final int gradient_radius = 2130969144;
        public static final int gradient_radius_bottom_end = 2130969145;
        public static final int gradient_radius_bottom_start = 2130969146;
        public static final int gradient_radius_top_end = 2130969147;
        public static final int gradient_radius_top_start = 2130969148;
        public static final int gradient_start = 2130969149;
        public static final int radius = 2130969659;
        public static final int radius_bottom_end = 2130969660;
        public static final int radius_bottom_start = 2130969661;
        public static final int radius_top_end = 2130969662;
        public static final int radius_top_start = 2130969663;
        public static final int strokeColor = 2130969857;
        public static final int strokeWidth = 2130969858;
        public static final int toolbar_menu = 2130970031;
        public static final int toolbar_menu_marginEnd = 2130970032;
        public static final int toolbar_menu_src = 2130970033;
        public static final int toolbar_navigation_src = 2130970034;
        public static final int toolbar_title = 2130970035;
    }

    public static final class color {
        public static final int j_recycle_balling_color = 2131099826;
        public static final int j_recycle_text_color = 2131099827;

        private color() {}
    }

    public static final class string {
        public static final int app_name = 2132017329;
        public static final int j_recycle_loaded = 2132017574;
        public static final int j_recycle_loading = 2132017575;
        public static final int j_recycle_no_more = 2132017576;
        public static final int j_recycle_pull_to_load = 2132017577;
        public static final int j_recycle_pull_to_refresh = 2132017578;
        public static final int j_recycle_refreshed = 2132017579;
        public static final int j_recycle_refreshing = 2132017580;
        public static final int j_recycle_release_to_load = 2132017581;
        public static final int j_recycle_release_to_refresh = 2132017582;
        public static final int j_recycle_reload = 2132017583;

        private string() {}
    }

    public static final class style {
        public static final int FoolToolbarMenuStyle = 2132082983;
        public static final int FoolToolbarTitleStyle = 2132082984;

        private style() {}
    }

    public static final class styleable {
        public static final int FoolTextView_android_background = 0;
        public static final int FoolTextView_radius = 1;
        public static final int FoolTextView_radius_bottom_end = 2;
        public static final int FoolTextView_radius_bottom_start = 3;
        public static final int FoolTextView_radius_top_end = 4;
        public static final int FoolTextView_radius_top_start = 5;
        public static final int FoolTextView_strokeColor = 6;
        public static final int FoolTextView_strokeWidth = 7;
        public static final int FoolToolbar_toolbar_menu = 0;
        public static final int FoolToolbar_toolbar_menu_marginEnd = 1;
        public static final int FoolToolbar_toolbar_menu_src = 2;
        public static final int FoolToolbar_toolbar_navigation_src = 3;
        public static final int FoolToolbar_toolbar_title = 4;
        public static final int GradientTextView_android_enabled = 0;
        public static final int GradientTextView_gradient_angle = 1;
        public static final int GradientTextView_gradient_enabled = 2;
        public static final int GradientTextView_gradient_end = 3;
        public static final int GradientTextView_gradient_radius = 4;
        public static final int GradientTextView_gradient_radius_bottom_end = 5;
        public static final int GradientTextView_gradient_radius_bottom_start = 6;
        public static final int GradientTextView_gradient_radius_top_end = 7;
        public static final int GradientTextView_gradient_radius_top_start = 8;
        public static final int GradientTextView_gradient_start = 9;
        public static final int[] FoolTextView = {
                16842964, 2130969659, 2130969660, 2130969661,
                2130969662, 2130969663, 2130969857, 2130969858
        };
        public static final int[] FoolToolbar = {
                2130970031, 2130970032, 2130970033, 2130970034,
                2130970035
        };
        public static final int[] GradientTextView = {
                16842766, 2130969141, 2130969142, 2130969143,
                2130969144, 2130969145, 2130969146, 2130969147,
                2130969148, 2130969149
        };

        private styleable() {}
    }

    public static final class mipmap {
        public static final int ic_back = 2131755027;
        public static final int ic_black_back = 2131755028;
        public static final int j_recycle_icon_refresh_arrow = 2131755155;
        public static final int j_recycle_icon_reload = 2131755156;

        private mipmap() {}
    }

    public static final class layout {
        public static final int j_widget_ordinary_load_more_view = 2131558657;
        public static final int j_widget_ordinary_load_refresh_view = 2131558658;

        private layout() {}
    }

    public static final class id {
        public static final int ball_loader = 2131361910;
        public static final int bottom_top = 2131361924;
        public static final int iv_arrow = 2131362385;
        public static final int iv_reload = 2131362416;
        public static final int left_right = 2131362506;
        public static final int right_left = 2131362780;
        public static final int top_bottom = 2131363045;
        public static final int tv_refresh_status = 2131363246;
        public static final int tv_tip = 2131363286;

        private id() {}
    }
}
