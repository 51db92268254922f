/*
 * Builds, once at class initialization, a fixed catalogue of forty FontBean entries and exposes it
 * as the static list fonts. Each entry gets a display string, a grouping string and two drawable
 * resource ids, an _iv1 and an _iv2 image under the same number. Entries with the same grouping
 * string sit next to each other, so the list reads as consecutive runs of twelve, seven, fourteen,
 * six and one. Nothing here changes fonts after the static block finishes.
 */
package app.font;

import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.data.bean.FontBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly; the first
 * access to fonts runs the static block, once.
 */
public abstract class FontList {
    /**
     * List of every FontBean, in array order.
     */
    public static final List<FontBean> fonts;

    static {
        // The length must equal the number of slots assigned below, or the unassigned slots stay
        // null and end up in fonts.
        FontBean[] fontBeanArr = new FontBean[40];
        // The numbers in the drawable names do not follow array order: fontBean7, at index 6, uses
        // the img22 pair. A new entry's images must therefore be matched by name, not by position.
        FontBean fontBean = new FontBean("胡晓波男神体", "海报体", R.drawable.font_img1_iv1, R.drawable.font_img1_iv2);
        FontBean fontBean2 = new FontBean("联盟起艺卢帅正锐黑体", "海报体", R.drawable.font_img2_iv1, R.drawable.font_img2_iv2);
        FontBean fontBean3 = new FontBean("庞门正道标题体2.0增强版", "海报体", R.drawable.font_img3_iv1, R.drawable.font_img3_iv2);
        FontBean fontBean4 = new FontBean("素材集市社会体", "海报体", R.drawable.font_img4_iv1, R.drawable.font_img4_iv2);
        FontBean fontBean5 = new FontBean("优设标题黑", "海报体", R.drawable.font_img5_iv1, R.drawable.font_img5_iv2);
        FontBean fontBean6 = new FontBean("字制区喜脉体", "海报体", R.drawable.font_img6_iv1, R.drawable.font_img6_iv2);
        FontBean fontBean7 = new FontBean("得意黑", "海报体", R.drawable.font_img22_iv1, R.drawable.font_img22_iv2);
        FontBean fontBean8 = new FontBean("典藏迹幕", "海报体", R.drawable.font_img23_iv1, R.drawable.font_img23_iv2);
        FontBean fontBean9 = new FontBean("寒蝉团圆体", "海报体", R.drawable.font_img27_iv1, R.drawable.font_img27_iv2);
        FontBean fontBean10 = new FontBean("三极素纤简体", "海报体", R.drawable.font_img34_iv1, R.drawable.font_img34_iv2);
        FontBean fontBean11 = new FontBean("玄冬楷书", "海报体", R.drawable.font_img39_iv1, R.drawable.font_img39_iv2);
        FontBean fontBean12 = new FontBean("余繁丹青宋", "海报体", R.drawable.font_img40_iv1, R.drawable.font_img40_iv2);
        // The second grouping starts at index 12, right after the twelve entries of the first
        // grouping at indexes 0 to 11.
        FontBean fontBean13 = new FontBean("阿朱泡泡体", "卡通", R.drawable.font_img7_iv1, R.drawable.font_img7_iv2);
        FontBean fontBean14 = new FontBean("仓耳非白W04", "卡通", R.drawable.font_img8_iv1, R.drawable.font_img8_iv2);
        FontBean fontBean15 = new FontBean("千图小兔体", "卡通", R.drawable.font_img9_iv1, R.drawable.font_img9_iv2);
        FontBean fontBean16 = new FontBean("逐浪萌芽字", "卡通", R.drawable.font_img10_iv1, R.drawable.font_img10_iv2);
        FontBean fontBean17 = new FontBean("鼎猎珠海体", "卡通", R.drawable.font_img25_iv1, R.drawable.font_img25_iv2);
        FontBean fontBean18 = new FontBean("平方星辰体", "卡通", R.drawable.font_img33_iv1, R.drawable.font_img33_iv2);
        FontBean fontBean19 = new FontBean("小赖字体SC", "卡通", R.drawable.font_img37_iv1, R.drawable.font_img37_iv2);
        // Indexes 19 to 32 hold the third grouping, fourteen entries.
        FontBean fontBean20 = new FontBean("千图笔锋手写体", "手写体", R.drawable.font_img11_iv1, R.drawable.font_img11_iv2);
        FontBean fontBean21 = new FontBean("千图马克手写体", "手写体", R.drawable.font_img12_iv1, R.drawable.font_img12_iv2);
        FontBean fontBean22 = new FontBean("千图纤墨体", "手写体", R.drawable.font_img13_iv1, R.drawable.font_img13_iv2);
        FontBean fontBean23 = new FontBean("宅在家自動筆", "手写体", R.drawable.font_img14_iv1, R.drawable.font_img14_iv2);
        FontBean fontBean24 = new FontBean("Muyao-Softbrush", "手写体", R.drawable.font_img15_iv1, R.drawable.font_img15_iv2);
        FontBean fontBean25 = new FontBean("NaniFont-Regular", "手写体", R.drawable.font_img16_iv1, R.drawable.font_img16_iv2);
        FontBean fontBean26 = new FontBean("寒蝉手拙体", "手写体", R.drawable.font_img26_iv1, R.drawable.font_img26_iv2);
        FontBean fontBean27 = new FontBean("鸿雷行书简体", "手写体", R.drawable.font_img28_iv1, R.drawable.font_img28_iv2);
        FontBean fontBean28 = new FontBean("鸿雷拙书简体", "手写体", R.drawable.font_img29_iv1, R.drawable.font_img29_iv2);
        FontBean fontBean29 = new FontBean("沐瑶随心手写体", "手写体", R.drawable.font_img30_iv1, R.drawable.font_img30_iv2);
        FontBean fontBean30 = new FontBean("平方韶华体", "手写体", R.drawable.font_img31_iv1, R.drawable.font_img31_iv2);
        FontBean fontBean31 = new FontBean("平方时光体", "手写体", R.drawable.font_img32_iv1, R.drawable.font_img32_iv2);
        FontBean fontBean32 = new FontBean("香蕉闻雪灵感体", "手写体", R.drawable.font_img36_iv1, R.drawable.font_img36_iv2);
        FontBean fontBean33 = new FontBean("新叶念体", "手写体", R.drawable.font_img38_iv1, R.drawable.font_img38_iv2);
        // Indexes 33 to 38 hold the fourth grouping; adding an entry beside the others of its
        // grouping keeps the runs unbroken.
        FontBean fontBean34 = new FontBean("仓耳舒圆体W04", "圆体", R.drawable.font_img17_iv1, R.drawable.font_img17_iv2);
        FontBean fontBean35 = new FontBean("素材集市康康体", "圆体", R.drawable.font_img18_iv1, R.drawable.font_img18_iv2);
        FontBean fontBean36 = new FontBean("站酷庆科黄油体", "圆体", R.drawable.font_img19_iv1, R.drawable.font_img19_iv2);
        FontBean fontBean37 = new FontBean("问藏书房", "圆体", R.drawable.font_img20_iv1, R.drawable.font_img20_iv2);
        FontBean fontBean38 = new FontBean("资源圆体", "圆体", R.drawable.font_img21_iv1, R.drawable.font_img21_iv2);
        // Has the same first argument as fontBean35 but a different drawable pair (img35 rather
        // than img18), so the first argument alone does not tell these two entries apart; only
        // their index does.
        FontBean fontBean39 = new FontBean("素材集市康康体", "圆体", R.drawable.font_img35_iv1, R.drawable.font_img35_iv2);
        // Slot k receives fontBean(k+1), for example slot 0 gets fontBean and slot 38 gets
        // fontBean39. Inserting an entry means shifting every later slot and growing the array
        // length to match.
        fontBeanArr[0] = fontBean;
        fontBeanArr[1] = fontBean2;
        fontBeanArr[2] = fontBean3;
        fontBeanArr[3] = fontBean4;
        fontBeanArr[4] = fontBean5;
        fontBeanArr[5] = fontBean6;
        fontBeanArr[6] = fontBean7;
        fontBeanArr[7] = fontBean8;
        fontBeanArr[8] = fontBean9;
        fontBeanArr[9] = fontBean10;
        fontBeanArr[10] = fontBean11;
        fontBeanArr[11] = fontBean12;
        fontBeanArr[12] = fontBean13;
        fontBeanArr[13] = fontBean14;
        fontBeanArr[14] = fontBean15;
        fontBeanArr[15] = fontBean16;
        fontBeanArr[16] = fontBean17;
        fontBeanArr[17] = fontBean18;
        fontBeanArr[18] = fontBean19;
        fontBeanArr[19] = fontBean20;
        fontBeanArr[20] = fontBean21;
        fontBeanArr[21] = fontBean22;
        fontBeanArr[22] = fontBean23;
        fontBeanArr[23] = fontBean24;
        fontBeanArr[24] = fontBean25;
        fontBeanArr[25] = fontBean26;
        fontBeanArr[26] = fontBean27;
        fontBeanArr[27] = fontBean28;
        fontBeanArr[28] = fontBean29;
        fontBeanArr[29] = fontBean30;
        fontBeanArr[30] = fontBean31;
        fontBeanArr[31] = fontBean32;
        fontBeanArr[32] = fontBean33;
        fontBeanArr[33] = fontBean34;
        fontBeanArr[34] = fontBean35;
        fontBeanArr[35] = fontBean36;
        fontBeanArr[36] = fontBean37;
        fontBeanArr[37] = fontBean38;
        fontBeanArr[38] = fontBean39;
        // The fortieth entry is built inline and is the only one with its grouping string; it
        // fills the last slot, so no null is left.
        fontBeanArr[39] = new FontBean("鼎猎宋刻体", "宋体", R.drawable.font_img24_iv1, R.drawable.font_img24_iv2);
        // This must come after all forty slots are filled, because the list takes its element
        // order from fontBeanArr.
        fonts = CollectionsKt.listOf(fontBeanArr);
    }
}
