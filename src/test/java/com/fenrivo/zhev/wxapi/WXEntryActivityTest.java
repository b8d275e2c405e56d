/*
 * Drives WXEntryActivity with responses as WeChat would send them, through LoginTestSupport's
 * weChatAnswers. Results are read back from preferences (sp) and from the server (ask). A bound
 * user "demo" signs in as 10002. An unbound user "fresh" turns an open login page into phone
 * binding; after an SMS code and login, the server shows the phone bound to WeChat, whether the
 * agreement is ticked before or at login. A successful share is posted as WebShareBean on the
 * Messenger bus, and a cancelled login leaves no user and a toast.
 */
package com.fenrivo.zhev.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.WebShareBean;
import com.fenrivo.zhev.ui.login.LoginPhoneFragment;
import com.fenrivo.zhev.ui.login.LoginTestSupport;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.bus.Messenger;

/** The answers WeChat would deliver to its callback activity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends LoginTestSupport {

    @Test
    public void weChatLoginOfABoundUser() {
        Activity entry = weChatAnswers(auth("demo"));
        assertTrue(entry.isFinishing());
        // Sign-in completes after the callback activity has finished, so the stored user id is
        // polled for.
        until(() -> "10002".equals(sp("userId")));
        assertEquals("小蓝", sp("userName"));
        assertTrue(!sp("userToken").isEmpty());
    }

    /** The login page after WeChat answers for a user without a phone: it has turned into "bind a phone". */
    private static Activity bindPage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWx", false);
        // The login page is opened before WeChat answers, because the answer is what turns it into
        // the binding form; the button text 绑定手机号 shows that it has switched.
        Activity page = openContainer(LoginPhoneFragment.class, bundle);
        weChatAnswers(auth("fresh"));
        until(() -> "绑定手机号".contentEquals(((TextView) page.findViewById(R.id.tvLogin)).getText()));
        return page;
    }

    /** A WeChat user without a phone: the login page turns into "bind a phone", which then logs in. */
    @Test
    public void weChatUserBindsAPhone() throws Exception {
        Activity page = bindPage();
        TextView button = page.findViewById(R.id.tvLogin);
        // The openid stored here, "wx_fresh", is derived from the auth code "fresh"; the bind step
        // relies on it.
        assertEquals("wx_fresh", sp("openid"));

        ((EditText) page.findViewById(R.id.editPhone)).setText("13800000066");
        page.findViewById(R.id.tvCode).performClick();
        // Requesting the code shows a dialog, and the code is entered only after that dialog has
        // closed.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) page.findViewById(R.id.editCode)).setText("123456");
        button.performClick();
        // The agreement was not ticked, so login raises a popup that must be accepted before the
        // bind goes ahead.
        confirmPopup();
        until(() -> !sp("userId").isEmpty());
        JsonObject me = ask("/v2/personal/info", "{\"memberId\":\"" + sp("userId") + "\"}").getAsJsonObject("data");
        assertEquals("13800000066", me.get("phone").getAsString());
        // isBindingWx of 1 shows that the new phone account also carries the WeChat binding, not
        // only the phone.
        assertEquals(1, me.get("isBindingWx").getAsInt());
    }

    /** A WeChat user without a phone who ticks the agreement before binding a phone still ends bound to WeChat. */
    @Test
    public void agreementTickedBeforeBindingAPhone() throws Exception {
        Activity page = bindPage();
        TextView button = page.findViewById(R.id.tvLogin);
        page.findViewById(R.id.relaCheckBox).performClick();
        // Ticking the box raises the popup at this point, so the later login click needs no
        // confirmation.
        confirmPopup();

        ((EditText) page.findViewById(R.id.editPhone)).setText("13800000066");
        page.findViewById(R.id.tvCode).performClick();
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) page.findViewById(R.id.editCode)).setText("123456");
        button.performClick();
        until(() -> !sp("userId").isEmpty());
        JsonObject me = ask("/v2/personal/info", "{\"memberId\":\"" + sp("userId") + "\"}").getAsJsonObject("data");
        // Only the WeChat binding is asserted here, because ticking first is the case that must
        // not lose it.
        assertEquals(1, me.get("isBindingWx").getAsInt());
    }

    @Test
    public void shareAndCancel() {
        List<WebShareBean> shared = new ArrayList<>();
        // The list collects each WebShareBean that the callback posts; a successful share response
        // must post exactly one.
        Messenger.getDefault().register(this, WebShareBean.class, shared::add);
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        weChatAnswers(ok);
        assertEquals(1, shared.size());

        // auth("x") builds a SendAuth.Resp, and its error code is then overwritten with user
        // cancel.
        SendAuth.Resp cancelled = auth("x");
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        weChatAnswers(cancelled);
        // No sign-in happens on cancel, so the user id stays empty and the toast text is the only
        // effect.
        assertEquals("", sp("userId"));
        assertEquals("取消了微信登录", ShadowToast.getTextOfLatestToast());
    }
}
