/*
 * An empty abstract class that carries no state or methods.
 */
package com.dralara.employment.core;

public abstract class AppInjectorMarker {
}
