package app.tracking2;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import util.Pairs;

/**
 * Not a singleton. isGrid only selects the format value of the firebase event, and the repro event
 * ignores it.
 */
public final class GridOrListEvent implements IFirebaseTrackEvent, IReproTrackEvent {
    private final boolean isGrid;

    public GridOrListEvent(boolean isGrid) {
        this.isGrid = isGrid;
    }

    @Override
    public Pair getReproEvent() {
        return Pairs.of(R.string.repro_event_m4, null);
    }

    @Override
    public Pair getFirebaseParams() {
        return new Pair<>(R.string.firebase_event_j4,
                androidx.core.os.c_2.b(Pairs.of("format", isGrid ? "\u30b0\u30ea\u30c3\u30c9" : "\u30ea\u30b9\u30c8")));
    }
}
