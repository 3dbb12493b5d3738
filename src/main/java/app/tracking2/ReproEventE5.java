/*
 * Singleton Repro event that returns a pair of the repro_event_e5 string resource ID and null,
 * built anew on each call.
 */
package app.tracking2;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ReproEventE5 implements IReproTrackEvent {
    public static final ReproEventE5 INSTANCE = new ReproEventE5();

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_event_e5, null);
    }

    private ReproEventE5() {}
}
