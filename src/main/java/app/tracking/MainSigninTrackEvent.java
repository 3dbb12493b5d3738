package app.tracking;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import androidx.core.os.c_2;
import kotlin.Pair;
import util.PairFactory;

/**
 * Repro, Firebase Event
 */
public final class MainSigninTrackEvent implements IReproTrackEvent, IFirebaseTrackEvent {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final MainSigninTrackEvent INSTANCE = new MainSigninTrackEvent();

    private MainSigninTrackEvent() {

    }

    @Override
    public Pair getReproEvent() {
        // The Repro event has no parameters, so the second element is null.
        return PairFactory.create(R.string.repro_main_signin, null);
    }

    @Override
    public Pair getFirebaseParams() {
        return PairFactory.create(R.string.firebase_main_signin, c_2.a());
    }
}
