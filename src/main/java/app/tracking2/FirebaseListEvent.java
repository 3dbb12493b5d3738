package app.tracking2;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent;

import kotlin.Pair;
import util.Pairs;

public final class FirebaseListEvent implements IFirebaseTrackEvent {
    public static final FirebaseListEvent INSTANCE = new FirebaseListEvent();

    @Override
    public Pair getFirebaseParams() {
        // Uses the same firebase_event_d4 id as FirebaseGridEvent; only the single format value
        // differs.
        return new Pair<>(R.string.firebase_event_d4, androidx.core.os.c_2.b(Pairs.of("format", "\u30ea\u30b9\u30c8")));
    }

    private FirebaseListEvent() {}
}
