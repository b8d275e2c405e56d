// Stand-in for the me.goldze.mvvm framework, written from the app's calls: the loading popup (an XPopup
// popup with a spinner and the message) that the screens show while a request runs.
package me.goldze.mvvm.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class MaterialDialogUtils {
    /** Builds the popup; the caller shows it. The back key and a touch outside do not close it. */
    public static BasePopupView showLoadingDialog(Context context, String content) {
        return new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new LoadingPopup(context, content));
    }

    private static class LoadingPopup extends CenterPopupView {
        private final String content;

        LoadingPopup(Context context, String content) {
            super(context);
            this.content = content;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.mvvm_loading_popup;
        }

        @Override
        protected void onCreate() {
            TextView message = findViewById(android.R.id.message);
            message.setText(content);
            message.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
    }
}
