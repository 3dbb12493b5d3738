/*
 * Empty abstract class that declares no fields, methods or nested types.
 */
package com.dralara.employment.extension;

public abstract class PlaceholderExtensionG {
}
