package com.velronix.parsaplanet;

public final class R {

    public static final class color {
        public static int ic_launcher_background = 2131034211;
        public static int iconPrimaryColor = 2131034212;
        public static int iconSecondaryColor = 2131034213;
        public static int primaryColor = 2131035041;
        public static int primaryTransparentColor = 2131035042;
        public static int rippleColor = 2131035051;
        public static int surfaceColor = 2131035058;
        public static int textButtonColor = 2131035065;
        public static int textPrimaryColor = 2131035066;
        public static int textSecondaryColor = 2131035067;
        public static int transparentColor = 2131035071;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_logo = 2131165330;
        public static int ic_update = 2131165341;
        public static int ic_wifi_off = 2131165342;

        private drawable() {
        }
    }

    public static final class font {
        public static int iran_yekan_x_fa_num_black = 2131230720;
        public static int iran_yekan_x_fa_num_bold = 2131230721;
        public static int iran_yekan_x_fa_num_demi_bold = 2131230722;
        public static int iran_yekan_x_fa_num_extra_black = 2131230723;
        public static int iran_yekan_x_fa_num_extra_bold = 2131230724;
        public static int iran_yekan_x_fa_num_heavy = 2131230725;
        public static int iran_yekan_x_fa_num_light = 2131230726;
        public static int iran_yekan_x_fa_num_medium = 2131230727;
        public static int iran_yekan_x_fa_num_regular = 2131230728;
        public static int iran_yekan_x_fa_num_thin = 2131230729;
        public static int iran_yekan_x_fa_num_ultra_light = 2131230730;

        private font() {
        }
    }

    public static final class id {
        public static int buttonTryAgain = 2131296367;
        public static int buttonUpdate = 2131296368;
        public static int buttonUpdateLater = 2131296369;
        public static int imageView = 2131296495;
        public static int main = 2131296517;
        public static int progressBar = 2131296635;
        public static int textViewDescription = 2131296735;
        public static int textViewNewVersion = 2131296736;
        public static int textViewVersion = 2131296737;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_no_internet = 2131492893;
        public static int activity_splash = 2131492894;
        public static int activity_update = 2131492895;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int no_internet_connection = 2131755175;
        public static int offline_mode = 2131755177;
        public static int text_no_internet_connection = 2131755190;
        public static int text_update = 2131755191;
        public static int try_again = 2131755192;
        public static int update = 2131755193;
        public static int update_available = 2131755194;
        public static int update_later = 2131755196;
        public static int version = 2131755197;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Parsaplanet = 2131820663;
        public static int CustomProgressBar = 2131820838;
        public static int Theme_Parsaplanet = 2131821242;

        private style() {
        }
    }

    public static final class xml {
        public static int asset_statements = 2131951616;
        public static int backup_rules = 2131951617;
        public static int data_extraction_rules = 2131951618;

        private xml() {
        }
    }

    private R() {
    }
}
