// Stand-in for Play services reCAPTCHA's action type (see RecaptchaClient).
package com.google.android.gms.recaptcha;

public final class RecaptchaActionType {
    public final String name;

    public RecaptchaActionType(String name) {
        this.name = name;
    }
}
