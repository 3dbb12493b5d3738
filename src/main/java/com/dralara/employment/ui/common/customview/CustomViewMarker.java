/*
 * Empty abstract class; it declares no members and has no behavior.
 */
package com.dralara.employment.ui.common.customview;

public abstract class CustomViewMarker {
}
