/*
 * App-wide constants held as a singleton: an item limit and three fixed string lists (signup path
 * fragments, allowed hosts and form path fragments), each reached through a getter on INSTANCE.
 */
package com.dralara.employment.ui.common.constant;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppConstants {
    /**
     * Sole instance; the private constructor blocks any other.
     */
    public static final AppConstants INSTANCE = new AppConstants();
    public static final int maxItems = 8;
    /**
     * Lists from Kotlin's listOf are read-only through the List interface, so callers of the
     * getters cannot add or remove entries.
     */
    private static final List<String> signupPaths = CollectionsKt.listOf(new String[]{"/signup/experience_category/", "/signup/language/"});
    // Hosts that are allowed to be loaded.
    private static final List<String> allowedHosts = CollectionsKt.listOf(new String[]{"www.jobsite.example", "dev.jobsite.example",
            "test.jobsite.example", "devapp1.jobsite.example", "stg.jobsite.example", "devapp1.jobsite.example",
            "cdn.kaizenplatform.net", "cdn.jobsite.example", "www.facebook.com", "graph.facebook.com",
            "accounts.google.com", "www.googleapis.com", "ajax.googleapis.com", "www.google-analytics.com",
            "dsp.fout.jp", "dev9.jobsite.example", "dev3.jobsite.example", "dev20.jobsite.example"});
    private static final List<String> formPaths = CollectionsKt.listOf(new String[]{"/form/", "/webresume/", "/apply/", "/apply_consul/"});

    private AppConstants() {
    }

    public final List<String> getAllowedHosts() {
        return allowedHosts;
    }

    public final List<String> getFormPaths() {
        return formPaths;
    }

    public final List<String> getSignupPaths() {
        return signupPaths;
    }
}
