// Stand-in for RongCloud IMKit's conversation screen: a plain page naming the chat partner, since
// no IM server can be reached here.
package io.rong.imkit.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import io.rong.imkit.utils.RouteUtils;

public class RongConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("会话 " + getIntent().getStringExtra(RouteUtils.TARGET_ID) + "\n（即时通讯服务不可用）");
        setContentView(text);
    }
}
