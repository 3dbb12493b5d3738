/*
 * Stateless singleton whose getReproEvent pairs the repro_resume string resource id with a null
 * second element.
 */
package app.tracking;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Repro イベント
 */
public final class ResumeEvent implements IReproTrackEvent {

    public static final ResumeEvent INSTANCE = new ResumeEvent();

    private ResumeEvent() {

    }

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_resume, null);
    }
}
