/*
 * Stateless singleton that describes one action for three channels; each method returns a tuple
 * whose first element is a string resource id and whose other elements carry optional parameters.
 */
package app.tracking;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent;
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;

/**
 * Repro, Firebase, Adjust Event
 */
public final class ReproFirebaseAdjustTrackEvent implements IReproTrackEvent,
        IFirebaseTrackEvent, IAdjustTrackEvent {

    public static final ReproFirebaseAdjustTrackEvent INSTANCE =
            new ReproFirebaseAdjustTrackEvent();

    private ReproFirebaseAdjustTrackEvent() {

    }

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_firebase_adjust_track, null);

    }

    @Override
    public Triple getAdjustParams() {
        // Both extra Triple elements are null, so only the resource id is supplied.
        return new Triple<>(R.string.adjust_track, null, null);
    }

    @Override
    public Pair getFirebaseParams() {
        // Unlike the sibling events, this Bundle holds one entry, key "method" with a fixed
        // Japanese text value.
        return new Pair<>(R.string.firebase_adjust_track,
                BundleKt.bundleOf(TuplesKt.to("method", "メールアドレス")));
    }
}
