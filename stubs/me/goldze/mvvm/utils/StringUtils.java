// Stand-in for the me.goldze.mvvm framework, written from the app's calls.
package me.goldze.mvvm.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
