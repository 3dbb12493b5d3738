/*
 * Annotation with no members, kept only in source, so it never reaches class files.
 */
package com.dralara.employment.ui.common.customview.discretescrollview.transform;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Pivot$Axis {}
