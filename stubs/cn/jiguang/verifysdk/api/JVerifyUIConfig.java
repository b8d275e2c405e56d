// Stand-in for the JVerification SDK's JVerifyUIConfig and its Builder: keeps what the app sets;
// the stand-in's authorisation page (AuthPageActivity) is drawn from it. Sizes and offsets are dp.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    boolean statusBarHidden, navTransparent, logoHidden, privacyState, privacyCheckboxHidden,
            privacyCheckboxInCenter, privacyTextCenterGravity;
    String navReturnImgPath, logoImgPath, logBtnText = "本机号码一键登录", logBtnImgPath, checkedImgPath,
            uncheckedImgPath;
    int logoWidth = 70, logoHeight = 70, logoOffsetY = 50, numberColor = 0xff000000, numberSize = 18,
            numFieldOffsetY = 150, sloganTextColor = 0xff999999, sloganTextSize = 12, sloganOffsetY = 190,
            logBtnTextColor = 0xffffffff, logBtnWidth = 300, logBtnHeight = 45, logBtnOffsetY = 230,
            privacyCheckboxSize = 15, privacyTextSize = 12, privacyOffsetY = 30, privacyTopOffsetY = -1;
    int privacyColor = 0xff999999, privacyLinkColor = 0xff3070ff;
    String privacyBegin = "登录即同意《", privacyEnd = "》";
    boolean hintToast;
    Toast toast;
    int dialogWidth, dialogHeight, dialogOffsetX, dialogOffsetY;
    boolean dialogBottom;
    final List<CustomView> customViews = new ArrayList<>(), navControlViews = new ArrayList<>();

    static class CustomView {
        final View view;
        final boolean finish;
        final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finish, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finish = finish;
            this.callback = callback;
        }
    }

    public static class Builder {
        private final JVerifyUIConfig c = new JVerifyUIConfig();

        public JVerifyUIConfig build() {
            return c;
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) {
            c.dialogWidth = width;
            c.dialogHeight = height;
            c.dialogOffsetX = offsetX;
            c.dialogOffsetY = offsetY;
            c.dialogBottom = bottom;
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            c.hintToast = enable;
            c.toast = toast;
            return this;
        }

        public Builder setAppPrivacyColor(int color, int linkColor) {
            c.privacyColor = color;
            c.privacyLinkColor = linkColor;
            return this;
        }

        /**
         * The two middle arguments are ignored in this stub, so only the opening and closing texts
         * reach the page; the SDK puts them between the names of the agreements it lists.
         */
        public Builder setPrivacyText(String begin, String and1, String and2, String end) {
            c.privacyBegin = begin;
            c.privacyEnd = end;
            return this;
        }

        public Builder addCustomView(View view, boolean finish, JVerifyUIClickCallback callback) {
            c.customViews.add(new CustomView(view, finish, callback));
            return this;
        }

        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) {
            c.navControlViews.add(new CustomView(view, false, callback));
            return this;
        }

        public Builder setStatusBarHidden(boolean statusBarHidden) {
            c.statusBarHidden = statusBarHidden;
            return this;
        }

        public Builder setNavTransparent(boolean navTransparent) {
            c.navTransparent = navTransparent;
            return this;
        }

        public Builder setNavReturnImgPath(String navReturnImgPath) {
            c.navReturnImgPath = navReturnImgPath;
            return this;
        }

        public Builder setLogoImgPath(String logoImgPath) {
            c.logoImgPath = logoImgPath;
            return this;
        }

        public Builder setLogoWidth(int logoWidth) {
            c.logoWidth = logoWidth;
            return this;
        }

        public Builder setLogoHeight(int logoHeight) {
            c.logoHeight = logoHeight;
            return this;
        }

        public Builder setLogoOffsetY(int logoOffsetY) {
            c.logoOffsetY = logoOffsetY;
            return this;
        }

        public Builder setLogoHidden(boolean logoHidden) {
            c.logoHidden = logoHidden;
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            c.numberColor = numberColor;
            return this;
        }

        public Builder setNumberSize(int numberSize) {
            c.numberSize = numberSize;
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            c.numFieldOffsetY = numFieldOffsetY;
            return this;
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            c.sloganTextColor = sloganTextColor;
            return this;
        }

        public Builder setSloganTextSize(int sloganTextSize) {
            c.sloganTextSize = sloganTextSize;
            return this;
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            c.sloganOffsetY = sloganOffsetY;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            c.logBtnText = logBtnText;
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            c.logBtnTextColor = logBtnTextColor;
            return this;
        }

        public Builder setLogBtnImgPath(String logBtnImgPath) {
            c.logBtnImgPath = logBtnImgPath;
            return this;
        }

        public Builder setLogBtnWidth(int logBtnWidth) {
            c.logBtnWidth = logBtnWidth;
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            c.logBtnHeight = logBtnHeight;
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            c.logBtnOffsetY = logBtnOffsetY;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            c.privacyState = privacyState;
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean privacyCheckboxHidden) {
            c.privacyCheckboxHidden = privacyCheckboxHidden;
            return this;
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            c.checkedImgPath = checkedImgPath;
            return this;
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            c.uncheckedImgPath = uncheckedImgPath;
            return this;
        }

        public Builder setPrivacyCheckboxSize(int privacyCheckboxSize) {
            c.privacyCheckboxSize = privacyCheckboxSize;
            return this;
        }

        public Builder setPrivacyCheckboxInCenter(boolean privacyCheckboxInCenter) {
            c.privacyCheckboxInCenter = privacyCheckboxInCenter;
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean privacyTextCenterGravity) {
            c.privacyTextCenterGravity = privacyTextCenterGravity;
            return this;
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            c.privacyTextSize = privacyTextSize;
            return this;
        }

        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            c.privacyOffsetY = privacyOffsetY;
            return this;
        }

        public Builder setPrivacyTopOffsetY(int privacyTopOffsetY) {
            c.privacyTopOffsetY = privacyTopOffsetY;
            return this;
        }
    }
}
