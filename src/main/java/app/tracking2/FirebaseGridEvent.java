package app.tracking2;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent;

import kotlin.Pair;
import util.Pairs;

public final class FirebaseGridEvent implements IFirebaseTrackEvent {
    public static final FirebaseGridEvent INSTANCE = new FirebaseGridEvent();

    @Override
    public Pair getFirebaseParams() {
        // Uses the same firebase_event_d4 id as FirebaseListEvent; only the single format value
        // differs.
        return new Pair<>(R.string.firebase_event_d4, androidx.core.os.c_2.b(Pairs.of("format", "\u30b0\u30ea\u30c3\u30c9")));
    }

    private FirebaseGridEvent() {}
}
