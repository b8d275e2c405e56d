// Stand-in for SuperTextView (com.allen.library), written from the app's calls: one row with a left text
// (and texts above and below it), a centre text or edit field, a right text and optional icons at both ends.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrivo.zhev.R;

public class SuperTextView extends LinearLayout {
    private final TextView leftTopTextView;
    private final TextView leftTextView;
    private final TextView leftBottomTextView;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private final EditText editText;
    private final ImageView rightIconIV;
    private final CheckBox checkBox;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        // A single size, sTextSize, serves every text in this stub, with the top and bottom texts
        // at 0.85 of it; the library reads a separate size attribute for each of its texts.
        float size = a.getDimension(R.styleable.SuperTextView_sTextSize, 0);

        icon(a.getResourceId(R.styleable.SuperTextView_sLeftIconRes, 0));
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        leftTopTextView = text(left, a.getText(R.styleable.SuperTextView_sLeftTopTextString), 0, size * 0.85f, true);
        leftTextView = text(left, a.getText(R.styleable.SuperTextView_sLeftTextString),
                a.getColor(R.styleable.SuperTextView_sLeftTextColor, 0), size, false);
        leftBottomTextView = text(left, a.getText(R.styleable.SuperTextView_sLeftBottomTextString), 0, size * 0.85f, true);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        FrameLayout center = new FrameLayout(context);
        centerTextView = text(center, a.getText(R.styleable.SuperTextView_sCenterTextString),
                a.getColor(R.styleable.SuperTextView_sCenterTextColor, 0), size, false);
        ((FrameLayout.LayoutParams) centerTextView.getLayoutParams()).gravity = Gravity.CENTER;
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setHint(a.getText(R.styleable.SuperTextView_sEditTextHint));
        if (size > 0) editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        boolean useEdit = a.getBoolean(R.styleable.SuperTextView_sUseEditText, false);
        editText.setVisibility(useEdit ? VISIBLE : GONE);
        centerTextView.setVisibility(useEdit ? GONE : VISIBLE);
        center.addView(editText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        addView(center, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightTextView = text(this, a.getText(R.styleable.SuperTextView_sRightTextString),
                a.getColor(R.styleable.SuperTextView_sRightTextColor, 0), size, false);
        rightIconIV = icon(a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0));
        checkBox = new CheckBox(context);
        checkBox.setVisibility(a.getInt(R.styleable.SuperTextView_sRightViewType, 0) == 1 ? VISIBLE : GONE);
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLeftTextIsBold(a.getBoolean(R.styleable.SuperTextView_sLeftTextIsBold, false));
        setCenterTextIsBold(a.getBoolean(R.styleable.SuperTextView_sCenterTextIsBold, false));
        a.recycle();
    }

    /** A text view added to parent; one that only shows when it has text hides itself while empty. */
    private TextView text(android.view.ViewGroup parent, CharSequence text, int color, float size, boolean hideEmpty) {
        TextView tv = new TextView(getContext());
        if (color != 0) tv.setTextColor(color);
        if (size > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        if (hideEmpty) {
            tv.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable s) { tv.setVisibility(s.length() == 0 ? GONE : VISIBLE); }
            });
            tv.setVisibility(GONE);
        }
        tv.setText(text);
        parent.addView(tv, parent instanceof FrameLayout
                ? new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private ImageView icon(int res) {
        ImageView iv = new ImageView(getContext());
        if (res != 0) iv.setImageResource(res);
        iv.setVisibility(res != 0 ? VISIBLE : GONE);
        addView(iv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return iv;
    }

    public SuperTextView setLeftTopString(CharSequence text) {
        leftTopTextView.setText(text);
        return this;
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    public SuperTextView setLeftTextIsBold(boolean bold) {
        leftTextView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public SuperTextView setCenterTextIsBold(boolean bold) {
        centerTextView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public SuperTextView setRightTextIsBold(boolean bold) {
        rightTextView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getLeftBottomTextView() {
        return leftBottomTextView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public EditText getEditText() {
        return editText;
    }

    /** The right-end check box, shown when sRightViewType is checkbox. */
    public CheckBox getCheckBox() {
        return checkBox;
    }

    public ImageView getRightIconIV() {
        return rightIconIV;
    }
}
