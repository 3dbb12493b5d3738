package com.dralara.employment.ui.common.customview.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that moves one item at a time: a scroll ends with the nearest item centred, and
 * the item-changed listeners hear which item is current.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Told the adapter position of the item that became current, with its holder when laid out.
     */
    public interface OnItemChangedListener {
        void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition);
    }

    private final DiscreteScrollLayoutManager layoutManager;
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private int currentItem = NO_POSITION;
    private int itemTransitionTimeMillis = 150;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper() {
        @Override
        protected RecyclerView.SmoothScroller createScroller(@NonNull RecyclerView.LayoutManager manager) {
            // The snap to the next item takes itemTransitionTimeMillis.
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(@NonNull View targetView, @NonNull RecyclerView.State state, @NonNull Action action) {
                    int[] distance = calculateDistanceToFinalSnap(manager, targetView);
                    action.update(distance[0], distance[1], itemTransitionTimeMillis, mDecelerateInterpolator);
                }
            };
        }
    };

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new DiscreteScrollLayoutManager(context);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifyCurrentItemChanged();
                }
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setDsvOrientation(orientation);
    }

    /**
     * Lays out this many items beyond each edge of the visible ones.
     */
    public void setOffscreenItems(int items) {
        layoutManager.setOffscreenItems(items);
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener listener) {
        itemChangedListeners.add(listener);
    }

    /**
     * The adapter position of the centred item, or NO_POSITION when nothing is laid out.
     */
    public int getCurrentItem() {
        View snapView = snapHelper.findSnapView(layoutManager);
        return snapView == null ? NO_POSITION : getChildAdapterPosition(snapView);
    }

    private void notifyCurrentItemChanged() {
        int position = getCurrentItem();
        if (position == NO_POSITION || position == currentItem) {
            return;
        }
        currentItem = position;
        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener listener : itemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }
}
