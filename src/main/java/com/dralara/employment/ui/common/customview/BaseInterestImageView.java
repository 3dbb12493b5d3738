/*
 * Hilt-aware base for an image view that injects its dependencies during construction. The
 * constructor calls inject(), which asks componentManager() for the view component and passes this
 * instance, cast to InterestImageView, to InterestImageView_GeneratedInjector. The manager is
 * created on first access, and the injected flag limits injection to one run.
 */
package com.dralara.employment.ui.common.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseInterestImageView extends AppCompatImageView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InterestImageView_GeneratedInjector) generatedComponent()).inject((InterestImageView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            // Built on the first call and reused afterwards.
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    BaseInterestImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Injection runs right after the superclass constructor, before any subclass constructor
        // body.
        inject();
    }
}
