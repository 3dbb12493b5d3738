package app.dispatch;

import kotlinx.coroutines.internal.r_2;

public final class FallbackDispatcher extends r_2 {
    public FallbackDispatcher() {
        // Passes false to the r_2 constructor and adds no state of its own.
        super(false);
    }
}
