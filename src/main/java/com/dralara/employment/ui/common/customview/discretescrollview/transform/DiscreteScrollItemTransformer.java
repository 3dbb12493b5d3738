/*
 * Contract for callbacks that adjust an item view according to a float position.
 */
package com.dralara.employment.ui.common.customview.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

	void transformItem(View item, float position);
}
