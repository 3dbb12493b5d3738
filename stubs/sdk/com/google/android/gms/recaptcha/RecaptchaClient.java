// Stand-in for the Play services reCAPTCHA client: it answers at once through completed Tasks, and its
// token carries no verdict (the stand-in server only checks that a token came).
package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class RecaptchaClient {
    private static final Set<RecaptchaHandle> openHandles = Collections.synchronizedSet(new HashSet<>());
    private final String packageName;

    RecaptchaClient(String packageName) {
        this.packageName = packageName;
    }

    public Task<RecaptchaHandle> init(String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("site key is empty"));
        }
        RecaptchaHandle handle = new RecaptchaHandle(siteKey, packageName);
        openHandles.add(handle);
        return Tasks.forResult(handle);
    }

    public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
        if (!openHandles.contains(handle)) {
            return Tasks.forException(new IllegalStateException("handle is not initialized"));
        }
        String token = "stand-in-" + action.getActionType().name + "-" + UUID.randomUUID();
        return Tasks.forResult(new RecaptchaResultData(token));
    }

    public Task<Boolean> close(RecaptchaHandle handle) {
        return Tasks.forResult(openHandles.remove(handle));
    }
}
