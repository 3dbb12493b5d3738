/*
 * Singleton Repro event that returns a pair of the repro_event_u4 string resource ID and null,
 * built anew on each call.
 */
package app.tracking2;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ReproEventU4 implements IReproTrackEvent {
    public static final ReproEventU4 INSTANCE = new ReproEventU4();

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_event_u4, null);
    }

    private ReproEventU4() {}
}
