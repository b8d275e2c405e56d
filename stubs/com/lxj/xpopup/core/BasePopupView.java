// Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: a popup that puts its own layout
// (getImplLayoutId) over the current activity, in a full-screen Dialog or, in view mode, on the decor view;
// it goes when that activity is destroyed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.reflect.Field;
import java.util.Map;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private FrameLayout content;
    private Dialog dialog;
    private boolean showing;
    private final LifecycleEventObserver goesWithActivity = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) dismiss();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The popup's own view; the image viewer builds its view in code. */
    View createContent(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    /** Where the content sits on the screen: the kinds of popup set their gravity and size here. */
    void place(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * No show or dismiss animation plays in this stub, whereas the library animates the popup and
     * its dimmed background.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        if (content == null) {
            content = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    int max = getMaxWidth();
                    if (max > 0 && MeasureSpec.getSize(widthSpec) > max) {
                        widthSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthSpec));
                    }
                    super.onMeasure(widthSpec, heightSpec);
                }
            };
            View impl = createContent(content);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(impl.getLayoutParams() != null
                    ? impl.getLayoutParams() : new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            place(lp);
            content.addView(impl, new FrameLayout.LayoutParams(lp.width, lp.height));
            addView(content, lp);
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView())
                    .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
        } else {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setOnCancelListener(d -> dismiss());
            Window window = dialog.getWindow();
            if (!popupInfo.hasStatusBar) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setSoftInputMode((popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) | (popupInfo.autoOpenSoftInput
                    ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN));
            dialog.show();
        }
        showing = true;
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver(goesWithActivity);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (dialog != null) {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDismiss();
    }

    /** Closes the popup whatever state it is in. */
    public void smartDismiss() {
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (popupInfo.isViewMode && showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** A touch the content did not take: outside the content it closes the popup when allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect rect = new Rect();
            content.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return !popupInfo.isTouchThrough;
    }

    /** The activity to show over: the popup's own context, else the resumed activity of the process. */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                paused.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    Field activity = record.getClass().getDeclaredField("activity");
                    activity.setAccessible(true);
                    return (Activity) activity.get(record);
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
