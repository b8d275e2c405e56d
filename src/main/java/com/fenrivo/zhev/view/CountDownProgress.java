/*
 * Draws a circular countdown: a base ring, a progress arc that shrinks clockwise from the top, a
 * small dot at the arc's end and a centred text label. setCountdownTime must be called first. It
 * stores the remaining milliseconds and the elapsed fraction that startCountDownTime later uses.
 * startCountDownTime then runs a ValueAnimator, which drives currentAngle and the arc. Alongside
 * it a CountDownTimer ticks once a second, updating the label and reducing countdownTime. The isbo
 * flag is shared by the animator's end callback, startCountDownTime and finishAll, so that only a
 * natural end reports countdownFinished to the listener.
 */
package com.fenrivo.zhev.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.utils.TimeUtil;

/**
 * 带有倒计时圆环
 */

public class CountDownProgress extends View {
    //默认配置
    //中心圆 颜色、描边、半径
    private static final int DEFAULT_CIRCLE_SOLIDE_COLOR = Color.parseColor("#FFFFFF");
    private static final int DEFAULT_CIRCLE_STROKE_COLOR = Color.parseColor("#00FFFFFF");
    private static final int DEFAULT_CIRCLE_STROKE_WIDTH = 11;
    private static final int DEFAULT_CIRCLE_RADIUS = 116;

    //进度条 宽度、颜色
    private static final int PROGRESS_COLOR = Color.parseColor("#FFFFFF");
    private static final int PROGRESS_WIDTH = 11;

    //小圆点、描边、半径
    private static final int SMALL_CIRCLE_SOLIDE_COLOR = Color.parseColor("#FFE27C");
    private static final int SMALL_CIRCLE_STROKE_COLOR = Color.parseColor("#FFE27C");
    private static final int SMALL_CIRCLE_STROKE_WIDTH = 16;
    private static final int SMALL_CIRCLE_RADIUS = 8;

    //文字 颜色、大小
    private static final int TEXT_COLOR = Color.parseColor("#FFFFFF");
    private static final int TEXT_SIZE = 36;

    //默认配置结束


    //画笔
    private Paint progressPaint, defaultCriclePaint, textPaint, smallCircleSolidePaint, smallCirclePaint;

    /**
     * These initializers call dp2px, which needs getResources(); field initializers run after the
     * View super constructor, so resources are already available here, and any XML attributes read
     * in the constructor override these values.
     */
    private int defaultCircleSolideColor = DEFAULT_CIRCLE_SOLIDE_COLOR;
    private int defaultCircleStrokeColor = DEFAULT_CIRCLE_STROKE_COLOR;
    private int defaultCircleStrokeWidth = dp2px(DEFAULT_CIRCLE_STROKE_WIDTH);
    private int defaultCircleRadius = dp2px(DEFAULT_CIRCLE_RADIUS);
    private int progressColor = PROGRESS_COLOR;
    private int progressWidth = dp2px(PROGRESS_WIDTH);
    private int smallCircleSolideColor = SMALL_CIRCLE_SOLIDE_COLOR;
    private int smallCircleStrokeColor = SMALL_CIRCLE_STROKE_COLOR;
    private int smallCircleStrokeWidth = dp2px(SMALL_CIRCLE_STROKE_WIDTH);
    private int smallCircleRadius = dp2px(SMALL_CIRCLE_RADIUS);
    private int textColor = TEXT_COLOR;
    private int textSize = dp2px(TEXT_SIZE);

    /**
     * In Canvas angles 0 is three o'clock and angles grow clockwise, so -90 starts the arc at
     * twelve o'clock.
     */
    private float mStartSweepValue = -90.0F; // 圆弧起始角度， 顺时针方向
    private ValueAnimator mAnimator;
    private long countdownTime;
    /**
     * A fraction of the full circle from 0 to 1, not degrees; onDraw multiplies it by 360.
     */
    private float currentAngle; // 圆弧扫过的角度
    private String textDesc = "00:00:00"; // 绘制的文字
    /**
     * Added in degrees to the dot's angle in onDraw, nudging the dot slightly along the ring.
     */
    private float extraDistance = 0.7f;//判断圆点位置的坐标偏移量
    private Path mPath;
    private CountDownTimer mTimer;
    /**
     * Cleared just before a deliberate cancel so that onAnimationEnd, which also fires on cancel,
     * skips countdownFinished; onAnimationEnd sets it back to true.
     */
    private boolean isbo=true;

    public CountDownProgress(Context context) {
        this(context, null);
    }

