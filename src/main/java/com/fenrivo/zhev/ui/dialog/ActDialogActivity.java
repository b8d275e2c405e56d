/*
 * Shows a blocking notice whose title and body come from the launching Intent's "title" and "msg"
 * extras. Its only exit is the confirm button, which starts HomeActivity with NEW_TASK and
 * CLEAR_TOP. Key-down events are not passed to the default Activity handling.
 */
package com.fenrivo.zhev.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;

public class ActDialogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_act_dialog);
        Intent i = getIntent();
        String title = i.getStringExtra("title");
        //要显示的内容文字描述
        String msg = i.getStringExtra("msg");
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvTitle.setText(title);
        tvContent.setText(msg);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认按钮
                Intent main = new Intent(ActDialogActivity.this, HomeActivity.class);
                // CLEAR_TOP removes activities stacked above an existing HomeActivity, so
                // confirming also drops this notice when it sits above HomeActivity.
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(main);
            }
        });
    }

    //物理键监听屏蔽
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Activity's default key-down handling, so
        // every key-down is reported as unhandled.
        return false;
    }
}
