/*
 * Forwards each background state change to the host's Handler as message 1 carrying the boxed
 * flag, for handling on that thread.
 */
package api;

import android.os.Handler;

public final class StateNotifier implements BackgroundListener {
    public final ApiManager host;

    public StateNotifier(ApiManager host) {
        this.host = host;
    }
    @Override
    public final void onBackgroundStateChanged(boolean value) {
        Handler handler = host.handler;
        handler.sendMessage(handler.obtainMessage(1, (Object) value));
    }
}
