package com.dralara.employment.ui.common.customview.discretescrollview;

/**
 * What an orientation helper moves when it scrolls: the children along one axis.
 */
interface ScrollOffsetTarget {
    void offsetHorizontal(int amount);

    void offsetVertical(int amount);
}
