/*
 * Bottom popup that shares a link with a title, a description and a thumbnail through
 * WechatShareTool.shareToWXUrl, to one of two targets. Each target tap runs sendWx, which starts a
 * new thread that downloads the image at mPicUrl. The thread posts the image and the target code
 * to the handler, which calls shareToWXUrl. If the download fails, the worker shares with the
 * bundled icon itself. Every tap starts a fresh download, and the popup stays open afterwards.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.wxapi.WechatShareTool;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 分享
 */
public class ShareDialog extends BottomPopupView {
    private String mShareUrl = "";

    private String mPicUrl = "";
    private String mTitle = "";
    private String mContont = "";
    private String mId = "";

    public ShareDialog(@NonNull Context context, String title, String contont, String picUrl, String id, String shareUrl) {
        super(context);
        mTitle = title;
        mContont = contont;
        mPicUrl = picUrl;
        mId = id;
        mShareUrl = shareUrl;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tvCancel);
        LinearLayout lineSceneSession = findViewById(R.id.lineSceneSession);
        LinearLayout lineSceneTimeline = findViewById(R.id.lineSceneTimeline);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        lineSceneSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 makes both share paths pass false as the fourth argument of shareToWXUrl.
                // Code 1, from the timeline row, passes true.
                sendWx(2);
            }
        });
        lineSceneTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWx(1);
            }
        });
    }

    /**
     * type is 1 or 2. Any other value still downloads the image but shares nothing, because
     * neither switch has a default.
     */
    private void sendWx(int type) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // A malformed URL throws MalformedURLException, a subclass of IOException, so
                    // it takes the same fallback as a failed download.
                    URL url = new URL(mPicUrl);
                    //下载分享缩略图，失败时使用本地图标
                    Bitmap decodeMap;
                    // try-with-resources closes the stream once decoding ends, including when
                    // decoding throws.
                    try (InputStream input = url.openStream()) {
                        decodeMap = BitmapFactory.decodeStream(input);
                    }
                    // The message carries the bitmap in obj and the target code in arg1, and
                    // handleMessage reads them back in that layout.
                    Message msg = Message.obtain();
                    msg.obj = decodeMap;
                    msg.arg1 = type;
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    // This fallback shares from the worker thread directly rather than going
                    // through the handler.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_pay_dialog_logo);
                    switch (type) {
                        case 1:
                            WechatShareTool.shareToWXUrl(mShareUrl, bitmap, mTitle, true, mContont);
                            break;
                        case 2:
                            WechatShareTool.shareToWXUrl(mShareUrl, bitmap, mTitle, false, mContont);
                            break;
                    }
                }
            }
        }.start();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_layout;
    }

    /**
     * A no-argument Handler binds to the looper of the thread that runs this field initializer,
     * which is the thread constructing the dialog. handleMessage therefore runs there, not on the
     * download thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // BitmapFactory.decodeStream returns null when the data cannot be decoded; the bundled
            // icon is used then, as for a failed download.
            Bitmap bitmap = (Bitmap) msg.obj;
            if (bitmap == null) bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_pay_dialog_logo);
            int type = msg.arg1;
            switch (type) {
                case 1:
                    WechatShareTool.shareToWXUrl(mShareUrl, bitmap, mTitle, true, mContont);
                    break;
                case 2:
                    WechatShareTool.shareToWXUrl(mShareUrl, bitmap, mTitle, false, mContont);
                    break;
            }
        }
    };
}
