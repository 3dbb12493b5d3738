/*
 * Defines the two scroll axes of a discrete scroll layout and supplies per-axis geometry helpers.
 * Each constant creates a Helper whose methods pick the x or y member of paired values, move
 * points along the axis by a Direction, and test whether a span around a point overlaps the
 * visible range. The helpers also forward scroll amounts to a ScrollOffsetTarget. HorizontalHelper
 * and VerticalHelper mirror each other, so callers going through createHelper() can stay
 * axis-independent.
 */
package com.dralara.employment.ui.common.customview.discretescrollview;

import android.graphics.Point;
import android.view.View;

public enum DSVOrientation {
    /**
     * Works on x; each createHelper call returns a new HorizontalHelper.
     */
    HORIZONTAL {
        @Override
        Helper createHelper() {
            return new HorizontalHelper();
        }
    },
    /**
     * Works on y; each call returns a new VerticalHelper.
     */
    VERTICAL {
        @Override
        Helper createHelper() {
            return new VerticalHelper();
        }
    };

    /**
     * Methods taking a pair of values return the member for the helper's axis, and methods that
     * move or copy a Point change only that axis, keeping the other coordinate as it is.
     */
    interface Helper {
        boolean canScrollFurther(DiscreteScrollLayoutManager discreteScrollLayoutManager);

        void applyDirection(Direction direction, int i, Point point);

        void applyReverseOffset(Point point, int i, Point point2);

        float getDistanceFromCenter(Point point, float f, float f2);

        boolean isHorizontal();

        boolean isPointVisible(Point point, int i, int i2, int i3, int i4);

        boolean isVertical();

        int primaryOf(int i, int i2);

        int primaryOfOffset(int i, int i2);

        int primaryOfSize(int i, int i2);

        void scrollBy(int i, ScrollOffsetTarget target);

        int secondaryOf(int i);

        int toPrimaryAxis(int i);
    }

    /**
     * Each call builds a fresh helper; neither helper class has fields.
     */
    abstract Helper createHelper();

    protected static class HorizontalHelper implements Helper {
        @Override
        public int toPrimaryAxis(int i) {
            // The whole amount goes to x and secondaryOf gives 0 for y, so (toPrimaryAxis(d),
            // secondaryOf(d)) is (d, 0).
            return i;
        }

        @Override
        public int secondaryOf(int i) {
            return 0;
        }

        @Override
        public float getDistanceFromCenter(Point point, float f, float f2) {
            // Signed distance along x only: with f = 300 and point.x = 250 the result is 50; f2 is
            // ignored.
            return f - point.x;
        }

        @Override
        public void scrollBy(int i, ScrollOffsetTarget target) {
            target.offsetHorizontal(i);
        }

        @Override
        public void applyDirection(Direction direction, int i, Point point) {
            // Direction sets the sign: START with i = 30 moves (100, 50) to (70, 50), while END
            // moves it to (130, 50).
            point.set(point.x + direction.applyTo(i), point.y);
        }

        @Override
        public void applyReverseOffset(Point point, int i, Point point2) {
            // Writes into point2 and leaves point untouched: point (100, 50) with i = 30 gives
            // point2 (70, 50).
            point2.set(point.x - i, point.y);
        }

        @Override
        public boolean isPointVisible(Point point, int i, int i2, int i3, int i4) {
            int x = point.x;
            // True when the span x - i to x + i overlaps the open range -i4 to i3 + i4. With x =
            // 500, i = 100, i3 = 400 and i4 = 50, both 400 < 450 and 600 > -50 hold, so the point
            // is visible; i2 is unused.
            return x - i < i3 + i4 && x + i > (-i4);
        }

        @Override
        public int primaryOfOffset(int i, int i2) {
            // Returns the first (x) value of each pair; primaryOfSize and primaryOf do the same.
            return i;
        }

        @Override
        public int primaryOfSize(int i, int i2) {
            return i;
        }

        @Override
        public int primaryOf(int i, int i2) {
            return i;
        }

