package com.apptimize.qaconsole;

public final class R {

    private R() {}

    public static final class id {

        public static final int display_mode_spinner;

        public static final int listView;

        public static final int txtName;

        public static final int checkBox;

        public static final int pbHeaderProgress;

        public static final int feature_switch;

        public static final int toolbar;

        public static final int action_custom_button = 2131427420;

        public static final int search;

        public static final int qaconsole_version_text;

        public static final int apptimize_version_text;

        static {
            apptimize_version_text = 2131427469;
            checkBox = 2131427608;
            display_mode_spinner = 2131427863;
            feature_switch = 2131428026;
            listView = 2131428403;
            pbHeaderProgress = 2131428660;
            qaconsole_version_text = 2131428739;
            search = 2131428938;
            toolbar = 2131429244;
            txtName = 2131429320;
        }

        private id() {}
    }

    public static final class string {

        public static final int app_name = 2131951929;

        public static final int apptimize_app_name = 2131951969;

        public static final int apptimize_reset = 2131951972;

        public static final int apptimize_search_hint;

        public static final int apptimize_search_title = 2131951974;

        public static final int apptimize_expName = 2131951971;

        public static final int apptimize_varName = 2131951976;

        public static final int apptimize_expID = 2131951970;

        public static final int apptimize_varID = 2131951975;

        static {
            apptimize_search_hint = 2131951973;
        }

        private string() {}
    }

    public static final class color {

        public static final int apptimize_footer_background = 2131099699;

        public static final int apptimize_experiment_name_color;

        public static final int apptimize_variant_name_color;


        static {
            apptimize_experiment_name_color = 2131099698;

            apptimize_variant_name_color = 2131099700;
        }

        private color() {}
    }

    public static final class drawable {

        public static final int apptimize_button_bg = 2131230832;

        public static final int ic_search_background = 2131231177;

        public static final int ic_search_foreground = 2131231178;

        private drawable() {}
    }

    public static final class layout {

        public static final int apptimize_activity_qa;

        public static final int apptimize_header_item = 2131623978;

        public static final int apptimize_row_item;

        public static final int apptimize_versions_footer;

        static {
            apptimize_activity_qa = 2131623977;

            apptimize_row_item = 2131623979;

            apptimize_versions_footer = 2131623980;
        }

        private layout() {}
    }

    public static final class menu {

        public static final int apptimize_menu;

        static {
            apptimize_menu = 2131689472;
        }

        private menu() {}
    }

    public static final class mipmap {

        public static final int ic_search = 2131755008;

        public static final int ic_search_round = 2131755009;

        private mipmap() {}
    }

    public static final class xml {

        public static final int searchable = 2132213763;

        private xml() {}
    }
}
