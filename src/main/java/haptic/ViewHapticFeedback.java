/*
 * Implements the Compose HapticFeedback interface around the View passed to its constructor.
 */
package haptic;

import android.view.View;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class ViewHapticFeedback implements HapticFeedback {

    private final View view;

    public ViewHapticFeedback(View view) {
        this.view = view;
    }
}
