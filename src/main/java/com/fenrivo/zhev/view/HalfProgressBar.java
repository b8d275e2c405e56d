/*
 * Draws a ring progress bar whose progress value is an angle in degrees, 0 to 360. The value is
 * drawn clockwise from the top over a full background ring, with a round dot at the arc's end.
 * Colours and text size come from the MyHalfProgressBar styleable in init. Stroke and dot widths
 * are fixed dp values. setProgress clamps the value and schedules a redraw, and onDraw
 * reconfigures the paints and places the dot on every frame.
 */
package com.fenrivo.zhev.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.utils.DensityUtil;

public class HalfProgressBar extends View {

    /**
     * 进度条
     */
    private int progress = 0;

    /**
     * 进度条最大值
     */
    private int maxProgress = 360;

    /**
     * 进度条圆环的颜色
     */
    private int roundProgressColor;

    /**
     * 进度条圆环的背景颜色
     */
    private int roundColor;

    /**
     * 进度字体大小
     */
    private float progressTextSize;

    /**
     * 进度字体颜色
     */
    private int progressTextColor;


    /**
     * 圆环宽度
     */
    private float progressStrokeWidth= DensityUtil.dip2px(getContext(),10);
    /**
     * 小圆点宽度
     */
    private float circularDotWidth= DensityUtil.dip2px(getContext(),16);
    /**
     * 小圆点颜色
     */
    private int circularDotColor;

    /***
     * 背景画笔
     */
    private Paint paintBackGround;
    /**
     * 进度画笔
     */
    private Paint paintProgress;
    /**
     * 小圆点画笔
     */
    private Paint paintDot;
    /**
     * 矩形
     */
    private RectF oval;

    /**
     * Every constructor calls init after the View superclass is set up; attrs may be null here.
     */
    public HalfProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public HalfProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HalfProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * progress is an angle in degrees, not a percentage.
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Clamps to 0..maxProgress before storing, e.g. -10 becomes 0 and 400 becomes 360.
     * postInvalidate lets this be called from a non-UI thread.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress <= maxProgress) {
            this.progress = progress;
            postInvalidate();
        }
    }

    /***
     * 初始化参数, 画笔
     */
    private void init(Context context, AttributeSet attrs) {
        paintBackGround = new Paint();
        paintProgress = new Paint();
        paintDot = new Paint();
        oval = new RectF();
        // Attributes are read by fixed positions 0 to 4 of the MyHalfProgressBar styleable, with
        // the defaults given here when one is absent.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyHalfProgressBar);
        roundProgressColor = mTypedArray.getColor(4, Color.WHITE);
        roundColor = mTypedArray.getColor(3, Color.TRANSPARENT);
        circularDotColor=mTypedArray.getColor(0, Color.YELLOW);
        progressTextSize = mTypedArray.getDimension(2, 15);
        progressTextColor = mTypedArray.getInteger(1, Color.YELLOW);
        mTypedArray.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        // Height is taken from the width, so all geometry below assumes a square the size of the
        // width.
        int height = getWidth();
        paintBackGround.setAntiAlias(true);
        paintBackGround.setDither(true);
        paintBackGround.setColor(roundColor);
        paintBackGround.setStrokeWidth(progressStrokeWidth);
        paintBackGround.setStyle(Paint.Style.STROKE);

        paintProgress.setColor(roundProgressColor);
        paintProgress.setStrokeWidth(progressStrokeWidth);
        paintProgress.setAntiAlias(true);
        paintProgress.setDither(true);
        paintProgress.setStyle(Paint.Style.STROKE);
        paintProgress.setStrokeCap(Paint.Cap.ROUND);
        paintProgress.setShader(null);

        // The oval is inset by half the dot width, so the dot drawn on the ring's edge stays
        // inside the view.
        oval.left = circularDotWidth / 2;/*左上角x*/
        oval.top =  circularDotWidth / 2;/*左上角y*/
        oval.right = width-circularDotWidth / 2;/*右下角x*/
        oval.bottom = width-circularDotWidth / 2;/*右下角y*/
        float mx = width/2;
        // Radius used for the dot: half the width minus half the ring stroke.
        float d2 = width/2-progressStrokeWidth/2;
        canvas.drawArc(oval, -90, 360, false, paintBackGround);// 弧线
        Log.i("banjing", ":"+d2);

        Log.i("banjing", "width:"+width);

        // The sweep equals progress in degrees from twelve o'clock clockwise; 360 closes the ring.
        canvas.drawArc(oval, -90, progress, false, paintProgress);// 弧线


        //小圆点位置

        paintDot.setColor(Color.parseColor("#FFE27C"));
        paintDot.setAntiAlias(true);
        paintDot.setStyle(Paint.Style.FILL);
        paintDot.setStrokeWidth(circularDotWidth);

        paintDot.setStrokeCap(Paint.Cap.ROUND);
        double a = 0f;
        float v1 = 0;
        float v = 0;
        float x =0;
        float y =0;
        int p=90;
        // The first quadrant measures a back from three o'clock. For progress 0, a = 90°, so x ≈
        // mx − 6 and y = mx + s/2 − (mx − s/2) = s, where s is the stroke width.
        if (progress<p){
            a= (p-progress)*(Math.PI/180);
            v = ((float)Math.sin(a)*d2);
            v1 = ((float)Math.cos(a)*d2);
            x =mx+v1-6;
            y = mx+progressStrokeWidth/2-v;

        }

        // Exact quarter marks at 90, 180 and 270 use fixed points instead of trigonometry; the
        // fixed pixel offsets in the other branches nudge the dot onto the ring.
        if (progress==p){
            y=mx;
            x=width-progressStrokeWidth;
        }
//判断第二象限
        if (progress>p&&progress<180){
            a= (180-progress)*(Math.PI/180);
            v = ((float)Math.sin(a)*d2);
            v1 = ((float)Math.cos(a)*d2);
            x =mx-progressStrokeWidth/2+v+5;
            y= mx+v1;
        }
        if (progress==180){
            y=width-progressStrokeWidth;
            x=mx;
        }

//        判断第三象限
        if (progress>180&&progress<270){
            a= (270-progress)*(Math.PI/180);
            v = ((float)Math.sin(a)*d2);
            v1 = ((float)Math.cos(a)*d2);
            //计算xy坐标偏移量
            x =mx+progressStrokeWidth/2-v1-25;
            y= mx-progressStrokeWidth/2+v+5;
        }
        if (progress==270){
            y=mx;
            x=circularDotWidth/2;
        }
//        判断第四象限
        if (progress>270){
            a= (360-progress)*(Math.PI/180);
            v = ((float)Math.sin(a)*d2);
            v1 = ((float)Math.cos(a)*d2);
            x =mx+progressStrokeWidth/2-v-12;
            y= mx+progressStrokeWidth/2-v1-10;
        }

        canvas.drawPoint(x,y,paintDot);
        Log.i("banjing", ",a:"+a);
        Log.i("banjing", ",x:"+x);
        Log.i("banjing", ",y:"+y);

        Log.i("banjing", ",v:"+v);
        Log.i("banjing", ",v1:"+v1);

    }
}
