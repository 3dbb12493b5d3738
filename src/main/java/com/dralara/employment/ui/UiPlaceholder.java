/*
 * Empty abstract class with no members and no behavior.
 */
package com.dralara.employment.ui;

public abstract class UiPlaceholder {
}
