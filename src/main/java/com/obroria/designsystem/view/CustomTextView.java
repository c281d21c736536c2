package com.obroria.designsystem.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The design system's text view: a TextView whose weight is picked with setFont(REGULAR, MEDIUM or
 * BOLD). Layouts place it like a plain TextView.
 */
public class CustomTextView extends AppCompatTextView {

    public static final int REGULAR = 0;
    public static final int MEDIUM = 1;
    public static final int BOLD = 2;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the weight; any value other than MEDIUM or BOLD gives the regular face. */
    public void setFont(int font) {
        switch (font) {
            case BOLD:
                setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                break;
            case MEDIUM:
                setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                break;
            default:
                setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                break;
        }
    }
}
