/*
 * Singleton Repro event that returns a pair of the repro_event_k4 string resource ID and null,
 * built anew on each call.
 */
package app.tracking2;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ReproEventK4 implements IReproTrackEvent {
    public static final ReproEventK4 INSTANCE = new ReproEventK4();

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_event_k4, null);
    }

    private ReproEventK4() {}
}
