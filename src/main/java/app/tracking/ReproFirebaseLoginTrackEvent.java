/*
 * Stateless singleton: getReproEvent pairs repro_login with a null payload, and getFirebaseParams
 * pairs a resource id with an empty Bundle.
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
public final class ReproFirebaseLoginTrackEvent implements IReproTrackEvent, IFirebaseTrackEvent {

    public static final ReproFirebaseLoginTrackEvent INSTANCE =
            new ReproFirebaseLoginTrackEvent();

    private ReproFirebaseLoginTrackEvent() {

    }

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_login, null);
    }

    @Override
    public Pair getFirebaseParams() {
        // Gives the same resource id and empty Bundle as
        // ReproFirebaseTrackEvent.getFirebaseParams.
        return TuplesKt.to(R.string.firebase_track, BundleKt.bundleOf());
    }
}
