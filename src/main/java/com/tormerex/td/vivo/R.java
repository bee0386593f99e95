package com.tormerex.td.vivo;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int bg0 = 0x7f020000;
		public static final int bg1 = 0x7f020001;
		public static final int bg2 = 0x7f020002;
		public static final int bg3 = 0x7f020003;
		public static final int dx_logo = 0x7f020004;
		public static final int help0 = 0x7f020005;
		public static final int help1 = 0x7f020006;
		public static final int help2 = 0x7f020007;
		public static final int help3 = 0x7f020008;
		public static final int help_shou0 = 0x7f020009;
		public static final int help_shou1 = 0x7f02000a;
		public static final int icon = 0x7f02000b;
		public static final int jiankangyouxizhonggao = 0x7f02000c;
		public static final int logo_ch = 0x7f02000d;
		public static final int logo_sz = 0x7f02000e;
		public static final int menu_bg = 0x7f02000f;
		public static final int menu_bigpaopao = 0x7f020010;
		public static final int menu_smallpaopao = 0x7f020011;
		public static final int menu_start = 0x7f020012;
		public static final int mission1 = 0x7f020013;
		public static final int mission10 = 0x7f020014;
		public static final int mission11 = 0x7f020015;
		public static final int mission12 = 0x7f020016;
		public static final int mission13 = 0x7f020017;
		public static final int mission14 = 0x7f020018;
		public static final int mission15 = 0x7f020019;
		public static final int mission16 = 0x7f02001a;
		public static final int mission17 = 0x7f02001b;
		public static final int mission18 = 0x7f02001c;
		public static final int mission19 = 0x7f02001d;
		public static final int mission2 = 0x7f02001e;
		public static final int mission20 = 0x7f02001f;
		public static final int mission21 = 0x7f020020;
		public static final int mission22 = 0x7f020021;
		public static final int mission23 = 0x7f020022;
		public static final int mission24 = 0x7f020023;
		public static final int mission25 = 0x7f020024;
		public static final int mission26 = 0x7f020025;
		public static final int mission27 = 0x7f020026;
		public static final int mission28 = 0x7f020027;
		public static final int mission29 = 0x7f020028;
		public static final int mission3 = 0x7f020029;
		public static final int mission30 = 0x7f02002a;
		public static final int mission31 = 0x7f02002b;
		public static final int mission32 = 0x7f02002c;
		public static final int mission4 = 0x7f02002d;
		public static final int mission5 = 0x7f02002e;
		public static final int mission6 = 0x7f02002f;
		public static final int mission7 = 0x7f020030;
		public static final int mission8 = 0x7f020031;
		public static final int mission9 = 0x7f020032;
		public static final int off7 = 0x7f020033;
		public static final int off8 = 0x7f020034;
		public static final int rmb = 0x7f020035;
		public static final int selectbg_bg = 0x7f020036;
		public static final int selectbg_bg0 = 0x7f020037;
		public static final int selectbg_bg1 = 0x7f020038;
		public static final int selectbg_bg2 = 0x7f020039;
		public static final int selectbg_bg3 = 0x7f02003a;
		public static final int selectbg_kuang = 0x7f02003b;
		public static final int shop_bg = 0x7f02003c;
		public static final int shop_yilingqu = 0x7f02003d;
		public static final int uc_logo = 0x7f02003e;
	}

	public static final class layout {
		public static final int main = 0x7f030000;
	}

	public static final class raw {
		public static final int additem = 0x7f040000;
		public static final int bizz = 0x7f040001;
		public static final int build = 0x7f040002;
		public static final int chengjiu = 0x7f040003;
		public static final int fail = 0x7f040004;
		public static final int fanye = 0x7f040005;
		public static final int fee = 0x7f040006;
		public static final int getmoney = 0x7f040007;
		public static final int ice_item = 0x7f040008;
		public static final int item_boom = 0x7f040009;
		public static final int item_flash = 0x7f04000a;
		public static final int levelup = 0x7f04000b;
		public static final int menu_start = 0x7f04000c;
		public static final int orn_die = 0x7f04000d;
		public static final int ornalldie = 0x7f04000e;
		public static final int pao_dianta = 0x7f04000f;
		public static final int pao_yucha = 0x7f040010;
		public static final int pao_yuer = 0x7f040011;
		public static final int pao_yuwang = 0x7f040012;
		public static final int paopaosui = 0x7f040013;
		public static final int play = 0x7f040014;
		public static final int sell = 0x7f040015;
		public static final int start = 0x7f040016;
		public static final int win = 0x7f040017;
		public static final int yes = 0x7f040018;
		public static final int yuchao = 0x7f040019;
	}

	public static final class string {
		public static final int app_name = 0x7f050001;
		public static final int hello = 0x7f050000;
	}
}
