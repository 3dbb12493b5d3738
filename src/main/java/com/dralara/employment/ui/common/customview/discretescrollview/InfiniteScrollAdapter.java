/*
 * Maps a huge virtual position range onto a wrapped adapter by taking each position modulo the
 * real item count. An observer on the wrapped adapter turns each of its changes into a full
 * refresh here. When the item count grows from at most one to more, the observer also moves the
 * attached view to a centred position. The attached DiscreteScrollView is kept while attached so
 * getRealCurrentPosition can turn its current item back into a real position.
 */
package com.dralara.employment.ui.common.customview.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter so that its items repeat without end in both directions. Positions given to the
 * wrapped adapter are its own (real) positions; the list starts at a real position of 0 in the
 * middle of the range.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    /**
     * CENTER is 1073741823. Jumps go to CENTER - CENTER % count, the multiple of count at or below
     * CENTER, where the real position is 0. For example, with 4 items that is 1073741820, leaving
     * about a billion positions each way.
     */
    private static final int CENTER = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> wrapped;
    private DiscreteScrollView recyclerView;
    private int lastRealCount;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(@NonNull RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    public InfiniteScrollAdapter(@NonNull RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        this.lastRealCount = wrapped.getItemCount();
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onWrappedDataChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onWrappedDataChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onWrappedDataChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onWrappedDataChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onWrappedDataChanged();
            }
        });
    }

    private void onWrappedDataChanged() {
        int count = getRealItemCount();
        // Only growth from 0 or 1 item to 2 or more triggers a re-centre. Before that,
        // getItemCount was the plain count, so the view sat at the start of a short list. count is
        // above 1 here, so the modulo below cannot divide by zero.
        boolean becameEndless = lastRealCount <= 1 && count > 1;
        lastRealCount = count;
        // Every change, even to one item, is sent as a full data-set change, because each real
        // item appears at many virtual positions and a ranged notice could not name them all.
        notifyDataSetChanged();
        if (becameEndless && recyclerView != null) {
            recyclerView.scrollToPosition(CENTER - CENTER % count);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
        // Only a DiscreteScrollView is kept, because getRealCurrentPosition needs its
        // getCurrentItem. Other views still get the initial scroll below.
        if (recyclerView instanceof DiscreteScrollView) {
            this.recyclerView = (DiscreteScrollView) recyclerView;
        }
        // With 0 or 1 item the count is not endless, so there is no centre to jump to.
        if (getRealItemCount() > 1) {
            recyclerView.scrollToPosition(CENTER - CENTER % getRealItemCount());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        // After this, getRealCurrentPosition gives NO_POSITION and data changes no longer move any
        // view.
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // The virtual position becomes a real one. For example, 1073741821 with 4 items binds real
        // item 1.
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    /**
     * With more than one real item, the list is endless; one item or none is shown as it is.
     */
    @Override
    public int getItemCount() {
        int count = getRealItemCount();
        return count > 1 ? Integer.MAX_VALUE : count;
    }

    public int getRealItemCount() {
        return wrapped.getItemCount();
    }

    public int getRealPosition(int position) {
        int count = getRealItemCount();
        // An empty wrapped adapter gives NO_POSITION, which also avoids dividing by zero.
        return count == 0 ? RecyclerView.NO_POSITION : position % count;
    }

    /**
     * The real position of the view's current item, or NO_POSITION when none is current.
     */
    public int getRealCurrentPosition() {
        int current = recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.getCurrentItem();
        // NO_POSITION is passed through unchanged, because taking it modulo the count would yield
        // a wrong real position.
        return current == RecyclerView.NO_POSITION ? RecyclerView.NO_POSITION : getRealPosition(current);
    }
}
