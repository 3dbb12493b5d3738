package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.dralara.employment.R;

/**
 * Abstract binding with no variables and no view fields of its own.
 */
public abstract class SimpleInflateBinding extends androidx.databinding.h_2 {

    protected SimpleInflateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SimpleInflateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.e_2.h());
    }

    public static SimpleInflateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not attached to any
        // view.
        return (SimpleInflateBinding) androidx.databinding.h_2.t(inflater, R.layout.view_job_offer_index_text, null, false, bindingComponent);
    }

}
