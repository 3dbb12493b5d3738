/*
 * Singleton Repro event that returns a new Pair of the repro_event_n5 resource ID and a null
 * second value.
 */
package app.tracking2;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;

public final class ReproEventN5 implements IReproTrackEvent {
    public static final ReproEventN5 INSTANCE = new ReproEventN5();

    @Override
    public Pair getReproEvent() {
        return new Pair<>(R.string.repro_event_n5, null);
    }

    private ReproEventN5() {}
}
