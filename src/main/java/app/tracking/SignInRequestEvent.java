/*
 * Stateless singleton whose getReproEvent pairs the repro_sign_in_request string resource id with
 * a null second element.
 */
package app.tracking;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Repro Event
 */
public final class SignInRequestEvent implements IReproTrackEvent {

    public static final SignInRequestEvent INSTANCE = new SignInRequestEvent();

    private SignInRequestEvent() {

    }

    @Override
    public Pair getReproEvent() {
        return TuplesKt.to(R.string.repro_sign_in_request, null);
    }
}
