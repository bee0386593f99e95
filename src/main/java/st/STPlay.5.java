package st;
import android.hardware.SensorEventListener;

import com.tormerex.td.GameThread;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import wt.ImageName;

public class STPlay extends State implements MyKeyListener, SensorEventListener {


    // Shop screen: shopState 0 = items, 1 = pearls, 2 = gift packs; isChakan shows a gift pack's contents
    private void drawShop() {
        drawFullScreeImg(getImage(R.drawable.shop_bg));
        // A shopState outside 0–2 draws only the background, the gem count and the return button.
        switch (shopState) {
            case 0:
                // The items tab draws four buy buttons. Their x positions match the four item
                // icons and price rows below.
                drawMyImage(ImageName.IMG_SHOP_BUYITEM1, scaleSzieX(23), scaleSzieY(155), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(224), scaleSzieY(361), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(365), scaleSzieY(361), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(502), scaleSzieY(361), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(644), scaleSzieY(361), 0x14, 0);

                drawMyImage(ImageName.IMG_SHOP_TUIJIAN, scaleSzieX(221), scaleSzieY(195), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_50OFF, scaleSzieX(339), scaleSzieY(191), 24, 0);
                drawMyImage(ImageName.IMG_SHOP_REMAI, scaleSzieX(359), scaleSzieY(195), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_50OFF, scaleSzieX(474), scaleSzieY(191), 24, 0);
                drawMyImage(ImageName.IMG_SHOP_50OFF, scaleSzieX(612), scaleSzieY(191), 24, 0);
                drawMyImage(ImageName.IMG_SHOP_50OFF, scaleSzieX(751), scaleSzieY(191), 24, 0);
                drawMyImage(ImageName.IMG_UI_ICON_ITEM_FLASH, scaleSzieX(273), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_UI_ICON_ITEM_ICE, scaleSzieX(413), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_UI_ICON_ITEM_CI, scaleSzieX(550), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_UI_ICON_ITEM_BOOM, scaleSzieX(690), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(234), scaleSzieY(347), 3, 0);
                draw_numToImg(num_shopNumImg, 68, scaleSzieX(244), scaleSzieY(337));
                drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(371), scaleSzieY(347), 3, 0);
                draw_numToImg(num_shopNumImg, 68, scaleSzieX(387), scaleSzieY(337));
                drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(508), scaleSzieY(347), 3, 0);
                draw_numToImg(num_shopNumImg, 38, scaleSzieX(518), scaleSzieY(337));
                drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(650), scaleSzieY(347), 3, 0);
                draw_numToImg(num_shopNumImg, 38, scaleSzieX(660), scaleSzieY(337));
                // These show the player's current stock of each item, not the amount being sold.
                drawString("x" + itemNum_flash, scaleSzieX(275), scaleSzieY(310), 0xffffffff, scaleSzieX(25), 3);
                drawString("x" + itemNum_ice, scaleSzieX(413), scaleSzieY(310), 0xffffffff, scaleSzieX(25), 3);
                drawString("x" + itemNum_haikui, scaleSzieX(550), scaleSzieY(310), 0xffffffff, scaleSzieX(25), 3);
                drawString("x" + itemNum_boom, scaleSzieX(690), scaleSzieY(310), 0xffffffff, scaleSzieX(25), 3);
                break;
            case 1:
                drawMyImage(ImageName.IMG_SHOP_BUYITEM0, scaleSzieX(23), scaleSzieY(155), 0x14, 0);
                // The pearls tab has three buy buttons, one per pearl pack, so there is no button
                // at x 644.
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(224), scaleSzieY(361), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(365), scaleSzieY(361), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(502), scaleSzieY(361), 0x14, 0);

                drawMyImage(ImageName.IMG_SHOP_ZHENZHU0, scaleSzieX(273), scaleSzieY(257), 3, 0);
                draw_numToImg(num_shopNumImg, 200, scaleSzieX(236), scaleSzieY(305));
                drawMyImage(ImageName.IMG_SHOP_ZHENZHU1, scaleSzieX(413), scaleSzieY(257), 3, 0);
                draw_numToImg(num_shopNumImg, 600, scaleSzieX(377), scaleSzieY(305));
                drawMyImage(ImageName.IMG_SHOP_ZHENZHU2, scaleSzieX(550), scaleSzieY(257), 3, 0);
                draw_numToImg(num_shopNumImg, 1000, scaleSzieX(516), scaleSzieY(305));
                // The discount badges sit only over the second and third pearl packs.
                drawImage(R.drawable.off8, scaleSzieX(366), scaleSzieY(203), 3, 0);
                drawImage(R.drawable.off7, scaleSzieX(505), scaleSzieY(203), 3, 0);
                break;
            case 2:
                drawMyImage(ImageName.IMG_SHOP_BUYITEM0, scaleSzieX(23), scaleSzieY(155), 0x14, 0);
                // The gift tab draws no IMG_SHOP_BUY buttons. Each slot's button is chosen from
                // that pack's gift state below.
                drawMyImage(ImageName.IMG_SHOP_LIBAO0, scaleSzieX(273), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_LIBAO1, scaleSzieX(413), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_LIBAO2, scaleSzieX(550), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_LIBAO3, scaleSzieX(690), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_JIHUO_STR, scaleSzieX(277), scaleSzieY(345), 3, 0);
                drawMyImage(ImageName.IMG_LIBAO_10, scaleSzieX(410), scaleSzieY(345), 3, 0);
                drawMyImage(ImageName.IMG_LIBAO_20, scaleSzieX(550), scaleSzieY(345), 3, 0);
                drawMyImage(ImageName.IMG_LIBAO_30, scaleSzieX(690), scaleSzieY(345), 3, 0);
                // each pack: already claimed, claimable, or view-only
                if (gift0 == 1) {
                    drawImage(R.drawable.shop_yilingqu, scaleSzieX(224), scaleSzieY(361), 0x14, 0);
                } else if (buyGame == 1 && gift0 == 0) {
                    drawMyImage(ImageName.IMG_SHOP_LINGQU, scaleSzieX(224), scaleSzieY(361), 0x14, 0);

                } else {
                    drawMyImage(ImageName.IMG_SHOP_CHAKAN, scaleSzieX(224), scaleSzieY(361), 0x14, 0);
                }
                if (gift1 == 1) {
                    drawImage(R.drawable.shop_yilingqu, scaleSzieX(365), scaleSzieY(361), 0x14, 0);
                } else if (feeMoney >= 10 && gift1 == 0) {
                    drawMyImage(ImageName.IMG_SHOP_LINGQU, scaleSzieX(365), scaleSzieY(361), 0x14, 0);

                } else {
                    drawMyImage(ImageName.IMG_SHOP_CHAKAN, scaleSzieX(365), scaleSzieY(361), 0x14, 0);
                }
                if (gift2 == 1) {
                    drawImage(R.drawable.shop_yilingqu, scaleSzieX(502), scaleSzieY(361), 0x14, 0);
                } else if (feeMoney >= 20 && gift2 == 0) {
                    drawMyImage(ImageName.IMG_SHOP_LINGQU, scaleSzieX(502), scaleSzieY(361), 0x14, 0);
                } else {
                    drawMyImage(ImageName.IMG_SHOP_CHAKAN, scaleSzieX(502), scaleSzieY(361), 0x14, 0);
                }
                if (gift3 == 1) {
                    drawImage(R.drawable.shop_yilingqu, scaleSzieX(644), scaleSzieY(361), 0x14, 0);
                } else if (feeMoney >= 30 && gift3 == 0) {
                    drawMyImage(ImageName.IMG_SHOP_LINGQU, scaleSzieX(644), scaleSzieY(361), 0x14, 0);
                } else {
                    drawMyImage(ImageName.IMG_SHOP_CHAKAN, scaleSzieX(644), scaleSzieY(361), 0x14, 0);
                }
                break;
            default:
                break;
        }
        // The gem count is right-aligned. Its start x moves left by scaleSzieX(22) for each unit
        // of getIntLen(myGem). With getIntLen giving 3, the start is 787 - 3*22 = 721 in base
        // units.
        draw_numToImg(num_shopNumImg, myGem, scaleSzieX(787) - getIntLen(myGem) * scaleSzieX(22), scaleSzieY(11));
        // isTouchReturn swaps in the pressed image of the return button.
        if (!isTouchReturn) {
            drawMyImage(ImageName.IMG_BUTTON_RETURN0, scaleSzieX(760), scaleSzieY(422), 20, 0);
        } else {
            drawMyImage(ImageName.IMG_BUTTON_RETURN1, scaleSzieX(760), scaleSzieY(422), 20, 0);
        }
        // The overlay is drawn after the tab content, gem count and return button so it covers
        // them. It is drawn whatever shopState is.
        if (isChakan) {
            drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(220), scaleSzieY(120), 0x14, 0);
            // A chakanState outside 0–3 draws only the frame, with no pack contents.
            switch (chakanState) {
                case 0:
                    // The pack contents and pearl amounts here are literal strings. Changing what
                    // a pack gives means editing these draw calls too.
                    drawMyImage(ImageName.IMG_SHOP_LIBAO0, scaleSzieX(285), scaleSzieY(160), 3, 0);
                    drawMyImage(ImageName.IMG_SHOP_SONGLIBAO_STR, scaleSzieX(480), scaleSzieY(165), 3, 0);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_FLASH, scaleSzieX(318), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(348 + 22), scaleSzieY(253), 3, 0);
                    drawString("1", scaleSzieX(348 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_ICE, scaleSzieX(443 + 52), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(495 + 52), scaleSzieY(253), 3, 0);
                    drawString("1", scaleSzieX(515 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(300), scaleSzieY(333), 3, 0);
                    drawString("100", scaleSzieX(300 + 50), scaleSzieY(333), 0xffffffff, scaleSzieX(28), 3);
                    break;
                case 1:
                    drawMyImage(ImageName.IMG_SHOP_LIBAO1, scaleSzieX(285), scaleSzieY(160), 3, 0);
                    drawMyImage(ImageName.IMG_SHOP_SONGLIBAO_STR, scaleSzieX(480), scaleSzieY(165), 3, 0);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_CI, scaleSzieX(318), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(348 + 22), scaleSzieY(253), 3, 0);
                    drawString("3", scaleSzieX(348 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_BOOM, scaleSzieX(443 + 52), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(495 + 52), scaleSzieY(253), 3, 0);
                    drawString("3", scaleSzieX(515 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(300), scaleSzieY(333), 3, 0);
                    drawString("200", scaleSzieX(300 + 50), scaleSzieY(333), 0xffffffff, scaleSzieX(28), 3);
                    break;
                case 2:
                    drawMyImage(ImageName.IMG_SHOP_LIBAO2, scaleSzieX(285), scaleSzieY(160), 3, 0);
                    drawMyImage(ImageName.IMG_SHOP_SONGLIBAO_STR, scaleSzieX(480), scaleSzieY(165), 3, 0);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_FLASH, scaleSzieX(318), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(348 + 22), scaleSzieY(253), 3, 0);
                    drawString("5", scaleSzieX(348 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_ICE, scaleSzieX(443 + 52), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(495 + 52), scaleSzieY(253), 3, 0);
                    drawString("5", scaleSzieX(515 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(300), scaleSzieY(333), 3, 0);
                    drawString("500", scaleSzieX(300 + 50), scaleSzieY(333), 0xffffffff, scaleSzieX(28), 3);
                    break;
                case 3:
                    drawMyImage(ImageName.IMG_SHOP_LIBAO3, scaleSzieX(285), scaleSzieY(160), 3, 0);
                    drawMyImage(ImageName.IMG_SHOP_SONGLIBAO_STR, scaleSzieX(480), scaleSzieY(165), 3, 0);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_FLASH, scaleSzieX(318), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(348 + 22), scaleSzieY(253), 3, 0);
                    drawString("10", scaleSzieX(348 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_ICE, scaleSzieX(443 + 52), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(495 + 52), scaleSzieY(253), 3, 0);
                    drawString("10", scaleSzieX(515 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(300), scaleSzieY(333), 3, 0);
                    drawString("1000", scaleSzieX(300 + 50), scaleSzieY(333), 0xffffffff, scaleSzieX(28), 3);
                    break;

                default:
                    break;
            }
        }
    }

    private void drawFps() {
        // The cast drops the fraction of GameThread.fps, so 59.9 shows as 59.
        drawString("FPS:" + (int) GameThread.fps, scaleSzieX(10), scaleSzieY(10), 0xffffffff, scaleSzieX(35), 20);
    }

    private void drawBuyuWin() {
        // The play screen is drawn first so the win screen lands on top of it.
        drawPlay();
        drawGameWin();
    }

    /**
     * These counters are static, so every STPlay instance reads and writes the same values.
     */
    public static int myGem = 0;
    public static int feeMoney = 0;//total amount paid, unlocks gift packs at 10/20/30
    public static int gift0 = 0;//1 once the pack has been claimed
    public static int gift1 = 0;
    public static int gift2 = 0;
    public static int gift3 = 0;
    public static int itemNum_flash = 0;
    public static int itemNum_ice = 0;
    public static int itemNum_haikui = 0;
    public static int itemNum_boom = 0;
    public static int buyGame = 0;
    /**
     * This is the shop tab index, limited to 0–2 in drawShop.
     */
    private byte shopState = 0;
    private boolean isTouchReturn = false;
    private boolean isChakan = false;
    /**
     * Which gift pack (0–3) the overlay shows. It only matters while isChakan is true.
     */
    private int chakanState = 0;
}
