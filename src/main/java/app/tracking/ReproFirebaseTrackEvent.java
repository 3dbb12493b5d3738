/*
 * Stateless singleton returning repro_firebase_track with a null payload from getReproEvent, and
 * firebase_track with an empty Bundle from getFirebaseParams.
 */
package app.tracking;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Repro, Firebase Event
 */
public final class ReproFirebaseTrackEvent implements IReproTrackEvent, IFirebaseTrackEvent {

    public static final ReproFirebaseTrackEvent INSTANCE = new ReproFirebaseTrackEvent();

    private ReproFirebaseTrackEvent() {

    }

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_firebase_track, null);

    }

    @Override
    public Pair getFirebaseParams() {
        // Matches the pair returned by ReproFirebaseLoginTrackEvent.getFirebaseParams.
        return TuplesKt.to(R.string.firebase_track, BundleKt.bundleOf());
    }
}
