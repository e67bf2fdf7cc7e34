package com.obdarel.lwp.funnyfarmfree;

public final class R {
    public static final class array {
        public static final int mode=0x7f060000;
        public static final int modeValue=0x7f060001;
        public static final int scroll=0x7f060002;
        public static final int scrollValue=0x7f060003;
    }
    public static final class attr {
    }
    public static final class bool {
        public static final int full_version=0x7f080000;
    }
    public static final class drawable {
        public static final int facebook=0x7f020000;
        public static final int googleplus=0x7f020001;
        public static final int help_chicken=0x7f020002;
        public static final int help_cloud=0x7f020003;
        public static final int help_cow=0x7f020004;
        public static final int help_crow=0x7f020005;
        public static final int help_setting=0x7f020006;
        public static final int help_tractor=0x7f020007;
        public static final int ic_buy=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int ic_rateus=0x7f02000a;
        public static final int ic_share=0x7f02000b;
        public static final int thumbnail=0x7f02000c;
    }
    public static final class id {
        public static final int TableLayout1=0x7f0a0009;
        public static final int TableRow03=0x7f0a0012;
        public static final int TextView1=0x7f0a001f;
        public static final int View01=0x7f0a0017;
        public static final int btnfacebook=0x7f0a001d;
        public static final int btnfullversion=0x7f0a0022;
        public static final int btngoogle=0x7f0a0020;
        public static final int btnshare=0x7f0a001b;
        public static final int chicken=0x7f0a0014;
        public static final int cloud=0x7f0a000a;
        public static final int cloudimage=0x7f0a000b;
        public static final int cowimage=0x7f0a0013;
        public static final int crowimage=0x7f0a000d;
        public static final int crowrow=0x7f0a000c;
        public static final int face=0x7f0a001c;
        public static final int getfullversion=0x7f0a0021;
        public static final int googlepluse=0x7f0a001e;
        public static final int henimage=0x7f0a0015;
        public static final int imageView1=0x7f0a0001;
        public static final int main_activity_scroll=0x7f0a0016;
        public static final int rate=0x7f0a0018;
        public static final int rateus=0x7f0a0019;
        public static final int scroll=0x7f0a0000;
        public static final int scroll_help=0x7f0a0008;
        public static final int setting=0x7f0a000e;
        public static final int settingimage=0x7f0a000f;
        public static final int share=0x7f0a001a;
        public static final int textView1=0x7f0a0002;
        public static final int textView2=0x7f0a0005;
        public static final int textView3=0x7f0a0003;
        public static final int textView4=0x7f0a0004;
        public static final int textView5=0x7f0a0023;
        public static final int tractor=0x7f0a0010;
        public static final int tractorimage=0x7f0a0011;
        public static final int view1=0x7f0a0006;
        public static final int webview=0x7f0a0007;
    }
    public static final class layout {
        public static final int about_layout=0x7f030000;
        public static final int help_activity=0x7f030001;
        public static final int launcher=0x7f030002;
    }
    public static final class raw {
        public static final int versioninfo=0x7f050000;
    }
    public static final class string {
        public static final int aboutwallpaper=0x7f070005;
        public static final int app_description=0x7f070002;
        public static final int app_name=0x7f070001;
        public static final int bucket=0x7f070000;
        public static final int copyright=0x7f070006;
        public static final int follow=0x7f07000c;
        public static final int fullversion=0x7f070014;
        public static final int help_chicken=0x7f070012;
        public static final int help_cow=0x7f070011;
        public static final int help_pagetitle=0x7f070013;
        public static final int help_rain=0x7f07000d;
        public static final int help_scarecrow=0x7f07000e;
        public static final int help_settings=0x7f07000f;
        public static final int help_tractor=0x7f070010;
        public static final int like_us=0x7f07000b;
        public static final int officewesite=0x7f070004;
        public static final int rate_us=0x7f070009;
        public static final int settinginstruction=0x7f070008;
        public static final int share=0x7f07000a;
        public static final int thanks=0x7f070007;
        public static final int versionno=0x7f070003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
        public static final int wallpaper=0x7f040001;
    }
}
