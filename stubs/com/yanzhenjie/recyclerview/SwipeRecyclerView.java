// Stand-in for SwipeRecyclerView of com.yanzhenjie.recyclerview (published on JitPack only, which no
// registry here serves), written from the app's use of it (unnamed/FooterLoadMoreListener): a
// RecyclerView, and the listener it calls when the list is scrolled to its end for more items.
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeRecyclerView extends RecyclerView {
    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Asked for the next page of items.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }
}
