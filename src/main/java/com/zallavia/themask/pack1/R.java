package com.zallavia.themask.pack1;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_all=0x7f020000;
        public static final int bg_title_bar=0x7f020001;
        public static final int ic_launcher=0x7f020002;
    }
    public static final class id {
        public static final int description=0x7f050000;
        public static final int launch=0x7f050001;
        public static final int title=0x7f050002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int title_bar=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040004;
        public static final int click_me_to_launch_the_mask_=0x7f040002;
        public static final int information=0x7f040001;
        public static final int this_is_a_mask_pack_for_the_mask=0x7f040003;
        public static final int you_don_t_have_the_mask_installed_yet_do_you_want_to_get_it_now_=0x7f040000;
    }
}
