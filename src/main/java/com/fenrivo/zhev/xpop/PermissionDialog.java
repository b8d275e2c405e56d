/*
 * Shows a centered consent popup whose body text links two phrases to web pages and whose two
 * buttons report the user's choice to a listener. onCreate builds the text as a
 * SpannableStringBuilder, marks fixed character ranges with color and click spans, and wires the
 * buttons. The spans open WebActivity with a URL extra, and the buttons call onClickOk or
 * onClickCancel on whatever listener setOnClickLisiter stored. Neither button dismisses the popup,
 * so the listener decides what happens next.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 隐私政策
 */
public class PermissionDialog extends CenterPopupView implements View.OnClickListener {
    private String mTitle;

    public PermissionDialog(Context context, String title) {
        super(context);
        mTitle = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvOk = findViewById(R.id.tvOk);
        tvTitle.setText(mTitle);
        SpannableStringBuilder spannableString = new SpannableStringBuilder("亲爱的用户，" +
                "首先感谢您一直以来的支持！为了更好的保护您的权益"
                + "，请务必认真阅读"+"《用户协议》"+"和"+"《隐私政策》"+"的全部条款，充分了解在注册使用电动车之家过程中，我们可能收集、" +
                "使用您个人信息的情形。我们会根据您使用服务的具体功能需要收集您的个人"+"信息(如您搜索附近充电桩时，根据可能会收集您的定位等信息)，"+"具体详见"+"《隐私政策》"+"。" + "\n"+
                "电动车之家严格保护您的个人信息，确保信息安全。您在点击同意前，务必审慎阅读，并充分理解协议条款内容。");
        // The ranges are hard-coded character offsets into the text above. 6+24+8 = 38 characters
        // come before 《用户协议》, so it fills 38..43 (end 44 is exclusive), 和 sits at 44, and 《隐私政策》
        // fills 45..50 (end 51). Any edit to the text before or inside these phrases shifts them,
        // so the offsets must be recounted.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4278BF")),38,44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4278BF")),45,51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the two
        // links would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString.setSpan(new TextClick(),38,44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextClick1(),45,51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    /**
     * Forwards each button tap to the listener. When no listener is set, taps do nothing and the
     * popup stays open.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tvCancel) {
            if (mLisiter != null) mLisiter.onClickCancel();
        } else if (i == R.id.tvOk) {
            if (mLisiter != null) mLisiter.onClickOk();
        }
    }

    /**
     * Link span over 《用户协议》 that opens WebActivity with RetrofitClient.baseUserUrl under the "url"
     * extra. As an inner class it uses the popup's own context to start the activity.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("url", RetrofitClient.baseUserUrl);
            getContext().startActivity(intent);
            Log.i("------->","点击了");
        }

        /**
         * Overrides the default link look so the span keeps the same blue as the color span and
         * shows no underline.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#4278BF"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same as TextClick, but for 《隐私政策》, passing RetrofitClient.basePrivacyUrl.
     */
    private class TextClick1 extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("url", RetrofitClient.basePrivacyUrl);
            getContext().startActivity(intent);
            Log.i("------->","点击了1");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#4278BF"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * The listener is read at click time, so it can be set before the popup is shown or while it
     * is open.
     */
    private onClickLisiterOk mLisiter;

    public void setOnClickLisiter(onClickLisiterOk mLisiter) {
        this.mLisiter = mLisiter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_permission_layout;
    }


    public interface onClickLisiterOk {
        void onClickOk();

        void onClickCancel();
    }
}