    public CountDownProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownProgress);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            // The case values are positions in the CountDownProgress styleable array; unknown
            // positions are ignored, and attributes missing from XML keep their field defaults.
            switch (attr) {
                case 0:
                    defaultCircleRadius = (int) typedArray.getDimension(attr, defaultCircleRadius);
                    break;
                case 1:
                    defaultCircleSolideColor = typedArray.getColor(attr, defaultCircleSolideColor);
                    break;
                case 2:
                    defaultCircleStrokeColor = typedArray.getColor(attr, defaultCircleStrokeColor);
                    break;
                case 3:
                    defaultCircleStrokeWidth = (int) typedArray.getDimension(attr, defaultCircleStrokeWidth);
                    break;
                case 4:
                    progressColor = typedArray.getColor(attr, progressColor);
                    break;
                case 5:
                    progressWidth = (int) typedArray.getDimension(attr, progressWidth);
                    break;
                case 6:
                    smallCircleRadius = (int) typedArray.getDimension(attr, smallCircleRadius);
                    break;
                case 7:
                    smallCircleSolideColor = typedArray.getColor(attr, smallCircleSolideColor);
                    break;
                case 8:
                    smallCircleStrokeColor = typedArray.getColor(attr, smallCircleStrokeColor);
                    break;
                case 9:
                    smallCircleStrokeWidth = (int) typedArray.getDimension(attr, smallCircleStrokeWidth);
                    break;
                case 10:
                    textColor = typedArray.getColor(attr, textColor);
                    break;
                case 11:
                    textSize = (int) typedArray.getDimension(attr, textSize);
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();
        // Paints are built once from the values resolved above, so later changes to these fields
        // do not reach the paints.
        setPaint();
    }

    /**
     * countdownFinished is called only when the animation ends without a preceding finishAll or
     * restart; onTick is optional and receives the timer's remaining milliseconds.
     */
    public interface OnCountdownFinishListener {
        void countdownFinished();

        default void onTick(long millisUntilFinished) {
        }
    }

    private void setPaint() {
        //底部圆画笔
        defaultCriclePaint = new Paint();
        defaultCriclePaint.setAntiAlias(true);
        defaultCriclePaint.setDither(true);
        defaultCriclePaint.setStyle(Paint.Style.STROKE);
        defaultCriclePaint.setStrokeWidth(defaultCircleStrokeWidth);
        defaultCriclePaint.setColor(defaultCircleStrokeColor);

        //圆弧进度条画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 圆角笔触


        //绘制扫过圆弧开始位置小圆点画笔
        smallCirclePaint = new Paint();
        smallCirclePaint.setAntiAlias(true);
        smallCirclePaint.setDither(true);
        smallCirclePaint.setStyle(Paint.Style.FILL);
        smallCirclePaint.setStrokeWidth(smallCircleStrokeWidth);
        smallCirclePaint.setColor(smallCircleStrokeColor);


        //绘制扫过圆弧开始位置小圆点画笔
        smallCircleSolidePaint = new Paint();
        smallCircleSolidePaint.setAntiAlias(true);
        smallCircleSolidePaint.setDither(true);
        smallCircleSolidePaint.setStyle(Paint.Style.FILL);
        smallCircleSolidePaint.setColor(smallCircleSolideColor);

        //中心文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //定制一定的测量规则
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heighMode = MeasureSpec.getMode(heightMeasureSpec);
        // Adds the wider of the two strokes to the diameter, so half a stroke fits on each side;
        // with defaults this is 116*2+11 = 243 dp.
        int diameter = defaultCircleRadius * 2 + Math.max(defaultCircleStrokeWidth, progressWidth);
        int width, heigh;
        //设定宽度
        if (widthMode == MeasureSpec.EXACTLY) {
            //指定了宽度
            width = widthMeasureSpec;
        } else {
            width = diameter + getPaddingLeft() + getPaddingRight();
            width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        //设定高度
        if (heighMode == MeasureSpec.EXACTLY) {
            //指定了高度
            heigh = heightMeasureSpec;
        } else {
            heigh = diameter + getPaddingTop() + getPaddingBottom();
            heigh = MeasureSpec.makeMeasureSpec(heigh, MeasureSpec.EXACTLY);
        }
        super.onMeasure(width, heigh);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // 将画布移动到正确的位置
        float strokeInset = Math.max(defaultCircleStrokeWidth, progressWidth) / 2f;
        canvas.translate(getPaddingLeft() + strokeInset, getPaddingTop() + strokeInset);
        //圆心坐标
        float currentX = defaultCircleRadius;
        float currentY = defaultCircleRadius;
        canvas.drawCircle(currentX, currentY, defaultCircleRadius, defaultCriclePaint);//底部圆
        RectF rectF = new RectF(0, 0, defaultCircleRadius * 2, defaultCircleRadius * 2);
        // Sweeps 360*currentAngle degrees clockwise from the top, so the arc shrinks to nothing as
        // currentAngle falls to 0.
        canvas.drawArc(rectF, mStartSweepValue, 360 * currentAngle, false, progressPaint);//绘制进度圆弧
        //绘制文字
        float hintWidth = textPaint.measureText(textDesc);   // 文本的宽度
        // ascent is negative, so this average is minus half the glyph height; subtracting it
        // lowers the baseline so the text is vertically centred on the circle's centre.
        float hintHeight = (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(textDesc, (currentX - hintWidth / 2), (currentY - hintHeight), textPaint);//文字

        //计算小圆点位置
        double a = (float) Math.abs((360 * currentAngle + extraDistance) * Math.PI / 180);    // a 为起始点到当前进度点所对的圆心角（弧度）
        double v = Math.sin(a) * defaultCircleRadius;  // 得出小圆点的 x、y 坐标

        double v1 = Math.cos(a) * defaultCircleRadius;

        currentX = (float) Math.abs(defaultCircleRadius + v);

        currentY = (float) Math.abs(defaultCircleRadius - v1);
        canvas.drawCircle(currentX, currentY, smallCircleRadius, smallCirclePaint);//小圆点外层圆
        // The inner disc's radius is smallCircleRadius minus smallCircleStrokeWidth, drawn over
        // the outer disc at the same centre.
        canvas.drawCircle(currentX, currentY, smallCircleRadius - smallCircleStrokeWidth, smallCircleSolidePaint);//小圆点实心圆
        canvas.restore();
    }

    protected int dp2px(final int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    protected int sp2px(final int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getResources().getDisplayMetrics());
    }

    /**
     * Stores the remaining time and derives startAngle as the elapsed fraction; for example 30000
     * of 60000 ms gives 0.5, and equal values give 0, a full ring.
     */
    public void setCountdownTime(long countdownTime, long totalTime) {
        this.countdownTime = countdownTime;
        if (countdownTime==totalTime){
            startAngle=0f;
        }else {
            startAngle = 1-(Float.valueOf(countdownTime) / Float.valueOf(totalTime));
        }
        Log.i("yx", "setCountdownTime: "+startAngle);
        // Shows whole seconds followed by a double prime, e.g. 45500 ms gives "45″"; the first
        // timer tick replaces it with TimeUtil's format.
        textDesc = (countdownTime / 1000) + "″";
    }

    private float  startAngle;

    /**
     * Acts only when both the animator and the timer exist. It clears isbo so that the cancel does
     * not report countdownFinished. It then calls onFinish directly to reset the label before
     * cancelling and dropping the timer.
     */
    public void finishAll() {
        if (mAnimator != null && mTimer != null) {
            isbo=false;
            mAnimator.cancel();
            mTimer.onFinish();
            mTimer.cancel();
            mTimer = null;
        }

    }
    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator and timer so they no longer invalidate a view that has left the
        // window.
        finishAll();
        super.onDetachedFromWindow();
    }

    public void startCountDownTime(final OnCountdownFinishListener countdownFinishListener) {
        // cancel() fires onAnimationEnd on the old listener right away, so isbo is cleared first
        // to suppress its finish callback, then set back to true for the new run.
        if (mAnimator != null) {
            isbo=false;
            mAnimator.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        isbo=true;
        // The view stays unclickable while counting; onAnimationEnd decides whether to re-enable
        // clicks.
        setClickable(false);
        // Animates from the elapsed fraction up to 1 over countdownTime+1000 ms, and the update
        // listener stores 1 minus the value; e.g. startAngle 0.5 makes the arc shrink from 180° to
        // 0 over 31 s.
        mAnimator = ValueAnimator.ofFloat(startAngle, 1);
        mAnimator.setDuration(countdownTime + 1000);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(0); // 不循环
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {//该方法持续调用
                currentAngle = 1-(float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
        mAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // onAnimationEnd runs both on a natural end and on cancel; isbo tells them apart.
                if (isbo){
                    if (countdownFinishListener != null) {
                        countdownFinishListener.countdownFinished();
                    }
                }
                isbo=true;
                // countdownTime has been reduced by each timer tick, so clicks are re-enabled only
                // if some time is still left.
                if (countdownTime>0){
                    setClickable(true);
                }else {
                    setClickable(false);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The timer runs alongside the animator with the same total duration; it drives the label,
        // while the animator drives the arc.
        countdownMethod(countdownFinishListener);
    }

    private void countdownMethod(final OnCountdownFinishListener countdownFinishListener) {
        // Runs for countdownTime+1000 ms with one tick per second. Each tick subtracts 1000 from
        // countdownTime so that onAnimationEnd can see how much is left. Each tick also formats
        // the label from the timer's own remaining milliseconds.
        mTimer= new CountDownTimer(countdownTime+1000, 1000) {
            @Override
            public void onTick(long l) {
                countdownTime=countdownTime-1000;
                textDesc = TimeUtil.stringForTime(l);
                invalidate();
                if (countdownFinishListener != null) {
                    countdownFinishListener.onTick(l);
                }
            }

            @Override
            public void onFinish() {
                // Resets the label when the timer finishes, or when finishAll calls this directly.
                textDesc ="00:00:00";
                invalidate();
            }
        }.start();
    }

}
