/*
 * Singleton Repro event that returns a pair of the repro_event_l4 string resource ID and null,
 * built anew on each call.
 */
package app.tracking2;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ReproEventL4 implements IReproTrackEvent {
    public static final ReproEventL4 INSTANCE = new ReproEventL4();

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_event_l4, null);
    }

    private ReproEventL4() {}
}
