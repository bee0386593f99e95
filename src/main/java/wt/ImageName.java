/*
 * Gives each of the game's own images an int id and, through FILE, a path under the app's assets.
 * An id is nothing but a position in FILE: Tools.getMyImage(id) opens FILE[id], decodes it, scales
 * it to the screen and caches the bitmap under that id, and drawMyImage, drawAMyImage and
 * draw_numToImg all go through getMyImage. The constants and the FILE entries run in the same
 * order, so each constant's value is the index of the path with the same name, as IMG_A0 = 0 with
 * FILE[0] = "img/a0.png". Frames of one animation take consecutive ids, so code can reach frame k
 * by adding k to the first.
 */
package wt;

/**
 * Ids of the game's own images, drawn with Tools.getMyImage, drawMyImage and the like, and the
 * table by which Tools.getMyImage finds each image's file under assets/: FILE[id].
 */
public class ImageName {
	/**
	 * IMG_A0 to IMG_A53 take ids 0 to 53, one per suffix, so IMG_A0 + n is IMG_An for n from 0 to
	 * 53; IMG_A0 + 54 reaches IMG_A_NULL, which sits right after the run.
	 */
	public static final int IMG_A0 = 0;
	public static final int IMG_A1 = 1;
	public static final int IMG_A2 = 2;
	public static final int IMG_A3 = 3;
	public static final int IMG_A4 = 4;
	public static final int IMG_A5 = 5;
	public static final int IMG_A6 = 6;
	public static final int IMG_A7 = 7;
	/**
	 * getMyImage scales each decoded bitmap by SCREEN_WIDTH/854 and SCREEN_HEIGHT/480, so on a
	 * 1708×960 screen a 100×50 file becomes 200×100, and on an 854×480 screen the decoded bitmap
	 * is kept as it is.
	 */
	public static final int IMG_A8 = 8;
	public static final int IMG_A9 = 9;
	public static final int IMG_A10 = 10;
	public static final int IMG_A11 = 11;
	public static final int IMG_A12 = 12;
	public static final int IMG_A13 = 13;
	public static final int IMG_A14 = 14;
	public static final int IMG_A15 = 15;
	public static final int IMG_A16 = 16;
	public static final int IMG_A17 = 17;
	/**
	 * Drawing an id with drawMyImage places it by anchor: a 40×20 image drawn at (100, 50) with
	 * anchor HCENTER|VCENTER (1|2 = 3) gets its top-left at (80, 40); anchor 0 puts the top-left
	 * at (100, 50) itself.
	 */
	public static final int IMG_A18 = 18;
	public static final int IMG_A19 = 19;
	public static final int IMG_A20 = 20;
	public static final int IMG_A21 = 21;
	public static final int IMG_A22 = 22;
	public static final int IMG_A23 = 23;
	public static final int IMG_A24 = 24;
	public static final int IMG_A25 = 25;
	public static final int IMG_A26 = 26;
	public static final int IMG_A27 = 27;
	/**
	 * The scaled bitmap for an id stays cached until cleanMyImage(id) or cleanImageAll drops it;
	 * the next getMyImage for that id then reads and scales the file again.
	 */
	public static final int IMG_A28 = 28;
	public static final int IMG_A29 = 29;
	public static final int IMG_A30 = 30;
	public static final int IMG_A31 = 31;
	public static final int IMG_A32 = 32;
	public static final int IMG_A33 = 33;
	public static final int IMG_A34 = 34;
	public static final int IMG_A35 = 35;
	public static final int IMG_A36 = 36;
	public static final int IMG_A37 = 37;
	/**
	 * These values are compile-time constants, so javac copies them into every class that reads
	 * them; renumbering here without recompiling those classes leaves them drawing by the old
	 * numbers.
	 */
	public static final int IMG_A38 = 38;
	public static final int IMG_A39 = 39;
	public static final int IMG_A40 = 40;
	public static final int IMG_A41 = 41;
	public static final int IMG_A42 = 42;
	public static final int IMG_A43 = 43;
	public static final int IMG_A44 = 44;
	public static final int IMG_A45 = 45;
	public static final int IMG_A46 = 46;
	public static final int IMG_A47 = 47;
	public static final int IMG_A48 = 48;
	public static final int IMG_A49 = 49;
	public static final int IMG_A50 = 50;
	public static final int IMG_A51 = 51;
	public static final int IMG_A52 = 52;
	public static final int IMG_A53 = 53;
	/**
	 * Closes the A run at 54 and loads from "img/a_null.png", FILE[54]; it is an ordinary id,
	 * cached and scaled like any other.
	 */
	public static final int IMG_A_NULL = 54;
	/**
	 * The IMG_BAIYU run holds ten frames, 55 to 64, followed by four _DIE frames, 65 to 68; frame
	 * k is IMG_BAIYU0 + k, as IMG_BAIYU0 + 3 = 58 = IMG_BAIYU3. The same ten-plus-four shape
	 * recurs for IMG_DENGLONG, IMG_HETUN, IMG_HONGBAI, IMG_HONGZI, IMG_HUANGYU, IMG_SHUIMU,
	 * IMG_WUGUI_BIG, IMG_WUGUI_SMALL, IMG_WUZEI, IMG_XIAWEI and IMG_YAOYU.
	 */
	public static final int IMG_BAIYU0 = 55;
	public static final int IMG_BAIYU1 = 56;
	public static final int IMG_BAIYU2 = 57;
	public static final int IMG_BAIYU3 = 58;
	public static final int IMG_BAIYU4 = 59;
	public static final int IMG_BAIYU5 = 60;
	public static final int IMG_BAIYU6 = 61;
	public static final int IMG_BAIYU7 = 62;
	public static final int IMG_BAIYU8 = 63;
	public static final int IMG_BAIYU9 = 64;
	/**
	 * A frame index past 9 runs into these: IMG_BAIYU0 + 10 is 65, IMG_BAIYU_DIE0, so a frame
	 * counter for the ten-frame run has to wrap at ten before it is added; the die frames are
	 * IMG_BAIYU_DIE0 + 0 to 3.
	 */
	public static final int IMG_BAIYU_DIE0 = 65;
	public static final int IMG_BAIYU_DIE1 = 66;
	public static final int IMG_BAIYU_DIE2 = 67;
	public static final int IMG_BAIYU_DIE3 = 68;
	/**
	 * Eleven ids, 69 to 79, with suffixes 0 to 10, so IMG_BG0_WAY0 + n is IMG_BG0_WAYn;
	 * IMG_BG0_WAY10 (79) is followed directly by IMG_BUTTON_ABOUT0 (80).
	 */
	public static final int IMG_BG0_WAY0 = 69;
	public static final int IMG_BG0_WAY1 = 70;
	public static final int IMG_BG0_WAY2 = 71;
	public static final int IMG_BG0_WAY3 = 72;
	public static final int IMG_BG0_WAY4 = 73;
	public static final int IMG_BG0_WAY5 = 74;
	public static final int IMG_BG0_WAY6 = 75;
	public static final int IMG_BG0_WAY7 = 76;
	public static final int IMG_BG0_WAY8 = 77;
	public static final int IMG_BG0_WAY9 = 78;
	public static final int IMG_BG0_WAY10 = 79;
	/**
	 * Paired images share a name and differ only in a trailing 0 or 1 on adjacent ids, so the
	 * second is the first plus one: IMG_BUTTON_ABOUT0 + 1 = 81 = IMG_BUTTON_ABOUT1. The same holds
	 * for the RETURN, BUYUDAREN_START and CANBUILD pairs that follow.
	 */
	public static final int IMG_BUTTON_ABOUT0 = 80;
	public static final int IMG_BUTTON_ABOUT1 = 81;
	public static final int IMG_BUTTON_RETURN0 = 82;
	public static final int IMG_BUTTON_RETURN1 = 83;
	public static final int IMG_BUYUDAREN_START0 = 84;
	public static final int IMG_BUYUDAREN_START1 = 85;
	public static final int IMG_CANBUILD0 = 86;
	public static final int IMG_CANBUILD1 = 87;
	/**
	 * IMG_CHENGJIU_0 to _3 take 88 to 91; the _BG and _FLASH0 images come next at 92 and 93 and
	 * are not part of the four-step run, so IMG_CHENGJIU_0 + 4 is the background.
	 */
	public static final int IMG_CHENGJIU_0 = 88;
	public static final int IMG_CHENGJIU_1 = 89;
	public static final int IMG_CHENGJIU_2 = 90;
	public static final int IMG_CHENGJIU_3 = 91;
	public static final int IMG_CHENGJIU_BG = 92;
	public static final int IMG_CHENGJIU_FLASH0 = 93;
	/**
	 * A single image at 94, loaded from FILE[94], "img/chop_x.png".
	 */
	public static final int IMG_CHOP_X = 94;
	/**
	 * IMG_DENGLONG0 is 95 and its die frames start at IMG_DENGLONG0 + 10 = 105, the offset that
	 * holds for every ten-plus-four run.
	 */
	public static final int IMG_DENGLONG0 = 95;
	public static final int IMG_DENGLONG1 = 96;
	public static final int IMG_DENGLONG2 = 97;
	public static final int IMG_DENGLONG3 = 98;
	public static final int IMG_DENGLONG4 = 99;
	public static final int IMG_DENGLONG5 = 100;
	public static final int IMG_DENGLONG6 = 101;
	public static final int IMG_DENGLONG7 = 102;
	public static final int IMG_DENGLONG8 = 103;
	public static final int IMG_DENGLONG9 = 104;
	public static final int IMG_DENGLONG_DIE0 = 105;
	public static final int IMG_DENGLONG_DIE1 = 106;
	public static final int IMG_DENGLONG_DIE2 = 107;
	public static final int IMG_DENGLONG_DIE3 = 108;
	/**
	 * A pair at 109 and 110, the second being IMG_DIANCHI0 + 1.
	 */
	public static final int IMG_DIANCHI0 = 109;
	public static final int IMG_DIANCHI1 = 110;
	/**
	 * Effect animations each have their own length: BOOM 5 frames (111 to 115), BUILD_PAOPAO 4
	 * (116 to 119), DIAN 2 (120, 121), DIANPAO_HIT 2 (122, 123) and ITEM_ICE_BOOM 3 (124 to 126).
	 * A loop over one of them must stop at its own count, since IMG_EFFECT_BOOM0 + 5 is already
	 * 116, IMG_EFFECT_BUILD_PAOPAO0.
	 */
	public static final int IMG_EFFECT_BOOM0 = 111;
	public static final int IMG_EFFECT_BOOM1 = 112;
	public static final int IMG_EFFECT_BOOM2 = 113;
	public static final int IMG_EFFECT_BOOM3 = 114;
	public static final int IMG_EFFECT_BOOM4 = 115;
	public static final int IMG_EFFECT_BUILD_PAOPAO0 = 116;
	public static final int IMG_EFFECT_BUILD_PAOPAO1 = 117;
	public static final int IMG_EFFECT_BUILD_PAOPAO2 = 118;
	public static final int IMG_EFFECT_BUILD_PAOPAO3 = 119;
	public static final int IMG_EFFECT_DIAN0 = 120;
	public static final int IMG_EFFECT_DIAN1 = 121;
	public static final int IMG_EFFECT_DIANPAO_HIT0 = 122;
	public static final int IMG_EFFECT_DIANPAO_HIT1 = 123;
	public static final int IMG_EFFECT_ITEM_ICE_BOOM0 = 124;
	public static final int IMG_EFFECT_ITEM_ICE_BOOM1 = 125;
	public static final int IMG_EFFECT_ITEM_ICE_BOOM2 = 126;
	/**
	 * A lone image at 127, after the three ITEM_ICE_BOOM frames and before the level-up run, so it
	 * is reached from neither run by an in-range offset.
	 */
	public static final int IMG_EFFECT_ITEM_ICE_MOVE = 127;
	/**
	 * Ten frames, 128 to 137: IMG_EFFECT_LEVELUP0 + 9 = 137 = IMG_EFFECT_LEVELUP9.
	 */
	public static final int IMG_EFFECT_LEVELUP0 = 128;
	public static final int IMG_EFFECT_LEVELUP1 = 129;
	public static final int IMG_EFFECT_LEVELUP2 = 130;
	public static final int IMG_EFFECT_LEVELUP3 = 131;
	public static final int IMG_EFFECT_LEVELUP4 = 132;
	public static final int IMG_EFFECT_LEVELUP5 = 133;
	public static final int IMG_EFFECT_LEVELUP6 = 134;
	public static final int IMG_EFFECT_LEVELUP7 = 135;
	public static final int IMG_EFFECT_LEVELUP8 = 136;
	public static final int IMG_EFFECT_LEVELUP9 = 137;
	/**
	 * Three frames, 138 to 140.
	 */
	public static final int IMG_EFFECT_NORMAL_HIT0 = 138;
	public static final int IMG_EFFECT_NORMAL_HIT1 = 139;
	public static final int IMG_EFFECT_NORMAL_HIT2 = 140;
	/**
	 * Seven frames, 141 to 147; IMG_EFFECT_PAODAN_BUYUPAODAN0 + 6 = 147 is the last, and + 7
	 * already lands on IMG_EFFECT_PAOPAO0.
	 */
	public static final int IMG_EFFECT_PAODAN_BUYUPAODAN0 = 141;
	public static final int IMG_EFFECT_PAODAN_BUYUPAODAN1 = 142;
	public static final int IMG_EFFECT_PAODAN_BUYUPAODAN2 = 143;
	public static final int IMG_EFFECT_PAODAN_BUYUPAODAN3 = 144;
	public static final int IMG_EFFECT_PAODAN_BUYUPAODAN4 = 145;
	public static final int IMG_EFFECT_PAODAN_BUYUPAODAN5 = 146;
	public static final int IMG_EFFECT_PAODAN_BUYUPAODAN6 = 147;
	/**
	 * Nine frames, 148 to 156, then the five IMG_EFFECT_PAOPAOSUI frames at 157 to 161, so
	 * IMG_EFFECT_PAOPAO0 + 9 is IMG_EFFECT_PAOPAOSUI0.
	 */
	public static final int IMG_EFFECT_PAOPAO0 = 148;
	public static final int IMG_EFFECT_PAOPAO1 = 149;
	public static final int IMG_EFFECT_PAOPAO2 = 150;
	public static final int IMG_EFFECT_PAOPAO3 = 151;
	public static final int IMG_EFFECT_PAOPAO4 = 152;
	public static final int IMG_EFFECT_PAOPAO5 = 153;
	public static final int IMG_EFFECT_PAOPAO6 = 154;
	public static final int IMG_EFFECT_PAOPAO7 = 155;
	public static final int IMG_EFFECT_PAOPAO8 = 156;
	public static final int IMG_EFFECT_PAOPAOSUI0 = 157;
	public static final int IMG_EFFECT_PAOPAOSUI1 = 158;
	public static final int IMG_EFFECT_PAOPAOSUI2 = 159;
	public static final int IMG_EFFECT_PAOPAOSUI3 = 160;
	public static final int IMG_EFFECT_PAOPAOSUI4 = 161;
	/**
	 * Three frames, 162 to 164.
	 */
	public static final int IMG_EFFECT_XUANYUN0 = 162;
	public static final int IMG_EFFECT_XUANYUN1 = 163;
	public static final int IMG_EFFECT_XUANYUN2 = 164;
	/**
	 * The two-part suffix n_m maps to IMG_EFFECT_YUWANG0_0 + 2n + m for n from 0 to 2 and m of 0
	 * or 1: IMG_EFFECT_YUWANG2_1 is 165 + 4 + 1 = 170.
	 */
	public static final int IMG_EFFECT_YUWANG0_0 = 165;
	public static final int IMG_EFFECT_YUWANG0_1 = 166;
	public static final int IMG_EFFECT_YUWANG1_0 = 167;
	public static final int IMG_EFFECT_YUWANG1_1 = 168;
	public static final int IMG_EFFECT_YUWANG2_0 = 169;
	public static final int IMG_EFFECT_YUWANG2_1 = 170;
	/**
	 * Six ids, 171 to 176, not a frame run; only DATASTR0 and DATASTR1 form an adjacent pair (173,
	 * 174).
	 */
	public static final int IMG_GAMEDATA_ALL_STR = 171;
	public static final int IMG_GAMEDATA_BG = 172;
	public static final int IMG_GAMEDATA_DATASTR0 = 173;
	public static final int IMG_GAMEDATA_DATASTR1 = 174;
	public static final int IMG_GAMEDATA_OPTION = 175;
	public static final int IMG_GAMEDATA_SOUND = 176;
	/**
	 * IMG_HETUN0 is 177; frames are 177 to 186 and the die frames 187 to 190, IMG_HETUN0 + 10
	 * onward.
	 */
	public static final int IMG_HETUN0 = 177;
	public static final int IMG_HETUN1 = 178;
	public static final int IMG_HETUN2 = 179;
	public static final int IMG_HETUN3 = 180;
	public static final int IMG_HETUN4 = 181;
	public static final int IMG_HETUN5 = 182;
	public static final int IMG_HETUN6 = 183;
	public static final int IMG_HETUN7 = 184;
	public static final int IMG_HETUN8 = 185;
	public static final int IMG_HETUN9 = 186;
	public static final int IMG_HETUN_DIE0 = 187;
	public static final int IMG_HETUN_DIE1 = 188;
	public static final int IMG_HETUN_DIE2 = 189;
	public static final int IMG_HETUN_DIE3 = 190;
	/**
	 * IMG_HONGBAI (191 to 204) and IMG_HONGZI (205 to 218) follow back to back, so the last
	 * HONGBAI die frame, 204, is directly before IMG_HONGZI0.
	 */
	public static final int IMG_HONGBAI0 = 191;
	public static final int IMG_HONGBAI1 = 192;
	public static final int IMG_HONGBAI2 = 193;
	public static final int IMG_HONGBAI3 = 194;
	public static final int IMG_HONGBAI4 = 195;
	public static final int IMG_HONGBAI5 = 196;
	public static final int IMG_HONGBAI6 = 197;
	public static final int IMG_HONGBAI7 = 198;
	public static final int IMG_HONGBAI8 = 199;
	public static final int IMG_HONGBAI9 = 200;
	public static final int IMG_HONGBAI_DIE0 = 201;
	public static final int IMG_HONGBAI_DIE1 = 202;
	public static final int IMG_HONGBAI_DIE2 = 203;
	public static final int IMG_HONGBAI_DIE3 = 204;
	public static final int IMG_HONGZI0 = 205;
	public static final int IMG_HONGZI1 = 206;
	public static final int IMG_HONGZI2 = 207;
	public static final int IMG_HONGZI3 = 208;
	public static final int IMG_HONGZI4 = 209;
	public static final int IMG_HONGZI5 = 210;
	public static final int IMG_HONGZI6 = 211;
	public static final int IMG_HONGZI7 = 212;
	public static final int IMG_HONGZI8 = 213;
	public static final int IMG_HONGZI9 = 214;
	public static final int IMG_HONGZI_DIE0 = 215;
	public static final int IMG_HONGZI_DIE1 = 216;
	public static final int IMG_HONGZI_DIE2 = 217;
	public static final int IMG_HONGZI_DIE3 = 218;
	/**
	 * This run is shorter and its suffixes skip: ids 219, 220 and 221 carry 0, 1 and 2, ids 222
	 * and 223 carry 4 and 5, and the die images are _DIE0 at 224 and _DIE2 at 225.
	 * IMG_HUANGJINSHA0 + k matches the name suffix only for k up to 2, while the files follow the
	 * names (FILE[222] is "img/huangjinsha4.png"), so code stepping through it counts five frames
	 * and two die frames.
	 */
	public static final int IMG_HUANGJINSHA0 = 219;
	public static final int IMG_HUANGJINSHA1 = 220;
	public static final int IMG_HUANGJINSHA2 = 221;
	public static final int IMG_HUANGJINSHA4 = 222;
	public static final int IMG_HUANGJINSHA5 = 223;
	public static final int IMG_HUANGJINSHA_DIE0 = 224;
	public static final int IMG_HUANGJINSHA_DIE2 = 225;
	/**
	 * IMG_HUANGYU0 is 226; frames 226 to 235, die frames 236 to 239.
	 */
	public static final int IMG_HUANGYU0 = 226;
	public static final int IMG_HUANGYU1 = 227;
	public static final int IMG_HUANGYU2 = 228;
	public static final int IMG_HUANGYU3 = 229;
	public static final int IMG_HUANGYU4 = 230;
	public static final int IMG_HUANGYU5 = 231;
	public static final int IMG_HUANGYU6 = 232;
	public static final int IMG_HUANGYU7 = 233;
	public static final int IMG_HUANGYU8 = 234;
	public static final int IMG_HUANGYU9 = 235;
	public static final int IMG_HUANGYU_DIE0 = 236;
	public static final int IMG_HUANGYU_DIE1 = 237;
	public static final int IMG_HUANGYU_DIE2 = 238;
	public static final int IMG_HUANGYU_DIE3 = 239;
	/**
	 * Five separate icons, 240 to 244.
	 */
	public static final int IMG_ICON_PAO_DIANWANG = 240;
	public static final int IMG_ICON_PAO_GONGCHANG = 241;
	public static final int IMG_ICON_PAO_YUCHA = 242;
	public static final int IMG_ICON_PAO_YUSHI = 243;
	public static final int IMG_ICON_PAO_YUWANG = 244;
	/**
	 * ITEM_BOOM has three frames (245 to 247), ITEM_CI two (248, 249) and ITEM_SELECT_FLASH two
	 * (250, 251), each run directly after the last.
	 */
	public static final int IMG_ITEM_BOOM0 = 245;
	public static final int IMG_ITEM_BOOM1 = 246;
	public static final int IMG_ITEM_BOOM2 = 247;
	public static final int IMG_ITEM_CI0 = 248;
	public static final int IMG_ITEM_CI1 = 249;
	public static final int IMG_ITEM_SELECT_FLASH0 = 250;
	public static final int IMG_ITEM_SELECT_FLASH1 = 251;
	/**
	 * The 10, 20 and 30 are part of the names, not offsets: the three ids are simply consecutive,
	 * 252, 253 and 254, matching "img/libao_10.png" to "img/libao_30.png".
	 */
	public static final int IMG_LIBAO_10 = 252;
	public static final int IMG_LIBAO_20 = 253;
	public static final int IMG_LIBAO_30 = 254;
	/**
	 * Five frames, 255 to 259: IMG_LOAD0 + 4 = 259 = IMG_LOAD4.
	 */
	public static final int IMG_LOAD0 = 255;
	public static final int IMG_LOAD1 = 256;
	public static final int IMG_LOAD2 = 257;
	public static final int IMG_LOAD3 = 258;
	public static final int IMG_LOAD4 = 259;
	/**
	 * Seven frames, 260 to 266, then four die frames, 267 to 270; the last is named IMG_LVYU_DIE03
	 * with the file "img/lvyu_die03.png", yet it still sits at IMG_LVYU_DIE0 + 3.
	 */
	public static final int IMG_LVYU0 = 260;
	public static final int IMG_LVYU1 = 261;
	public static final int IMG_LVYU2 = 262;
	public static final int IMG_LVYU3 = 263;
	public static final int IMG_LVYU4 = 264;
	public static final int IMG_LVYU5 = 265;
	public static final int IMG_LVYU6 = 266;
	public static final int IMG_LVYU_DIE0 = 267;
	public static final int IMG_LVYU_DIE1 = 268;
	public static final int IMG_LVYU_DIE2 = 269;
	public static final int IMG_LVYU_DIE03 = 270;
	/**
	 * Ten frames, 271 to 280: IMG_MENUWUGUI0 + 9 = 280.
	 */
	public static final int IMG_MENUWUGUI0 = 271;
	public static final int IMG_MENUWUGUI1 = 272;
	public static final int IMG_MENUWUGUI2 = 273;
	public static final int IMG_MENUWUGUI3 = 274;
	public static final int IMG_MENUWUGUI4 = 275;
	public static final int IMG_MENUWUGUI5 = 276;
	public static final int IMG_MENUWUGUI6 = 277;
	public static final int IMG_MENUWUGUI7 = 278;
	public static final int IMG_MENUWUGUI8 = 279;
	public static final int IMG_MENUWUGUI9 = 280;
	/**
	 * A pair at 281 and 282, then six single images from IMG_MENU_HELP (283) to IMG_MENU_RANK
	 * (288).
	 */
	public static final int IMG_MENU_GAMENAME0 = 281;
	public static final int IMG_MENU_GAMENAME1 = 282;
	public static final int IMG_MENU_HELP = 283;
	public static final int IMG_MENU_MORE = 284;
	public static final int IMG_MENU_NAME_XIN = 285;
	public static final int IMG_MENU_OPTION = 286;
	public static final int IMG_MENU_QIANGHAU = 287;
	public static final int IMG_MENU_RANK = 288;
	/**
	 * Digit images for Tools.draw_numToImg, which takes an int[] of ten ids and indexes it by each
	 * decimal digit: with digits = {289, …, 298}, the number 105 draws ids 290, 289 and 294 left
	 * to right, each placed at the previous one's right edge.
	 */
	public static final int IMG_NUM_GOLDNUM0 = 289;
	public static final int IMG_NUM_GOLDNUM1 = 290;
	public static final int IMG_NUM_GOLDNUM2 = 291;
	public static final int IMG_NUM_GOLDNUM3 = 292;
	public static final int IMG_NUM_GOLDNUM4 = 293;
	public static final int IMG_NUM_GOLDNUM5 = 294;
	public static final int IMG_NUM_GOLDNUM6 = 295;
	public static final int IMG_NUM_GOLDNUM7 = 296;
	public static final int IMG_NUM_GOLDNUM8 = 297;
	public static final int IMG_NUM_GOLDNUM9 = 298;
	/**
	 * Sits at 299, just past digit 9, so draw_numToImg's digit index, 0 to 9, never reaches it and
	 * it is drawn separately.
	 */
	public static final int IMG_NUM_GOLDNUM_JIA = 299;
	/**
	 * Here the extra image comes first, at 300, and the digits follow at 301 to 310, so digit d is
	 * IMG_NUM_SELECBG_NUM0 + d, not IMG_NUM_SELECBG_GANG + d.
	 */
	public static final int IMG_NUM_SELECBG_GANG = 300;
	public static final int IMG_NUM_SELECBG_NUM0 = 301;
	public static final int IMG_NUM_SELECBG_NUM1 = 302;
	public static final int IMG_NUM_SELECBG_NUM2 = 303;
	public static final int IMG_NUM_SELECBG_NUM3 = 304;
	public static final int IMG_NUM_SELECBG_NUM4 = 305;
	public static final int IMG_NUM_SELECBG_NUM5 = 306;
	public static final int IMG_NUM_SELECBG_NUM6 = 307;
	public static final int IMG_NUM_SELECBG_NUM7 = 308;
	public static final int IMG_NUM_SELECBG_NUM8 = 309;
	public static final int IMG_NUM_SELECBG_NUM9 = 310;
	/**
	 * Four more ten-digit runs follow back to back: SELLNUM 311 to 320, SHOPNUM 321 to 330, UINUM
	 * 331 to 340 and WIN_LOSS_NUM 341 to 350; each fills a draw_numToImg digit array as base + 0
	 * to base + 9.
	 */
	public static final int IMG_NUM_SELLNUM0 = 311;
	public static final int IMG_NUM_SELLNUM1 = 312;
	public static final int IMG_NUM_SELLNUM2 = 313;
	public static final int IMG_NUM_SELLNUM3 = 314;
	public static final int IMG_NUM_SELLNUM4 = 315;
	public static final int IMG_NUM_SELLNUM5 = 316;
	public static final int IMG_NUM_SELLNUM6 = 317;
	public static final int IMG_NUM_SELLNUM7 = 318;
	public static final int IMG_NUM_SELLNUM8 = 319;
	public static final int IMG_NUM_SELLNUM9 = 320;
	public static final int IMG_NUM_SHOPNUM0 = 321;
	public static final int IMG_NUM_SHOPNUM1 = 322;
	public static final int IMG_NUM_SHOPNUM2 = 323;
	public static final int IMG_NUM_SHOPNUM3 = 324;
	public static final int IMG_NUM_SHOPNUM4 = 325;
	public static final int IMG_NUM_SHOPNUM5 = 326;
	public static final int IMG_NUM_SHOPNUM6 = 327;
	public static final int IMG_NUM_SHOPNUM7 = 328;
	public static final int IMG_NUM_SHOPNUM8 = 329;
	public static final int IMG_NUM_SHOPNUM9 = 330;
	public static final int IMG_NUM_UINUM0 = 331;
	public static final int IMG_NUM_UINUM1 = 332;
	public static final int IMG_NUM_UINUM2 = 333;
	public static final int IMG_NUM_UINUM3 = 334;
	public static final int IMG_NUM_UINUM4 = 335;
	public static final int IMG_NUM_UINUM5 = 336;
	public static final int IMG_NUM_UINUM6 = 337;
	public static final int IMG_NUM_UINUM7 = 338;
	public static final int IMG_NUM_UINUM8 = 339;
	public static final int IMG_NUM_UINUM9 = 340;
	public static final int IMG_NUM_WIN_LOSS_NUM0 = 341;
	public static final int IMG_NUM_WIN_LOSS_NUM1 = 342;
	public static final int IMG_NUM_WIN_LOSS_NUM2 = 343;
	public static final int IMG_NUM_WIN_LOSS_NUM3 = 344;
	public static final int IMG_NUM_WIN_LOSS_NUM4 = 345;
	public static final int IMG_NUM_WIN_LOSS_NUM5 = 346;
	public static final int IMG_NUM_WIN_LOSS_NUM6 = 347;
	public static final int IMG_NUM_WIN_LOSS_NUM7 = 348;
	public static final int IMG_NUM_WIN_LOSS_NUM8 = 349;
	public static final int IMG_NUM_WIN_LOSS_NUM9 = 350;
	/**
	 * Sixteen ids, 351 to 366: IMG_ORN0 + 15 = 366 = IMG_ORN15.
	 */
	public static final int IMG_ORN0 = 351;
	public static final int IMG_ORN1 = 352;
	public static final int IMG_ORN2 = 353;
	public static final int IMG_ORN3 = 354;
	public static final int IMG_ORN4 = 355;
	public static final int IMG_ORN5 = 356;
	public static final int IMG_ORN6 = 357;
	public static final int IMG_ORN7 = 358;
	public static final int IMG_ORN8 = 359;
	public static final int IMG_ORN9 = 360;
	public static final int IMG_ORN10 = 361;
	public static final int IMG_ORN11 = 362;
	public static final int IMG_ORN12 = 363;
	public static final int IMG_ORN13 = 364;
	public static final int IMG_ORN14 = 365;
	public static final int IMG_ORN15 = 366;
	/**
	 * IMG_PAODAN_CHUANCI0 stands alone at 367; the two-part names after it follow
	 * IMG_PAODAN_CHUANCI1_0 + 2(n − 1) + m, so IMG_PAODAN_CHUANCI2_1 is 368 + 2 + 1 = 371.
	 */
	public static final int IMG_PAODAN_CHUANCI0 = 367;
	public static final int IMG_PAODAN_CHUANCI1_0 = 368;
	public static final int IMG_PAODAN_CHUANCI1_1 = 369;
	public static final int IMG_PAODAN_CHUANCI2_0 = 370;
	public static final int IMG_PAODAN_CHUANCI2_1 = 371;
	/**
	 * A pair at 372 and 373.
	 */
	public static final int IMG_PAODAN_DIANPAO0 = 372;
	public static final int IMG_PAODAN_DIANPAO1 = 373;
	/**
	 * Seven frames, 374 to 380, with suffixes 0 to 6.
	 */
	public static final int IMG_PAODAN_PAO0 = 374;
	public static final int IMG_PAODAN_PAO1 = 375;
	public static final int IMG_PAODAN_PAO2 = 376;
	public static final int IMG_PAODAN_PAO3 = 377;
	public static final int IMG_PAODAN_PAO4 = 378;
	public static final int IMG_PAODAN_PAO5 = 379;
	public static final int IMG_PAODAN_PAO6 = 380;
	/**
	 * IMG_PAODAN_YUSHI_LEVEL0 to 2 take 381 to 383 and IMG_PAODAN_YUWANG0 to 2 take 384 to 386, so
	 * level n is the run's first id plus n.
	 */
	public static final int IMG_PAODAN_YUSHI_LEVEL0 = 381;
	public static final int IMG_PAODAN_YUSHI_LEVEL1 = 382;
	public static final int IMG_PAODAN_YUSHI_LEVEL2 = 383;
	public static final int IMG_PAODAN_YUWANG0 = 384;
	public static final int IMG_PAODAN_YUWANG1 = 385;
	public static final int IMG_PAODAN_YUWANG2 = 386;
	/**
	 * Two digits, a then b, give 387 + 2a + b for a from 0 to 6 and b of 0 or 1: IMG_PAO_BUYUPAO50
	 * is 387 + 10 + 0 = 397, and the last, 61, is 400.
	 */
	public static final int IMG_PAO_BUYUPAO00 = 387;
	public static final int IMG_PAO_BUYUPAO01 = 388;
	public static final int IMG_PAO_BUYUPAO10 = 389;
	public static final int IMG_PAO_BUYUPAO11 = 390;
	public static final int IMG_PAO_BUYUPAO20 = 391;
	public static final int IMG_PAO_BUYUPAO21 = 392;
	public static final int IMG_PAO_BUYUPAO30 = 393;
	public static final int IMG_PAO_BUYUPAO31 = 394;
	public static final int IMG_PAO_BUYUPAO40 = 395;
	public static final int IMG_PAO_BUYUPAO41 = 396;
	public static final int IMG_PAO_BUYUPAO50 = 397;
	public static final int IMG_PAO_BUYUPAO51 = 398;
	public static final int IMG_PAO_BUYUPAO60 = 399;
	public static final int IMG_PAO_BUYUPAO61 = 400;
	/**
	 * Each of these runs is LEVELn_m with n from 0 to 2 and m of 0 or 1, laid out as base + 2n +
	 * m: CHUANCI from 401, GONGCHANG from 410, YUSHI from 416 and YUWANG from 422, so
	 * IMG_PAO_GONGCHANG_LEVEL2_1 is 410 + 4 + 1 = 415.
	 */
	public static final int IMG_PAO_CHUANCI_LEVEL0_0 = 401;
	public static final int IMG_PAO_CHUANCI_LEVEL0_1 = 402;
	public static final int IMG_PAO_CHUANCI_LEVEL1_0 = 403;
	public static final int IMG_PAO_CHUANCI_LEVEL1_1 = 404;
	public static final int IMG_PAO_CHUANCI_LEVEL2_0 = 405;
	public static final int IMG_PAO_CHUANCI_LEVEL2_1 = 406;
	/**
	 * One image per level, 407 to 409, not a pair, so the base + 2n + m layout of its neighbours
	 * does not apply: level n is IMG_PAO_DIANPAO_LEVEL0 + n.
	 */
	public static final int IMG_PAO_DIANPAO_LEVEL0 = 407;
	public static final int IMG_PAO_DIANPAO_LEVEL1 = 408;
	public static final int IMG_PAO_DIANPAO_LEVEL2 = 409;
	public static final int IMG_PAO_GONGCHANG_LEVEL0_0 = 410;
	public static final int IMG_PAO_GONGCHANG_LEVEL0_1 = 411;
	public static final int IMG_PAO_GONGCHANG_LEVEL1_0 = 412;
	public static final int IMG_PAO_GONGCHANG_LEVEL1_1 = 413;
	public static final int IMG_PAO_GONGCHANG_LEVEL2_0 = 414;
	public static final int IMG_PAO_GONGCHANG_LEVEL2_1 = 415;
	public static final int IMG_PAO_YUSHI_LEVEL0_0 = 416;
	public static final int IMG_PAO_YUSHI_LEVEL0_1 = 417;
	public static final int IMG_PAO_YUSHI_LEVEL1_0 = 418;
	public static final int IMG_PAO_YUSHI_LEVEL1_1 = 419;
	public static final int IMG_PAO_YUSHI_LEVEL2_0 = 420;
	public static final int IMG_PAO_YUSHI_LEVEL2_1 = 421;
	public static final int IMG_PAO_YUWANG_LEVEL0_0 = 422;
	public static final int IMG_PAO_YUWANG_LEVEL0_1 = 423;
	public static final int IMG_PAO_YUWANG_LEVEL1_0 = 424;
	public static final int IMG_PAO_YUWANG_LEVEL1_1 = 425;
	public static final int IMG_PAO_YUWANG_LEVEL2_0 = 426;
	public static final int IMG_PAO_YUWANG_LEVEL2_1 = 427;
	/**
	 * The LEFT, LOCK and RIGHT pairs take 428 to 433, each second image at its first plus one,
	 * then three single images at 434 to 436.
	 */
	public static final int IMG_SELECTBG_LEFT0 = 428;
	public static final int IMG_SELECTBG_LEFT1 = 429;
	public static final int IMG_SELECTBG_LOCK0 = 430;
	public static final int IMG_SELECTBG_LOCK1 = 431;
	public static final int IMG_SELECTBG_RIGHT0 = 432;
	public static final int IMG_SELECTBG_RIGHT1 = 433;
	public static final int IMG_SELECTBG_SELECT = 434;
	public static final int IMG_SELECTBG_STR = 435;
	public static final int IMG_SELECTMISSION_STR = 436;
	/**
	 * Six frames, 437 to 442, then die frames 443 to 446; IMG_SHAYU0 + 6 is already
	 * IMG_SHAYU_DIE0, so a frame counter here wraps at six, not ten.
	 */
	public static final int IMG_SHAYU0 = 437;
	public static final int IMG_SHAYU1 = 438;
	public static final int IMG_SHAYU2 = 439;
	public static final int IMG_SHAYU3 = 440;
	public static final int IMG_SHAYU4 = 441;
	public static final int IMG_SHAYU5 = 442;
	public static final int IMG_SHAYU_DIE0 = 443;
	public static final int IMG_SHAYU_DIE1 = 444;
	public static final int IMG_SHAYU_DIE2 = 445;
	public static final int IMG_SHAYU_DIE3 = 446;
	/**
	 * Shop images take 447 to 470; BUYITEM, BUYZHENZHU and SONGLIBAO are adjacent 0/1 pairs,
	 * SHOP_LIBAO0 to 3 run 457 to 460 and SHOP_ZHENZHU0 to 2 run 468 to 470, with single images
	 * between.
	 */
	public static final int IMG_SHOP_50OFF = 447;
	public static final int IMG_SHOP_BUY = 448;
	public static final int IMG_SHOP_BUYITEM0 = 449;
	public static final int IMG_SHOP_BUYITEM1 = 450;
	public static final int IMG_SHOP_BUYZHENZHU0 = 451;
	public static final int IMG_SHOP_BUYZHENZHU1 = 452;
	public static final int IMG_SHOP_CHA = 453;
	public static final int IMG_SHOP_CHAKAN = 454;
	public static final int IMG_SHOP_JIHUO_STR = 455;
	public static final int IMG_SHOP_KUANG = 456;
	public static final int IMG_SHOP_LIBAO0 = 457;
	public static final int IMG_SHOP_LIBAO1 = 458;
	public static final int IMG_SHOP_LIBAO2 = 459;
	public static final int IMG_SHOP_LIBAO3 = 460;
	public static final int IMG_SHOP_LINGQU = 461;
	public static final int IMG_SHOP_NOMONEY = 462;
	public static final int IMG_SHOP_REMAI = 463;
	public static final int IMG_SHOP_SONGLIBAO0 = 464;
	public static final int IMG_SHOP_SONGLIBAO1 = 465;
	public static final int IMG_SHOP_SONGLIBAO_STR = 466;
	public static final int IMG_SHOP_TUIJIAN = 467;
	public static final int IMG_SHOP_ZHENZHU0 = 468;
	public static final int IMG_SHOP_ZHENZHU1 = 469;
	public static final int IMG_SHOP_ZHENZHU2 = 470;
	/**
	 * IMG_SHUIMU0 is 471; frames 471 to 480, die frames 481 to 484.
	 */
	public static final int IMG_SHUIMU0 = 471;
	public static final int IMG_SHUIMU1 = 472;
	public static final int IMG_SHUIMU2 = 473;
	public static final int IMG_SHUIMU3 = 474;
	public static final int IMG_SHUIMU4 = 475;
	public static final int IMG_SHUIMU5 = 476;
	public static final int IMG_SHUIMU6 = 477;
	public static final int IMG_SHUIMU7 = 478;
	public static final int IMG_SHUIMU8 = 479;
	public static final int IMG_SHUIMU9 = 480;
	public static final int IMG_SHUIMU_DIE0 = 481;
	public static final int IMG_SHUIMU_DIE1 = 482;
	public static final int IMG_SHUIMU_DIE2 = 483;
	public static final int IMG_SHUIMU_DIE3 = 484;
	/**
	 * Two single images, 485 and 486.
	 */
	public static final int IMG_TOWNBUTTON_LEVELUP = 485;
	public static final int IMG_TOWNBUTTON_SELL = 486;
	/**
	 * UI images run from 487 to IMG_UO_NO1 at 543, mostly single images with a few adjacent 0/1
	 * pairs.
	 */
	public static final int IMG_UI_BIGPAO_BG = 487;
	public static final int IMG_UI_BIGPAO_LEVELDOWN = 488;
	public static final int IMG_UI_BIGPAO_LEVELUP = 489;
	public static final int IMG_UI_BUILD = 490;
	public static final int IMG_UI_BUTTON_PAUSE = 491;
	/**
	 * Three separate ids, 492, 493 and 494: the unsuffixed IMG_UI_BUTTON_RESUME is its own file,
	 * "img/ui_button_resume.png", and is not the same image as IMG_UI_BUTTON_RESUME0.
	 */
	public static final int IMG_UI_BUTTON_RESUME = 492;
	public static final int IMG_UI_BUTTON_RESUME0 = 493;
	public static final int IMG_UI_BUTTON_RESUME1 = 494;
	public static final int IMG_UI_BUTTON_RETRY0 = 495;
	public static final int IMG_UI_BUTTON_RETRY1 = 496;
	public static final int IMG_UI_BUTTON_SELECTMISSION0 = 497;
	public static final int IMG_UI_BUTTON_SELECTMISSION1 = 498;
	public static final int IMG_UI_BUYGOLD0 = 499;
	public static final int IMG_UI_BUYGOLD1 = 500;
	public static final int IMG_UI_EXITGAME_STR = 501;
	public static final int IMG_UI_GAMELOSS = 502;
	public static final int IMG_UI_GAMEWIN = 503;
	public static final int IMG_UI_GANG = 504;
	public static final int IMG_UI_GOLD_BG = 505;
	public static final int IMG_UI_HEART = 506;
	public static final int IMG_UI_HP = 507;
	public static final int IMG_UI_HP_BG = 508;
	public static final int IMG_UI_ICE_CENTER = 509;
	public static final int IMG_UI_ICE_GOLD = 510;
	public static final int IMG_UI_ICE_HP = 511;
	public static final int IMG_UI_ICE_ITEM = 512;
	public static final int IMG_UI_ICE_MENU = 513;
	public static final int IMG_UI_ICE_MYGOLD = 514;
	public static final int IMG_UI_ICON_ITEM_BOOM = 515;
	public static final int IMG_UI_ICON_ITEM_CI = 516;
	public static final int IMG_UI_ICON_ITEM_FLASH = 517;
	public static final int IMG_UI_ICON_ITEM_ICE = 518;
	public static final int IMG_UI_JIANTOU = 519;
	public static final int IMG_UI_JIANTOU1 = 520;
	public static final int IMG_UI_LEVELUP_MAX = 521;
	/**
	 * Its 1 counterpart is IMG_UO_NO1 at 543, not the next id: IMG_UI_NO0 + 1 is 523,
	 * IMG_UI_PAUSE, so the two are referred to by name rather than by offset.
	 */
	public static final int IMG_UI_NO0 = 522;
	public static final int IMG_UI_PAUSE = 523;
	public static final int IMG_UI_PAUSE_BG = 524;
	public static final int IMG_UI_RETURNMENU = 525;
	public static final int IMG_UI_RETURNMENU_BG = 526;
	public static final int IMG_UI_RETURNMENU_STR = 527;
	public static final int IMG_UI_SHOP0 = 528;
	public static final int IMG_UI_SHOP1 = 529;
	public static final int IMG_UI_SMALLGOLD = 530;
	public static final int IMG_UI_SPEED1 = 531;
	public static final int IMG_UI_SPEED_PAUSE_MENU_BG = 532;
	public static final int IMG_UI_TRAGET0 = 533;
	public static final int IMG_UI_TRAGET1 = 534;
	public static final int IMG_UI_WAY = 535;
	public static final int IMG_UI_WAYBG = 536;
	/**
	 * Three ids, 537 to 539, so IMG_UI_WINLEVEL0 + n for n from 0 to 2.
	 */
	public static final int IMG_UI_WINLEVEL0 = 537;
	public static final int IMG_UI_WINLEVEL1 = 538;
	public static final int IMG_UI_WINLEVEL2 = 539;
	/**
	 * An adjacent pair, 540 and 541, unlike IMG_UI_NO0 and IMG_UO_NO1.
	 */
	public static final int IMG_UI_YES0 = 540;
	public static final int IMG_UI_YES1 = 541;
	public static final int IMG_UI_ZHENGZHU = 542;
	public static final int IMG_UO_NO1 = 543;
	/**
	 * Suffixes start at 1, not 0: IMG_WAY_1 is 544, so way n is IMG_WAY_1 + (n − 1), and
	 * IMG_WAY_11 is 544 + 10 = 554, while the IMG_BG0_WAY run counts from 0.
	 */
	public static final int IMG_WAY_1 = 544;
	public static final int IMG_WAY_2 = 545;
	public static final int IMG_WAY_3 = 546;
	public static final int IMG_WAY_4 = 547;
	public static final int IMG_WAY_5 = 548;
	public static final int IMG_WAY_6 = 549;
	public static final int IMG_WAY_7 = 550;
	public static final int IMG_WAY_8 = 551;
	public static final int IMG_WAY_9 = 552;
	public static final int IMG_WAY_10 = 553;
	public static final int IMG_WAY_11 = 554;
	/**
	 * Eleven ids, 555 to 565, with one 0/1 pair (BIGSTART, 556 and 557); IMG_WEAPONUP_QIANGHAU0
	 * (560) and IMG_WEAPONUP_QIANGHUA1 (561) are adjacent, and each loads the file spelled like
	 * its own name.
	 */
	public static final int IMG_WEAPONUP_BG = 555;
	public static final int IMG_WEAPONUP_BIGSTART0 = 556;
	public static final int IMG_WEAPONUP_BIGSTART1 = 557;
	public static final int IMG_WEAPONUP_DIANWANG = 558;
	public static final int IMG_WEAPONUP_GONGCHAN = 559;
	public static final int IMG_WEAPONUP_QIANGHAU0 = 560;
	public static final int IMG_WEAPONUP_QIANGHUA1 = 561;
	public static final int IMG_WEAPONUP_WANG = 562;
	public static final int IMG_WEAPONUP_YUCHA = 563;
	public static final int IMG_WEAPONUP_YUER = 564;
	public static final int IMG_WEAPONUP_ZHENZHU = 565;
	/**
	 * A single image at 566, just before the IMG_WUGUI_BIG run.
	 */
	public static final int IMG_WEAPON_BUY = 566;
	/**
	 * IMG_WUGUI_BIG0 is 567; frames 567 to 576, die frames 577 to 580.
	 */
	public static final int IMG_WUGUI_BIG0 = 567;
	public static final int IMG_WUGUI_BIG1 = 568;
	public static final int IMG_WUGUI_BIG2 = 569;
	public static final int IMG_WUGUI_BIG3 = 570;
	public static final int IMG_WUGUI_BIG4 = 571;
	public static final int IMG_WUGUI_BIG5 = 572;
	public static final int IMG_WUGUI_BIG6 = 573;
	public static final int IMG_WUGUI_BIG7 = 574;
	public static final int IMG_WUGUI_BIG8 = 575;
	public static final int IMG_WUGUI_BIG9 = 576;
	public static final int IMG_WUGUI_BIG_DIE0 = 577;
	public static final int IMG_WUGUI_BIG_DIE1 = 578;
	public static final int IMG_WUGUI_BIG_DIE2 = 579;
	public static final int IMG_WUGUI_BIG_DIE3 = 580;
	/**
	 * Follows straight on from the big run's last die frame (580), so IMG_WUGUI_BIG0 + 14 is
	 * IMG_WUGUI_SMALL0, 581.
	 */
	public static final int IMG_WUGUI_SMALL0 = 581;
	public static final int IMG_WUGUI_SMALL1 = 582;
	public static final int IMG_WUGUI_SMALL2 = 583;
	public static final int IMG_WUGUI_SMALL3 = 584;
	public static final int IMG_WUGUI_SMALL4 = 585;
	public static final int IMG_WUGUI_SMALL5 = 586;
	public static final int IMG_WUGUI_SMALL6 = 587;
	public static final int IMG_WUGUI_SMALL7 = 588;
	public static final int IMG_WUGUI_SMALL8 = 589;
	public static final int IMG_WUGUI_SMALL9 = 590;
	public static final int IMG_WUGUI_SMALL_DIE0 = 591;
	public static final int IMG_WUGUI_SMALL_DIE1 = 592;
	public static final int IMG_WUGUI_SMALL_DIE2 = 593;
	public static final int IMG_WUGUI_SMALL_DIE3 = 594;
	/**
	 * IMG_WUZEI0 is 595; frames 595 to 604, die frames 605 to 608.
	 */
	public static final int IMG_WUZEI0 = 595;
	public static final int IMG_WUZEI1 = 596;
	public static final int IMG_WUZEI2 = 597;
	public static final int IMG_WUZEI3 = 598;
	public static final int IMG_WUZEI4 = 599;
	public static final int IMG_WUZEI5 = 600;
	public static final int IMG_WUZEI6 = 601;
	public static final int IMG_WUZEI7 = 602;
	public static final int IMG_WUZEI8 = 603;
	public static final int IMG_WUZEI9 = 604;
	public static final int IMG_WUZEI_DIE0 = 605;
	public static final int IMG_WUZEI_DIE1 = 606;
	public static final int IMG_WUZEI_DIE2 = 607;
	public static final int IMG_WUZEI_DIE3 = 608;
	/**
	 * IMG_XIAWEI0 is 609; frames 609 to 618, die frames 619 to 622.
	 */
	public static final int IMG_XIAWEI0 = 609;
	public static final int IMG_XIAWEI1 = 610;
	public static final int IMG_XIAWEI2 = 611;
	public static final int IMG_XIAWEI3 = 612;
	public static final int IMG_XIAWEI4 = 613;
	public static final int IMG_XIAWEI5 = 614;
	public static final int IMG_XIAWEI6 = 615;
	public static final int IMG_XIAWEI7 = 616;
	public static final int IMG_XIAWEI8 = 617;
	public static final int IMG_XIAWEI9 = 618;
	public static final int IMG_XIAWEI_DIE0 = 619;
	public static final int IMG_XIAWEI_DIE1 = 620;
	public static final int IMG_XIAWEI_DIE2 = 621;
	public static final int IMG_XIAWEI_DIE3 = 622;
	/**
	 * IMG_YAOYU0 is 623; frames 623 to 632, die frames 633 to 636.
	 */
	public static final int IMG_YAOYU0 = 623;
	public static final int IMG_YAOYU1 = 624;
	public static final int IMG_YAOYU2 = 625;
	public static final int IMG_YAOYU3 = 626;
	public static final int IMG_YAOYU4 = 627;
	public static final int IMG_YAOYU5 = 628;
	public static final int IMG_YAOYU6 = 629;
	public static final int IMG_YAOYU7 = 630;
	public static final int IMG_YAOYU8 = 631;
	public static final int IMG_YAOYU9 = 632;
	public static final int IMG_YAOYU_DIE0 = 633;
	public static final int IMG_YAOYU_DIE1 = 634;
	public static final int IMG_YAOYU_DIE2 = 635;
	/**
	 * 636 is the highest id; FILE needs an entry at every index from 0 up to it, or
	 * getMyImage(636) fails with an out-of-bounds index before any file is opened.
	 */
	public static final int IMG_YAOYU_DIE3 = 636;

