// Stand-in for Play services reCAPTCHA (com.google.android.gms.recaptcha), which no registry serves.
package com.google.android.gms.recaptcha;

import android.content.Context;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static RecaptchaClient getClient(Context context) {
        return new RecaptchaClient(context.getPackageName());
    }
}
