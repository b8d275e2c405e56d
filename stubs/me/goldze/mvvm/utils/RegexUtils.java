// Stand-in for the me.goldze.mvvm framework, written from the app's calls: checks of a mainland mobile
// number (11 digits, 1 then 3-9) and of an e-mail address.
package me.goldze.mvvm.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    public static boolean isMobileExact(CharSequence input) {
        return input != null && Pattern.matches("^1[3-9]\\d{9}$", input);
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", input);
    }
}
