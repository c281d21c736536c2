/*
 * Wraps another RecyclerView adapter, putting fixed header views before its items and footer views
 * after them, and can wrap each item view in a swipe-menu layout. getItemViewType hands out header
 * or footer keys for the outer positions. onCreateViewHolder looks those keys up to build a
 * FixedViewHolder, and every other view type goes to the wrapped adapter. Positions are shifted by
 * the header count before any call to the wrapped adapter. Listeners and the menu creator are
 * public fields that are read while holders are created and bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemLongClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.yanzhenjie.recyclerview.x.R;

import java.lang.reflect.Field;
import java.util.List;

public final class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The click listeners are read when a holder is created, so setting them later only affects
     * holders created afterwards.
     */
    public OnItemClickListener clickListener;
    public OnItemLongClickListener longClickListener;
    public OnItemMenuClickListener menuClickListener;
    /**
     * The menu creator is read both at creation, to add the swipe wrapper, and at every bind, to
     * rebuild the menus.
     */
    public SwipeMenuCreator menuCreator;

    public LayoutInflater inflater;

    public RecyclerView.Adapter wrappedAdapter;

    /**
     * Keys serve as RecyclerView view types, so they must not clash with the wrapped adapter's
     * types or with each other. keyAt walks keys in ascending order, so headers and footers are
     * shown sorted by key, not in insertion order.
     */
    public SparseArrayCompat<View> headerViews = new SparseArrayCompat<View>();
    public SparseArrayCompat<View> footerViews = new SparseArrayCompat<View>();

    public HeaderFooterAdapter(Context context, RecyclerView.Adapter adapter) {

        inflater = LayoutInflater.from(context);

        wrappedAdapter = adapter;
    }


    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View headerView = headerViews.get(viewType);

        if (headerView != null) {

            return new FixedViewHolder(headerView);
        }

        View footerView = footerViews.get(viewType);

        if (footerView != null) {

            return new FixedViewHolder(footerView);
        }

        final RecyclerView.ViewHolder viewHolder = wrappedAdapter.onCreateViewHolder(parent, viewType);

        if (clickListener != null) {

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {

                    // The position is read at click time, so it follows the holder's current slot.
                    // It counts headers, and it can be NO_POSITION (-1) while a layout change is
                    // pending.
                    clickListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
            });
        }

        if (longClickListener != null) {

            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public final boolean onLongClick(View view) {

                    longClickListener.onItemLongClick(view, viewHolder.getAdapterPosition());

                    // Returning true consumes the long press, so no click fires after it.
                    return true;
                }
            });
        }

        if (menuCreator == null) {

            return viewHolder;
        }

        // With attachToRoot false, the view gets the parent's layout params but is not added to
        // the parent, because RecyclerView adds the holder's view itself.
        View swipeItemView = inflater.inflate(R.layout.x_recycler_view_item, parent, false);

        ViewGroup contentView = swipeItemView.findViewById(R.id.swipe_content);

        // The original item view becomes a child of the swipe content area, so it must not already
        // have a parent, or addView throws IllegalStateException.
        contentView.addView(viewHolder.itemView);

        // Swap the holder's itemView for the swipe wrapper through reflection, since the field is final.
        try {

            // itemView is declared on RecyclerView.ViewHolder, the class just below Object, and
            // getDeclaredField does not see inherited fields, so the lookup climbs to that class.
            Class clazz = findRootClass(viewHolder.getClass());

            Field itemViewField = clazz.getDeclaredField("itemView");

            if (!itemViewField.isAccessible()) {

                itemViewField.setAccessible(true);
            }

            itemViewField.set(viewHolder, swipeItemView);

        } catch (Exception Ex) {

            return viewHolder;
        }

        return viewHolder;
    }

    public final boolean isHeaderOrFooter(RecyclerView.ViewHolder holder) {

        if (holder instanceof FixedViewHolder) {

            return true;
        }

        // A holder created by the wrapped adapter can still sit at a header or footer position, so
        // its position is checked too. NO_POSITION (-1) counts as neither.
        return isHeaderOrFooterPosition(holder.getAdapterPosition());
    }

    public final boolean isHeaderOrFooterPosition(int position) {

        // With 2 headers and 5 items, positions 0 and 1 are headers, 2 to 6 are items, and 7 and
        // up are footers.
        return position >= 0 && position < getHeaderCount() || position >= (getHeaderCount() + wrappedAdapter.getItemCount());
    }

    public final int getHeaderCount() {

        return headerViews.size();
    }

    /**
     * Left empty because RecyclerView binds through the payload overload below, which this class
     * overrides.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (isHeaderOrFooter(holder)) {

            return;
        }

        // Converts to the wrapped adapter's position: with 2 headers, position 3 becomes item 1.
        position = position - getHeaderCount();

        View itemView = holder.itemView;

        // Menus are rebuilt on every bind, so a recycled holder shows the menu for its new
        // position.
        if (itemView instanceof SwipeMenuLayout && menuCreator != null) {

            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView;

            SwipeMenu leftMenu = new SwipeMenu(swipeMenuLayout);

            SwipeMenu rightMenu = new SwipeMenu(swipeMenuLayout);

            menuCreator.onCreateMenu(leftMenu, rightMenu, position);

            // Child 0 is used as the left menu view and child 2 as the right one; child 1 is not
            // touched here.
            SwipeMenuView menuView = (SwipeMenuView) swipeMenuLayout.getChildAt(0);

            if (leftMenu.hasMenuItems()) {

                menuView.setOrientation(leftMenu.getOrientation());

                // The left menu passes 1 in this argument and the right menu passes -1.
                menuView.createMenu(holder, leftMenu, swipeMenuLayout, 1, menuClickListener);

            } else {

                // An empty menu removes the views left over from this holder's previous binding.
                if (menuView.getChildCount() > 0) {

                    menuView.removeAllViews();
                }
            }

            menuView = (SwipeMenuView) swipeMenuLayout.getChildAt(2);

            if (rightMenu.hasMenuItems()) {

                menuView.setOrientation(rightMenu.getOrientation());

                menuView.createMenu(holder, rightMenu, swipeMenuLayout, -1, menuClickListener);

            } else {

                if (menuView.getChildCount() > 0) {

                    menuView.removeAllViews();
                }
            }
        }

        // Payloads are passed on unchanged, with the position shifted by the header count.
        wrappedAdapter.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public final int getItemViewType(int position) {

        // Headers keyed 100 and 200 make position 1 return 200. With 2 headers and 5 items,
        // position 8 maps to footer index 8 - 2 - 5 = 1.
        if (position >= 0 && position < getHeaderCount()) {

            return headerViews.keyAt(position);
        }

        if (position >= (getHeaderCount() + wrappedAdapter.getItemCount())) {

            return footerViews.keyAt(position - getHeaderCount() - wrappedAdapter.getItemCount());
        }

        return wrappedAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public final long getItemId(int position) {

        if (isHeaderOrFooterPosition(position)) {

            // Negative ids keep headers and footers apart from non-negative item ids: position 0
            // gives -1 and position 7 gives -8.
            return -position - 1;
        }

        return wrappedAdapter.getItemId(position - getHeaderCount());
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {

        // Fixed views are never handed to the wrapped adapter, because it did not create them.
        if (isHeaderOrFooter(holder)) {
            return;
        }

        wrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public final boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {

        if (isHeaderOrFooter(holder)) {

            // Returning false tells RecyclerView not to recycle the fixed view.
            return false;
        }

        return wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

        if (isHeaderOrFooter(holder)) {

            // In a staggered grid, headers and footers span every column. For GridLayoutManager
            // the span lookup set on attach does this instead.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {

                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }

        } else {

            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {

        if (isHeaderOrFooter(holder)) {
            return;
        }

        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        // The layout manager must already be set when this adapter is attached; otherwise the grid
        // wrapping below is skipped.
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            // The old lookup is saved before it is replaced so that the new one can fall back to
            // it.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public final int getSpanSize(int position) {

                    if (isHeaderOrFooterPosition(position)) {

                        return gridLayoutManager.getSpanCount();
                    }

                    if (spanSizeLookup != null) {

                        // The previous lookup receives positions in this adapter, with the header
                        // offset included.
                        return spanSizeLookup.getSpanSize(position);
                    }

                    return 1;
                }
            });
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {

        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {

        super.setHasStableIds(hasStableIds);
    }

    @Override
    public final int getItemCount() {

        // With 2 headers, 5 items and 1 footer, the count is 2 + 5 + 1 = 8.
        return getHeaderCount() + wrappedAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public final void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {

        super.registerAdapterDataObserver(observer);
    }

    @Override
    public final void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {

        super.unregisterAdapterDataObserver(observer);
    }

    /**
     * Its type alone lets isHeaderOrFooter spot header and footer holders without checking their
     * position.
     */
    public static final class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * Climbs the superclass chain and returns the last class before Object. For Object or an
     * interface, whose superclass is null, it returns the argument.
     */
    public static Class findRootClass(Class clazz) {

        Class superClass = clazz.getSuperclass();

        if (superClass == null || superClass.equals(java.lang.Object.class)) {

            return clazz;
        }

        return findRootClass(superClass);
    }
}