        // True while items remain beyond either edge of the visible area.
        @Override
        public boolean canScrollFurther(DiscreteScrollLayoutManager discreteScrollLayoutManager) {
            boolean hasItemsBefore;
            boolean hasItemsAfter;
            View firstChild = discreteScrollLayoutManager.getFirstChild();
            View lastChild = discreteScrollLayoutManager.getLastChild();
            int start = -discreteScrollLayoutManager.getExtraLayoutSpace();
            int end = discreteScrollLayoutManager.getExtraLayoutSpace() + discreteScrollLayoutManager.getWidth();
            // Items exist before when the first laid-out child starts inside the extended area
            // (left edge past -extraLayoutSpace) and is not adapter position 0.
            if (discreteScrollLayoutManager.getDecoratedLeft(firstChild) > start && discreteScrollLayoutManager.getPosition(firstChild) > 0) {
                hasItemsBefore = true;
            } else {
                hasItemsBefore = false;
            }
            // There are no items after if the last child already reaches the far bound or is the
            // final adapter item; with 10 items, position 9 ends the list whatever its edge.
            if (discreteScrollLayoutManager.getDecoratedRight(lastChild) >= end || discreteScrollLayoutManager.getPosition(lastChild) >= discreteScrollLayoutManager.getItemCount() - 1) {
                hasItemsAfter = false;
            } else {
                hasItemsAfter = true;
            }
            if (hasItemsBefore || hasItemsAfter) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isHorizontal() {
            return true;
        }

        @Override
        public boolean isVertical() {
            return false;
        }
    }

    protected static class VerticalHelper implements Helper {
        @Override
        public int toPrimaryAxis(int i) {
            // Mirror of the horizontal case: (toPrimaryAxis(d), secondaryOf(d)) is (0, d).
            return 0;
        }

        @Override
        public int secondaryOf(int i) {
            return i;
        }

        @Override
        public float getDistanceFromCenter(Point point, float f, float f2) {
            // Compares f2 with point.y; f is ignored.
            return f2 - point.y;
        }

        @Override
        public void scrollBy(int i, ScrollOffsetTarget target) {
            target.offsetVertical(i);
        }

        @Override
        public void applyDirection(Direction direction, int i, Point point) {
            int i2 = point.y;
            // START with i = 30 moves (100, 50) to (100, 20).
            point.set(point.x, i2 + direction.applyTo(i));
        }

        @Override
        public void applyReverseOffset(Point point, int i, Point point2) {
            point2.set(point.x, point.y - i);
        }

        @Override
        public boolean isPointVisible(Point point, int i, int i2, int i3, int i4) {
            int y = point.y;
            // Same overlap test on y, using i2 as the half-size; i is unused.
            return y - i2 < i3 + i4 && y + i2 > (-i4);
        }

        @Override
        public int primaryOfOffset(int i, int i2) {
            // Returns the second (y) value of each pair, as primaryOfSize and primaryOf also do.
            return i2;
        }

        @Override
        public int primaryOfSize(int i, int i2) {
            return i2;
        }

        @Override
        public int primaryOf(int i, int i2) {
            return i2;
        }

        // True while items remain beyond either edge of the visible area.
        @Override
        public boolean canScrollFurther(DiscreteScrollLayoutManager discreteScrollLayoutManager) {
            boolean hasItemsBefore;
            boolean hasItemsAfter;
            View firstChild = discreteScrollLayoutManager.getFirstChild();
            View lastChild = discreteScrollLayoutManager.getLastChild();
            int start = -discreteScrollLayoutManager.getExtraLayoutSpace();
            int end = discreteScrollLayoutManager.getExtraLayoutSpace() + discreteScrollLayoutManager.getHeight();
            // Same rules as the horizontal check, using top and bottom edges against the height
            // plus the extra layout space on both sides.
            if (discreteScrollLayoutManager.getDecoratedTop(firstChild) > start && discreteScrollLayoutManager.getPosition(firstChild) > 0) {
                hasItemsBefore = true;
            } else {
                hasItemsBefore = false;
            }
            if (discreteScrollLayoutManager.getDecoratedBottom(lastChild) >= end || discreteScrollLayoutManager.getPosition(lastChild) >= discreteScrollLayoutManager.getItemCount() - 1) {
                hasItemsAfter = false;
            } else {
                hasItemsAfter = true;
            }
            if (hasItemsBefore || hasItemsAfter) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isHorizontal() {
            return false;
        }

        @Override
        public boolean isVertical() {
            return true;
        }
    }
}
