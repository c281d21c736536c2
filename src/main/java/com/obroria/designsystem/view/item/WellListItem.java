/*
 * Builds a settings row in code. A horizontal LinearLayout holds a vertical stack of title and
 * description on the left and a value view on the right, all CustomTextViews. The constructor
 * exposes the three views through viewBinder. When inflated from XML, it sets the title from the
 * wliTitle attribute.
 */
package com.obroria.designsystem.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.videodownloader.downloader.R;

/**
 * One row of a settings-style list: a title with a description under it on the left and a value
 * on the right. Callers reach the three texts through viewBinder; the title may come from the layout
 * (app:wliTitle).
 */
public class WellListItem extends LinearLayout {

    /** The row's text views. */
    public static final class ViewBinder {
        public final CustomTextView textViewTitle;
        public final CustomTextView textViewDescription;
        public final CustomTextView textViewValueStyle1;

        ViewBinder(CustomTextView textViewTitle, CustomTextView textViewDescription,
                CustomTextView textViewValueStyle1) {
            this.textViewTitle = textViewTitle;
            this.textViewDescription = textViewDescription;
            this.textViewValueStyle1 = textViewValueStyle1;
        }
    }

    public final ViewBinder viewBinder;

    public WellListItem(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor passes null here, which skips the styled-attribute step, so a
     * row built in code starts with no title.
     */
    public WellListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        CustomTextView title = new CustomTextView(context);
        CustomTextView description = new CustomTextView(context);
        texts.addView(title);
        texts.addView(description);
        // Width 0 with weight 1 gives the text stack all the width the value view leaves, which
        // pushes the value to the right edge.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        CustomTextView value = new CustomTextView(context);
        addView(value, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        viewBinder = new ViewBinder(title, description, value);
        if (attrs != null) {
            // recycle() must come after the last read from the TypedArray.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WellListItem);
            // getString gives null when the attribute is absent, which leaves the title empty.
            title.setText(a.getString(R.styleable.WellListItem_wliTitle));
            a.recycle();
        }
    }
}
