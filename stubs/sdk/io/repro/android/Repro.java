// Stand-in for the Repro SDK (io.repro.android.Repro), which no registry serves: only the members the
// app calls. It keeps ids, the push token, received pushes, tracked event names and the user profile
// in memory and sends nothing anywhere.
package io.repro.android;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.repro.android.remoteconfig.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Repro {
    private static final RemoteConfig remoteConfig = new RemoteConfig();
    private static final Set<Map<String, String>> receivedPushes = new HashSet<>();
    private static final List<String> trackedEvents = new ArrayList<>();
    private static final Map<String, String> userProfile = new HashMap<>();
    private static final String deviceId = UUID.randomUUID().toString();
    private static String appId;
    private static String userId;
    private static String pushRegistrationId;
    private static boolean pushEnabled;
    private static boolean inAppMessagesOnForeground = true;
    private static WebView trackedWebView;
    private static String lastOpenedNotification;

    private Repro() {
    }

    public static void setup(Context context, String token) {
        appId = token;
    }

    public static String getUserID() {
        return userId;
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static String getDeviceID() {
        return deviceId;
    }

    public static void setPushRegistrationID(String id) {
        pushRegistrationId = id;
    }

    public static void enablePushNotification() {
        pushEnabled = true;
    }

    public static void disableInAppMessagesOnForegroundTransition() {
        inAppMessagesOnForeground = false;
    }

    public static RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Only the name is kept and the properties are ignored, unlike the Repro SDK, which records
     * the event with its properties.
     */
    public static void track(String name, Map<String, Object> properties) {
        synchronized (trackedEvents) {
            trackedEvents.add(name);
        }
    }

    public static void setStringUserProfile(String key, String value) {
        synchronized (userProfile) {
            userProfile.put(key, value);
        }
    }

    public static void trackNotificationOpened(String notificationId) {
        lastOpenedNotification = notificationId;
    }

    public static void startWebViewTracking(WebView webView, WebViewClient client) {
        trackedWebView = webView;
    }

    /** Every payload is the app's to show: the stand-in has no messages of its own. */
    public static boolean applicationShouldHandlePushNotification(Context context, Map<String, String> data) {
        return true;
    }

    public static boolean isAlreadyReceivedPushNotification(Context context, Map<String, String> data) {
        synchronized (receivedPushes) {
            return receivedPushes.contains(data);
        }
    }

    public static void markPushNotificationReceived(Context context, Map<String, String> data) {
        synchronized (receivedPushes) {
            receivedPushes.add(new HashMap<>(data));
        }
    }
}
