// Stand-in for the me.goldze.mvvm framework's crash screen (opened by CaocConfig): the error picture, a
// message, a button that restarts the app at the configured activity (or closes it) and, when allowed, a
// button that shows the error details.
package me.goldze.mvvm.crash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DefaultErrorActivity extends Activity {
    static final String EXTRA_DETAILS = "me.goldze.mvvm.crash.details";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaocConfig config = CaocConfig.current;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        if (config.errorDrawable != 0) {
            ImageView image = new ImageView(this);
            image.setImageResource(config.errorDrawable);
            root.addView(image);
        }
        TextView message = new TextView(this);
        message.setText("很抱歉，程序出现了错误");
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Button restart = new Button(this);
        // With no restart activity set, this stub offers only a button that closes the app. The
        // library, when none is configured, picks the app's launcher activity to restart.
        boolean canRestart = config.showRestartButton && config.restartActivityClass != null;
        restart.setText(canRestart ? "重新启动" : "关闭程序");
        restart.setOnClickListener(v -> {
            if (canRestart) {
                startActivity(new Intent(this, config.restartActivityClass)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();
            Process.killProcess(Process.myPid());
        });
        root.addView(restart);
        if (config.showErrorDetails) {
            Button details = new Button(this);
            details.setText("错误详情");
            details.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("错误详情")
                    .setMessage(getIntent().getStringExtra(EXTRA_DETAILS)).setPositiveButton("关闭", null).show());
            root.addView(details);
        }
        setContentView(root);
    }
}
