/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills
 * the web view fragment's injected fields.
 */
package com.dralara.employment.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewFragment_GeneratedInjector {
    void inject(WebViewFragment webViewFragment);
}
