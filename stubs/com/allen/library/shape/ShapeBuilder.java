// Stand-in for SuperTextView's shape views (com.allen.library), written from the app's calls: the fill,
// border and corners a shape view draws as its background.
package com.allen.library.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.fenrivo.zhev.R;

public class ShapeBuilder {
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private float cornersRadius;

    /** The shape the view's XML attributes describe, already applied to the view. */
    static ShapeBuilder of(View view, AttributeSet attrs) {
        ShapeBuilder builder = new ShapeBuilder();
        Context context = view.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // Only fill colour, stroke and one corner radius are read in this stub; the library's
        // shape views also take a shape type, per-corner radii and gradient colours.
        builder.solidColor = a.getColor(R.styleable.ShapeView_shapeSolidColor, 0);
        builder.strokeColor = a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0);
        builder.strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        builder.cornersRadius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0);
        boolean any = a.getIndexCount() > 0;
        a.recycle();
        if (any) builder.into(view);
        return builder;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(cornersRadius);
        view.setBackground(drawable);
    }
}
