// Stand-in for Play services reCAPTCHA's handle (see RecaptchaClient).
package com.google.android.gms.recaptcha;

public final class RecaptchaHandle {
    private final String siteKey;
    private final String clientPackageName;

    RecaptchaHandle(String siteKey, String clientPackageName) {
        this.siteKey = siteKey;
        this.clientPackageName = clientPackageName;
    }

    public String getSiteKey() {
        return siteKey;
    }

    public String getClientPackageName() {
        return clientPackageName;
    }
}
