/*
 * Reports whether the scout feature is on; isEnabled always returns true.
 */
package com.dralara.employment.ui.tabs.scout;

public abstract class ScoutFeatureToggles {
	public static boolean isEnabled() {
		return true;
	}
}
