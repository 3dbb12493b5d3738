/*
 * Singleton Adjust event whose params are its string resource ID plus two empty insertion-ordered
 * maps, created anew on each call.
 */
package app.tracking2;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent;

import java.util.LinkedHashMap;

import kotlin.Triple;

public final class AdjustEventA implements IAdjustTrackEvent {
    public static final AdjustEventA INSTANCE = new AdjustEventA();

    @Override
    public Triple getAdjustParams() {
        return new Triple<>(R.string.adjust_event_a, new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    private AdjustEventA() {}
}
