package com.SeldaTra.code;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int appTitle=0x7f060000;
        public static final int appTitle1=0x7f06000b;
        public static final int btSubmit=0x7f06000a;
        public static final int edContent=0x7f060009;
        public static final int edTitle=0x7f060008;
        public static final int fbgs=0x7f060006;
        public static final int jdxh=0x7f060001;
        public static final int jdyl=0x7f060003;
        public static final int jxdq=0x7f060004;
        public static final int lpgh=0x7f060005;
        public static final int lvResult=0x7f06000c;
        public static final int qsdq=0x7f060002;
        public static final int spStoryClass=0x7f060007;
        public static final int storyContent=0x7f06000e;
        public static final int storyTitle=0x7f06000d;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int main1=0x7f030001;
        public static final int main2=0x7f030002;
        public static final int main3=0x7f030003;
    }
    public static final class raw {
        public static final int seldatra=0x7f040000;
        public static final int music1=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
}
