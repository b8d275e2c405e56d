package com.fenrivo.zhev.utils;

import java.nio.charset.Charset;

/**
 * 拼音首字母，用于城市、品牌列表的 A–Z 分组。
 * The level-1 hanzi of GB2312 (the 3755 common ones) are sorted by pinyin, so the first letter
 * follows from the character's GB2312 position; a few level-2 or polyphonic characters that begin
 * city names are listed apart.
 */
public class PinyinUtils {
    // GB2312 positions (row * 100 + cell) where each initial starts: 啊 芭 擦 搭 蛾 发 噶 哈 击 喀 垃
    // 妈 拿 哦 啪 期 然 撒 塌 挖 昔 压 匝; level 1 ends at 5589.
    private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    private static final String SPECIAL_CHARS = "亳儋泸漯濮衢重";
    private static final String SPECIAL_LETTERS = "bdllpqc";

    /**
     * First letter (lower case) of the first character: the pinyin initial of a hanzi, the letter
     * itself for a Latin letter, "#" for anything else; null for an empty text.
     */
    public static String getSurnameFirstLetter(String chinese) {
        if (chinese == null || chinese.trim().isEmpty()) return null;
        char c = chinese.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toLowerCase(c));
        }
        int special = SPECIAL_CHARS.indexOf(c);
        if (special >= 0) return String.valueOf(SPECIAL_LETTERS.charAt(special));
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (bytes.length == 2) {
            int position = ((bytes[0] & 0xff) - 0xa0) * 100 + ((bytes[1] & 0xff) - 0xa0);
            for (int i = 0; i < LETTERS.length(); i++) {
                if (position >= STARTS[i] && position < STARTS[i + 1]) {
                    return String.valueOf(LETTERS.charAt(i));
                }
            }
        }
        return "#";
    }
}
