/*
 * A context-available listener that forwards the event to one of two static handlers, chosen by
 * its kind. Kind 0 passes the activity to h_2.a; any other kind treats the activity as an f0_2 and
 * passes it to f0_2.c.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.f0_2;

public final class d_2 implements lifecycle.ContextAvailableListener {
    public final int a;

    public final h_2 b;

    @Override
    public final void onContextAvailable(Context context) {
        int kind = this.a;
        h_2 activity = this.b;
        switch (kind) {
            case 0:
                h_2.a(activity);
                return;
            // Casts the stored activity to f0_2, so any kind other than 0 requires an f0_2
            // instance.
            default:
                f0_2.c((f0_2) activity);
                return;
        }
    }

    public d_2(h_2 activity, int kind) {
        this.a = kind;
        this.b = activity;
    }
}
