package app.tracking;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import util.PairFactory;

/**
 * Repro イベント
 */
public final class ResumeEvent implements IReproTrackEvent {

    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final ResumeEvent INSTANCE = new ResumeEvent();

    private ResumeEvent() {

    }

    @Override
    public Pair getReproEvent() {
        // No Repro parameters, so the second element is null.
        return PairFactory.create(R.string.repro_resume, null);
    }
}
