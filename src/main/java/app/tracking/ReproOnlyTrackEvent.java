/*
 * Stateless singleton whose getReproEvent pairs the repro_only_track string resource id with a
 * null second element.
 */
package app.tracking;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Repro Only Event
 */
public final class ReproOnlyTrackEvent implements IReproTrackEvent {

    public static final ReproOnlyTrackEvent INSTANCE = new ReproOnlyTrackEvent();

    private ReproOnlyTrackEvent() {

    }

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_only_track, null);
    }
}
