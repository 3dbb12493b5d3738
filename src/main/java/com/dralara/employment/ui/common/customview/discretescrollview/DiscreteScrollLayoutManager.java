package com.dralara.employment.ui.common.customview.discretescrollview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out DiscreteScrollView's items in a row (or column) along the orientation's axis, with the
 * offscreen items laid out beyond each edge.
 */
class DiscreteScrollLayoutManager extends LinearLayoutManager implements ScrollOffsetTarget {
    private DSVOrientation.Helper orientationHelper = DSVOrientation.HORIZONTAL.createHelper();
    private int offscreenItems;

    DiscreteScrollLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    void setDsvOrientation(DSVOrientation orientation) {
        orientationHelper = orientation.createHelper();
        setOrientation(orientationHelper.isHorizontal() ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);
    }

    void setOffscreenItems(int items) {
        offscreenItems = items;
        requestLayout();
    }

    View getFirstChild() {
        return getChildAt(0);
    }

    View getLastChild() {
        return getChildAt(getChildCount() - 1);
    }

    /**
     * The space beyond each edge that the offscreen items take, measured by the first child.
     */
    int getExtraLayoutSpace() {
        View child = getFirstChild();
        if (child == null) {
            return 0;
        }
        return offscreenItems * orientationHelper.primaryOfSize(child.getWidth(), child.getHeight());
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        extraLayoutSpace[0] = getExtraLayoutSpace();
        extraLayoutSpace[1] = getExtraLayoutSpace();
    }

    @Override
    public void offsetHorizontal(int amount) {
        offsetChildrenHorizontal(amount);
    }

    @Override
    public void offsetVertical(int amount) {
        offsetChildrenVertical(amount);
    }
}
