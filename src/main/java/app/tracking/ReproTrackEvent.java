/*
 * Stateless singleton whose getReproEvent pairs the repro_track string resource id with a null
 * second element.
 */
package app.tracking;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Repro Event
 */
public final class ReproTrackEvent implements IReproTrackEvent {

    public static final ReproTrackEvent INSTANCE = new ReproTrackEvent();

    private ReproTrackEvent() {
    }

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_track, null);

    }
}
