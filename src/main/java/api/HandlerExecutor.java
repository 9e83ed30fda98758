/*
 * Runs each submitted Runnable by posting it to the wrapped Android Handler, so it executes on
 * that handler's thread.
 */
package api;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
