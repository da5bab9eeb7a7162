package com.talvario.sdk.model;

public final class R {
    private R() {
        // do not instantiate
    }

    public static final class string {
        public static final int Cancel = 2131951617;
        public static final int OK = 2131951632;
        public static final int app_name = 2131951929;
        public static final int last_update_check = 2131952920;
        public static final int vehicle_nickname_base = 2131954385;

        private string() {
            // do not instantiate
        }
    }
}