	/**
	 * Paths are relative to the assets root and are opened by getMyImage through the AssetManager;
	 * a path that does not resolve makes getMyImage throw IllegalStateException with "image " and
	 * the id in its message. To add an image, put its constant and its path at the same position
	 * in both lists and renumber every id after it; if the two lists drift apart, no error is
	 * raised, and an id simply loads another image's file.
	 */
	public static final String[] FILE = {
			"img/a0.png",
			"img/a1.png",
			"img/a2.png",
			"img/a3.png",
			"img/a4.png",
			"img/a5.png",
			"img/a6.png",
			"img/a7.png",
			"img/a8.png",
			"img/a9.png",
			"img/a10.png",
			"img/a11.png",
			"img/a12.png",
			"img/a13.png",
			"img/a14.png",
			"img/a15.png",
			"img/a16.png",
			"img/a17.png",
			"img/a18.png",
			"img/a19.png",
			"img/a20.png",
			"img/a21.png",
			"img/a22.png",
			"img/a23.png",
			"img/a24.png",
			"img/a25.png",
			"img/a26.png",
			"img/a27.png",
			"img/a28.png",
			"img/a29.png",
			"img/a30.png",
			"img/a31.png",
			"img/a32.png",
			"img/a33.png",
			"img/a34.png",
			"img/a35.png",
			"img/a36.png",
			"img/a37.png",
			"img/a38.png",
			"img/a39.png",
			"img/a40.png",
			"img/a41.png",
			"img/a42.png",
			"img/a43.png",
			"img/a44.png",
			"img/a45.png",
			"img/a46.png",
			"img/a47.png",
			"img/a48.png",
			"img/a49.png",
			"img/a50.png",
			"img/a51.png",
			"img/a52.png",
			"img/a53.png",
			"img/a_null.png",
			"img/baiyu0.png",
			"img/baiyu1.png",
			"img/baiyu2.png",
			"img/baiyu3.png",
			"img/baiyu4.png",
			"img/baiyu5.png",
			"img/baiyu6.png",
			"img/baiyu7.png",
			"img/baiyu8.png",
			"img/baiyu9.png",
			"img/baiyu_die0.png",
			"img/baiyu_die1.png",
			"img/baiyu_die2.png",
			"img/baiyu_die3.png",
			"img/bg0_way0.png",
			"img/bg0_way1.png",
			"img/bg0_way2.png",
			"img/bg0_way3.png",
			"img/bg0_way4.png",
			"img/bg0_way5.png",
			"img/bg0_way6.png",
			"img/bg0_way7.png",
			"img/bg0_way8.png",
			"img/bg0_way9.png",
			"img/bg0_way10.png",
			"img/button_about0.png",
			"img/button_about1.png",
			"img/button_return0.png",
			"img/button_return1.png",
			"img/buyudaren_start0.png",
			"img/buyudaren_start1.png",
			"img/canbuild0.png",
			"img/canbuild1.png",
			"img/chengjiu_0.png",
			"img/chengjiu_1.png",
			"img/chengjiu_2.png",
			"img/chengjiu_3.png",
			"img/chengjiu_bg.png",
			"img/chengjiu_flash0.png",
			"img/chop_x.png",
			"img/denglong0.png",
			"img/denglong1.png",
			"img/denglong2.png",
			"img/denglong3.png",
			"img/denglong4.png",
			"img/denglong5.png",
			"img/denglong6.png",
			"img/denglong7.png",
			"img/denglong8.png",
			"img/denglong9.png",
			"img/denglong_die0.png",
			"img/denglong_die1.png",
			"img/denglong_die2.png",
			"img/denglong_die3.png",
			"img/dianchi0.png",
			"img/dianchi1.png",
			"img/effect_boom0.png",
			"img/effect_boom1.png",
			"img/effect_boom2.png",
			"img/effect_boom3.png",
			"img/effect_boom4.png",
			"img/effect_build_paopao0.png",
			"img/effect_build_paopao1.png",
			"img/effect_build_paopao2.png",
			"img/effect_build_paopao3.png",
			"img/effect_dian0.png",
			"img/effect_dian1.png",
			"img/effect_dianpao_hit0.png",
			"img/effect_dianpao_hit1.png",
			"img/effect_item_ice_boom0.png",
			"img/effect_item_ice_boom1.png",
			"img/effect_item_ice_boom2.png",
			"img/effect_item_ice_move.png",
			"img/effect_levelup0.png",
			"img/effect_levelup1.png",
			"img/effect_levelup2.png",
			"img/effect_levelup3.png",
			"img/effect_levelup4.png",
			"img/effect_levelup5.png",
			"img/effect_levelup6.png",
			"img/effect_levelup7.png",
			"img/effect_levelup8.png",
			"img/effect_levelup9.png",
			"img/effect_normal_hit0.png",
			"img/effect_normal_hit1.png",
			"img/effect_normal_hit2.png",
			"img/effect_paodan_buyupaodan0.png",
			"img/effect_paodan_buyupaodan1.png",
			"img/effect_paodan_buyupaodan2.png",
			"img/effect_paodan_buyupaodan3.png",
			"img/effect_paodan_buyupaodan4.png",
			"img/effect_paodan_buyupaodan5.png",
			"img/effect_paodan_buyupaodan6.png",
			"img/effect_paopao0.png",
			"img/effect_paopao1.png",
			"img/effect_paopao2.png",
			"img/effect_paopao3.png",
			"img/effect_paopao4.png",
			"img/effect_paopao5.png",
			"img/effect_paopao6.png",
			"img/effect_paopao7.png",
			"img/effect_paopao8.png",
			"img/effect_paopaosui0.png",
			"img/effect_paopaosui1.png",
			"img/effect_paopaosui2.png",
			"img/effect_paopaosui3.png",
			"img/effect_paopaosui4.png",
			"img/effect_xuanyun0.png",
			"img/effect_xuanyun1.png",
			"img/effect_xuanyun2.png",
			"img/effect_yuwang0_0.png",
			"img/effect_yuwang0_1.png",
			"img/effect_yuwang1_0.png",
			"img/effect_yuwang1_1.png",
			"img/effect_yuwang2_0.png",
			"img/effect_yuwang2_1.png",
			"img/gamedata_all_str.png",
			"img/gamedata_bg.png",
			"img/gamedata_datastr0.png",
			"img/gamedata_datastr1.png",
			"img/gamedata_option.png",
			"img/gamedata_sound.png",
			"img/hetun0.png",
			"img/hetun1.png",
			"img/hetun2.png",
			"img/hetun3.png",
			"img/hetun4.png",
			"img/hetun5.png",
			"img/hetun6.png",
			"img/hetun7.png",
			"img/hetun8.png",
			"img/hetun9.png",
			"img/hetun_die0.png",
			"img/hetun_die1.png",
			"img/hetun_die2.png",
			"img/hetun_die3.png",
			"img/hongbai0.png",
			"img/hongbai1.png",
			"img/hongbai2.png",
			"img/hongbai3.png",
			"img/hongbai4.png",
			"img/hongbai5.png",
			"img/hongbai6.png",
			"img/hongbai7.png",
			"img/hongbai8.png",
			"img/hongbai9.png",
			"img/hongbai_die0.png",
			"img/hongbai_die1.png",
			"img/hongbai_die2.png",
			"img/hongbai_die3.png",
			"img/hongzi0.png",
			"img/hongzi1.png",
			"img/hongzi2.png",
			"img/hongzi3.png",
			"img/hongzi4.png",
			"img/hongzi5.png",
			"img/hongzi6.png",
			"img/hongzi7.png",
			"img/hongzi8.png",
			"img/hongzi9.png",
			"img/hongzi_die0.png",
			"img/hongzi_die1.png",
			"img/hongzi_die2.png",
			"img/hongzi_die3.png",
			"img/huangjinsha0.png",
			"img/huangjinsha1.png",
			"img/huangjinsha2.png",
			"img/huangjinsha4.png",
			"img/huangjinsha5.png",
			"img/huangjinsha_die0.png",
			"img/huangjinsha_die2.png",
			"img/huangyu0.png",
			"img/huangyu1.png",
			"img/huangyu2.png",
			"img/huangyu3.png",
			"img/huangyu4.png",
			"img/huangyu5.png",
			"img/huangyu6.png",
			"img/huangyu7.png",
			"img/huangyu8.png",
			"img/huangyu9.png",
			"img/huangyu_die0.png",
			"img/huangyu_die1.png",
			"img/huangyu_die2.png",
			"img/huangyu_die3.png",
			"img/icon_pao_dianwang.png",
			"img/icon_pao_gongchang.png",
			"img/icon_pao_yucha.png",
			"img/icon_pao_yushi.png",
			"img/icon_pao_yuwang.png",
			"img/item_boom0.png",
			"img/item_boom1.png",
			"img/item_boom2.png",
			"img/item_ci0.png",
			"img/item_ci1.png",
			"img/item_select_flash0.png",
			"img/item_select_flash1.png",
			"img/libao_10.png",
			"img/libao_20.png",
			"img/libao_30.png",
			"img/load0.png",
			"img/load1.png",
			"img/load2.png",
			"img/load3.png",
			"img/load4.png",
			"img/lvyu0.png",
			"img/lvyu1.png",
			"img/lvyu2.png",
			"img/lvyu3.png",
			"img/lvyu4.png",
			"img/lvyu5.png",
			"img/lvyu6.png",
			"img/lvyu_die0.png",
			"img/lvyu_die1.png",
			"img/lvyu_die2.png",
			"img/lvyu_die03.png",
			"img/menuwugui0.png",
			"img/menuwugui1.png",
			"img/menuwugui2.png",
			"img/menuwugui3.png",
			"img/menuwugui4.png",
			"img/menuwugui5.png",
			"img/menuwugui6.png",
			"img/menuwugui7.png",
			"img/menuwugui8.png",
			"img/menuwugui9.png",
			"img/menu_gamename0.png",
			"img/menu_gamename1.png",
			"img/menu_help.png",
			"img/menu_more.png",
			"img/menu_name_xin.png",
			"img/menu_option.png",
			"img/menu_qianghau.png",
			"img/menu_rank.png",
			"img/num_goldnum0.png",
			"img/num_goldnum1.png",
			"img/num_goldnum2.png",
			"img/num_goldnum3.png",
			"img/num_goldnum4.png",
			"img/num_goldnum5.png",
			"img/num_goldnum6.png",
			"img/num_goldnum7.png",
			"img/num_goldnum8.png",
			"img/num_goldnum9.png",
			"img/num_goldnum_jia.png",
			"img/num_selecbg_gang.png",
			"img/num_selecbg_num0.png",
			"img/num_selecbg_num1.png",
			"img/num_selecbg_num2.png",
			"img/num_selecbg_num3.png",
			"img/num_selecbg_num4.png",
			"img/num_selecbg_num5.png",
			"img/num_selecbg_num6.png",
			"img/num_selecbg_num7.png",
			"img/num_selecbg_num8.png",
			"img/num_selecbg_num9.png",
			"img/num_sellnum0.png",
			"img/num_sellnum1.png",
			"img/num_sellnum2.png",
			"img/num_sellnum3.png",
			"img/num_sellnum4.png",
			"img/num_sellnum5.png",
			"img/num_sellnum6.png",
			"img/num_sellnum7.png",
			"img/num_sellnum8.png",
			"img/num_sellnum9.png",
			"img/num_shopnum0.png",
			"img/num_shopnum1.png",
			"img/num_shopnum2.png",
			"img/num_shopnum3.png",
			"img/num_shopnum4.png",
			"img/num_shopnum5.png",
			"img/num_shopnum6.png",
			"img/num_shopnum7.png",
			"img/num_shopnum8.png",
			"img/num_shopnum9.png",
			"img/num_uinum0.png",
			"img/num_uinum1.png",
			"img/num_uinum2.png",
			"img/num_uinum3.png",
			"img/num_uinum4.png",
			"img/num_uinum5.png",
			"img/num_uinum6.png",
			"img/num_uinum7.png",
			"img/num_uinum8.png",
			"img/num_uinum9.png",
			"img/num_win_loss_num0.png",
			"img/num_win_loss_num1.png",
			"img/num_win_loss_num2.png",
			"img/num_win_loss_num3.png",
			"img/num_win_loss_num4.png",
			"img/num_win_loss_num5.png",
			"img/num_win_loss_num6.png",
			"img/num_win_loss_num7.png",
			"img/num_win_loss_num8.png",
			"img/num_win_loss_num9.png",
			"img/orn0.png",
			"img/orn1.png",
			"img/orn2.png",
			"img/orn3.png",
			"img/orn4.png",
			"img/orn5.png",
			"img/orn6.png",
			"img/orn7.png",
			"img/orn8.png",
			"img/orn9.png",
			"img/orn10.png",
			"img/orn11.png",
			"img/orn12.png",
			"img/orn13.png",
			"img/orn14.png",
			"img/orn15.png",
			"img/paodan_chuanci0.png",
			"img/paodan_chuanci1_0.png",
			"img/paodan_chuanci1_1.png",
			"img/paodan_chuanci2_0.png",
			"img/paodan_chuanci2_1.png",
			"img/paodan_dianpao0.png",
			"img/paodan_dianpao1.png",
			"img/paodan_pao0.png",
			"img/paodan_pao1.png",
			"img/paodan_pao2.png",
			"img/paodan_pao3.png",
			"img/paodan_pao4.png",
			"img/paodan_pao5.png",
			"img/paodan_pao6.png",
			"img/paodan_yushi_level0.png",
			"img/paodan_yushi_level1.png",
			"img/paodan_yushi_level2.png",
			"img/paodan_yuwang0.png",
			"img/paodan_yuwang1.png",
			"img/paodan_yuwang2.png",
			"img/pao_buyupao00.png",
			"img/pao_buyupao01.png",
			"img/pao_buyupao10.png",
			"img/pao_buyupao11.png",
			"img/pao_buyupao20.png",
			"img/pao_buyupao21.png",
			"img/pao_buyupao30.png",
			"img/pao_buyupao31.png",
			"img/pao_buyupao40.png",
			"img/pao_buyupao41.png",
			"img/pao_buyupao50.png",
			"img/pao_buyupao51.png",
			"img/pao_buyupao60.png",
			"img/pao_buyupao61.png",
			"img/pao_chuanci_level0_0.png",
			"img/pao_chuanci_level0_1.png",
			"img/pao_chuanci_level1_0.png",
			"img/pao_chuanci_level1_1.png",
			"img/pao_chuanci_level2_0.png",
			"img/pao_chuanci_level2_1.png",
			"img/pao_dianpao_level0.png",
			"img/pao_dianpao_level1.png",
			"img/pao_dianpao_level2.png",
			"img/pao_gongchang_level0_0.png",
			"img/pao_gongchang_level0_1.png",
			"img/pao_gongchang_level1_0.png",
			"img/pao_gongchang_level1_1.png",
			"img/pao_gongchang_level2_0.png",
			"img/pao_gongchang_level2_1.png",
			"img/pao_yushi_level0_0.png",
			"img/pao_yushi_level0_1.png",
			"img/pao_yushi_level1_0.png",
			"img/pao_yushi_level1_1.png",
			"img/pao_yushi_level2_0.png",
			"img/pao_yushi_level2_1.png",
			"img/pao_yuwang_level0_0.png",
			"img/pao_yuwang_level0_1.png",
			"img/pao_yuwang_level1_0.png",
			"img/pao_yuwang_level1_1.png",
			"img/pao_yuwang_level2_0.png",
			"img/pao_yuwang_level2_1.png",
			"img/selectbg_left0.png",
			"img/selectbg_left1.png",
			"img/selectbg_lock0.png",
			"img/selectbg_lock1.png",
			"img/selectbg_right0.png",
			"img/selectbg_right1.png",
			"img/selectbg_select.png",
			"img/selectbg_str.png",
			"img/selectmission_str.png",
			"img/shayu0.png",
			"img/shayu1.png",
			"img/shayu2.png",
			"img/shayu3.png",
			"img/shayu4.png",
			"img/shayu5.png",
			"img/shayu_die0.png",
			"img/shayu_die1.png",
			"img/shayu_die2.png",
			"img/shayu_die3.png",
			"img/shop_50off.png",
			"img/shop_buy.png",
			"img/shop_buyitem0.png",
			"img/shop_buyitem1.png",
			"img/shop_buyzhenzhu0.png",
			"img/shop_buyzhenzhu1.png",
			"img/shop_cha.png",
			"img/shop_chakan.png",
			"img/shop_jihuo_str.png",
			"img/shop_kuang.png",
			"img/shop_libao0.png",
			"img/shop_libao1.png",
			"img/shop_libao2.png",
			"img/shop_libao3.png",
			"img/shop_lingqu.png",
			"img/shop_nomoney.png",
			"img/shop_remai.png",
			"img/shop_songlibao0.png",
			"img/shop_songlibao1.png",
			"img/shop_songlibao_str.png",
			"img/shop_tuijian.png",
			"img/shop_zhenzhu0.png",
			"img/shop_zhenzhu1.png",
			"img/shop_zhenzhu2.png",
			"img/shuimu0.png",
			"img/shuimu1.png",
			"img/shuimu2.png",
			"img/shuimu3.png",
			"img/shuimu4.png",
			"img/shuimu5.png",
			"img/shuimu6.png",
			"img/shuimu7.png",
			"img/shuimu8.png",
			"img/shuimu9.png",
			"img/shuimu_die0.png",
			"img/shuimu_die1.png",
			"img/shuimu_die2.png",
			"img/shuimu_die3.png",
			"img/townbutton_levelup.png",
			"img/townbutton_sell.png",
			"img/ui_bigpao_bg.png",
			"img/ui_bigpao_leveldown.png",
			"img/ui_bigpao_levelup.png",
			"img/ui_build.png",
			"img/ui_button_pause.png",
			"img/ui_button_resume.png",
			"img/ui_button_resume0.png",
			"img/ui_button_resume1.png",
			"img/ui_button_retry0.png",
			"img/ui_button_retry1.png",
			"img/ui_button_selectmission0.png",
			"img/ui_button_selectmission1.png",
			"img/ui_buygold0.png",
			"img/ui_buygold1.png",
			"img/ui_exitgame_str.png",
			"img/ui_gameloss.png",
			"img/ui_gamewin.png",
			"img/ui_gang.png",
			"img/ui_gold_bg.png",
			"img/ui_heart.png",
			"img/ui_hp.png",
			"img/ui_hp_bg.png",
			"img/ui_ice_center.png",
			"img/ui_ice_gold.png",
			"img/ui_ice_hp.png",
			"img/ui_ice_item.png",
			"img/ui_ice_menu.png",
			"img/ui_ice_mygold.png",
			"img/ui_icon_item_boom.png",
			"img/ui_icon_item_ci.png",
			"img/ui_icon_item_flash.png",
			"img/ui_icon_item_ice.png",
			"img/ui_jiantou.png",
			"img/ui_jiantou1.png",
			"img/ui_levelup_max.png",
			"img/ui_no0.png",
			"img/ui_pause.png",
			"img/ui_pause_bg.png",
			"img/ui_returnmenu.png",
			"img/ui_returnmenu_bg.png",
			"img/ui_returnmenu_str.png",
			"img/ui_shop0.png",
			"img/ui_shop1.png",
			"img/ui_smallgold.png",
			"img/ui_speed1.png",
			"img/ui_speed_pause_menu_bg.png",
			"img/ui_traget0.png",
			"img/ui_traget1.png",
			"img/ui_way.png",
			"img/ui_waybg.png",
			"img/ui_winlevel0.png",
			"img/ui_winlevel1.png",
			"img/ui_winlevel2.png",
			"img/ui_yes0.png",
			"img/ui_yes1.png",
			"img/ui_zhengzhu.png",
			"img/uo_no1.png",
			"img/way_1.png",
			"img/way_2.png",
			"img/way_3.png",
			"img/way_4.png",
			"img/way_5.png",
			"img/way_6.png",
			"img/way_7.png",
			"img/way_8.png",
			"img/way_9.png",
			"img/way_10.png",
			"img/way_11.png",
			"img/weaponup_bg.png",
			"img/weaponup_bigstart0.png",
			"img/weaponup_bigstart1.png",
			"img/weaponup_dianwang.png",
			"img/weaponup_gongchan.png",
			"img/weaponup_qianghau0.png",
			"img/weaponup_qianghua1.png",
			"img/weaponup_wang.png",
			"img/weaponup_yucha.png",
			"img/weaponup_yuer.png",
			"img/weaponup_zhenzhu.png",
			"img/weapon_buy.png",
			"img/wugui_big0.png",
			"img/wugui_big1.png",
			"img/wugui_big2.png",
			"img/wugui_big3.png",
			"img/wugui_big4.png",
			"img/wugui_big5.png",
			"img/wugui_big6.png",
			"img/wugui_big7.png",
			"img/wugui_big8.png",
			"img/wugui_big9.png",
			"img/wugui_big_die0.png",
			"img/wugui_big_die1.png",
			"img/wugui_big_die2.png",
			"img/wugui_big_die3.png",
			"img/wugui_small0.png",
			"img/wugui_small1.png",
			"img/wugui_small2.png",
			"img/wugui_small3.png",
			"img/wugui_small4.png",
			"img/wugui_small5.png",
			"img/wugui_small6.png",
			"img/wugui_small7.png",
			"img/wugui_small8.png",
			"img/wugui_small9.png",
			"img/wugui_small_die0.png",
			"img/wugui_small_die1.png",
			"img/wugui_small_die2.png",
			"img/wugui_small_die3.png",
			"img/wuzei0.png",
			"img/wuzei1.png",
			"img/wuzei2.png",
			"img/wuzei3.png",
			"img/wuzei4.png",
			"img/wuzei5.png",
			"img/wuzei6.png",
			"img/wuzei7.png",
			"img/wuzei8.png",
			"img/wuzei9.png",
			"img/wuzei_die0.png",
			"img/wuzei_die1.png",
			"img/wuzei_die2.png",
			"img/wuzei_die3.png",
			"img/xiawei0.png",
			"img/xiawei1.png",
			"img/xiawei2.png",
			"img/xiawei3.png",
			"img/xiawei4.png",
			"img/xiawei5.png",
			"img/xiawei6.png",
			"img/xiawei7.png",
			"img/xiawei8.png",
			"img/xiawei9.png",
			"img/xiawei_die0.png",
			"img/xiawei_die1.png",
			"img/xiawei_die2.png",
			"img/xiawei_die3.png",
			"img/yaoyu0.png",
			"img/yaoyu1.png",
			"img/yaoyu2.png",
			"img/yaoyu3.png",
			"img/yaoyu4.png",
			"img/yaoyu5.png",
			"img/yaoyu6.png",
			"img/yaoyu7.png",
			"img/yaoyu8.png",
			"img/yaoyu9.png",
			"img/yaoyu_die0.png",
			"img/yaoyu_die1.png",
			"img/yaoyu_die2.png",
			"img/yaoyu_die3.png",
	};
}
