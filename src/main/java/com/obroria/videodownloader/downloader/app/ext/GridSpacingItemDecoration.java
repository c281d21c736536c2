/*
 * Spaces the cells of a RecyclerView grid evenly by setting each item's offsets from its column
 * index. Spacing on the outer edges is optional.
 */
package com.obroria.videodownloader.downloader.app.ext;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NotNull View view1, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view1);
        int column = position % spanCount;

        // Example with spanCount 3 and spacing 30: the columns get left/right 30/10, 20/20 and
        // 10/30, so every gap and both edges measure 30. The first row also gets top spacing.
        if (includeEdge) {
            outRect.left = (spacing - column * spacing / spanCount);
            outRect.right = ((column + 1) * spacing / spanCount);
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With 3 columns and spacing 30, left/right are 0/20, 10/10 and 20/0, so inner gaps
            // stay 30 and the edges get 0. Only rows after the first get top spacing.
            outRect.left = (column * spacing / spanCount);
            outRect.right = (spacing - (column + 1) * spacing / spanCount);
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
