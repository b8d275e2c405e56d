// Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: a full-screen pager over a list of
// pictures, opened at a given one; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/**
 * Each page is a plain ImageView fitted to the screen, so pictures cannot be pinch-zoomed here as
 * they can in XPopup's own image viewer.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final int position;
    private final XPopupImageLoader loader;
    private final OnSrcViewUpdateListener updateListener;
    private final OnImageViewerLongPressListener longPressListener;

    public ImageViewerPopupView(@NonNull Context context, List<Object> urls, int position, int bgColor,
            XPopupImageLoader loader, OnSrcViewUpdateListener updateListener,
            OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.urls = urls;
        this.position = position;
        this.loader = loader;
        this.updateListener = updateListener;
        this.longPressListener = longPressListener;
        setBackgroundColor(bgColor);
    }

    @Override
    View createContent(ViewGroup parent) {
        ViewPager2 pager = new ViewPager2(getContext());
        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup p, int viewType) {
                ImageView iv = new ImageView(p.getContext());
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(iv) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
                ImageView iv = (ImageView) holder.itemView;
                if (loader != null) loader.loadImage(pos, urls.get(pos), iv);
                iv.setOnClickListener(v -> dismiss());
                iv.setOnLongClickListener(v -> {
                    if (longPressListener != null) longPressListener.onLongPressed(ImageViewerPopupView.this, pos);
                    return longPressListener != null;
                });
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        pager.setCurrentItem(position, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                if (updateListener != null) updateListener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
            }
        });
        return pager;
    }

    @Override
    void place(FrameLayout.LayoutParams lp) {
        lp.width = lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
