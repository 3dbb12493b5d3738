/*
 * View click listener that forwards each click to a shared Listener, together with the fixed
 * integer id given at construction, so one handler can tell click sources apart.
 */
package com.dralara.employment.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int viewId;
    public interface Listener {
        void handleClick(int viewId, android.view.View view);
    }

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.handleClick(viewId, view);
    }
}
