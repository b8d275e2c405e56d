// Stand-in for the me.goldze.mvvm framework, written from the app's calls: a layout that shows its content
// (status 0) or, over it, an empty (1), error (2), no-network (3) or loading (4) state. A tap on the error or
// no-network state calls the reload listener.
package me.goldze.mvvm.widget.status;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int SUCCESS = 0, EMPTY = 1, ERROR = 2, NO_NETWORK = 3, LOADING = 4;
    private static final String[] TEXTS = {"", "暂无数据", "加载失败，点击重试", "网络异常，点击重试", "加载中..."};
    private TextView stateView;
    private OnReloadListener onReloadListener;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStatus(int status) {
        if (stateView == null) {
            stateView = new TextView(getContext());
            stateView.setGravity(Gravity.CENTER);
            stateView.setTextColor(Color.GRAY);
            stateView.setBackgroundColor(Color.WHITE);
            stateView.setClickable(true);
            stateView.setOnClickListener(v -> {
                Object s = v.getTag();
                if (onReloadListener != null && (s.equals(ERROR) || s.equals(NO_NETWORK))) {
                    onReloadListener.onReload(v);
                }
            });
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        stateView.setTag(status);
        stateView.setText(status >= 0 && status < TEXTS.length ? TEXTS[status] : "");
        stateView.setVisibility(status == SUCCESS ? View.GONE : View.VISIBLE);
        stateView.bringToFront();
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
