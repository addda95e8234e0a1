/*
 * A text view that paints its own rounded, stroked GradientDrawable background. When it is
 * inflated from XML, the radii, colors and stroke come from the FoolTextView attributes. Each
 * setter stores its value and then calls setBackground, which reuses one drawable and reapplies
 * every field, so changing one property keeps the others. Per-corner radii take precedence over
 * the single radius whenever any of them is positive.
 */
package com.teltedor.common.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.minevio.widget.R;

public class FoolTextView extends AppCompatTextView {

    private int radius;
    private int topStartRadius;
    private int topEndRadius;
    private int bottomStartRadius;
    private int bottomEndRadius;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    private GradientDrawable backgroundDrawable;

    /**
     * Created from code, this constructor reads no attributes, so every field stays zero and no
     * drawable background is installed until a setter runs.
     */
    public FoolTextView(Context context) {
        super(context);
    }

    public FoolTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray fool_text_view = getContext().obtainStyledAttributes(attrs,
                R.styleable.FoolTextView);
        radius = fool_text_view.getDimensionPixelSize(R.styleable.FoolTextView_radius, 0);
        radius = fool_text_view.getDimensionPixelSize(R.styleable.FoolTextView_radius, 0);
        topStartRadius = fool_text_view.getDimensionPixelSize(R.styleable.FoolTextView_radius_top_start, 0);
        topEndRadius = fool_text_view.getDimensionPixelSize(R.styleable.FoolTextView_radius_top_end, 0);
        bottomStartRadius = fool_text_view.getDimensionPixelSize(R.styleable.FoolTextView_radius_bottom_start, 0);
        bottomEndRadius = fool_text_view.getDimensionPixelSize(R.styleable.FoolTextView_radius_bottom_end, 0);
        // android:background is read as a color, and when it is absent the fill is 0, a fully
        // transparent color. The stroke color then defaults to that fill.
        backgroundColor = fool_text_view.getColor(R.styleable.FoolTextView_android_background, 0);
        strokeColor = fool_text_view.getColor(R.styleable.FoolTextView_strokeColor, backgroundColor);
        strokeWidth = fool_text_view.getDimensionPixelSize(R.styleable.FoolTextView_strokeWidth, 0);
        // Recycle only after the last read, because the TypedArray cannot be used once it is
        // recycled.
        fool_text_view.recycle();
        setBackground();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        setBackground();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBackground();
    }

    private void setBackground() {
        if (backgroundDrawable == null) {
            backgroundDrawable = new GradientDrawable();
        }
        backgroundDrawable.setColor(backgroundColor);
        backgroundDrawable.setStroke(strokeWidth, strokeColor);
        // The per-corner fields are set only from XML. If none is positive, the uniform radius
        // applies. Otherwise unset corners stay square, e.g. radius_top_start=8px alone gives
        // [8,8,0,0,0,0,0,0].
        if (topStartRadius <= 0 && topEndRadius <= 0 && bottomStartRadius <= 0 && bottomEndRadius <= 0) {
            backgroundDrawable.setCornerRadius(radius);
        } else {
            // GradientDrawable takes x/y pairs clockwise from the top-left, so start and end map
            // to left and right here regardless of layout direction.
            backgroundDrawable.setCornerRadii(new float[]{
                    topStartRadius, topStartRadius,
                    topEndRadius, topEndRadius,
                    bottomEndRadius, bottomEndRadius,
                    bottomStartRadius, bottomStartRadius
            });
        }
        setBackground(backgroundDrawable);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getRadius() {
        return radius;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBackground();
    }
}
