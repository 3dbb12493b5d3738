/*
 * Singleton Repro event that returns a pair of the repro_event_t4 string resource ID and null,
 * built anew on each call.
 */
package app.tracking2;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ReproEventT4 implements IReproTrackEvent {
    public static final ReproEventT4 INSTANCE = new ReproEventT4();

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_event_t4, null);
    }

    private ReproEventT4() {}
}
