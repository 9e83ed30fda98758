/*
 * Shows an exit message chosen by the stored language preference, then finishes itself after a
 * two-second delay. The preferences field must be set before onCreate reads it. The superclass
 * takes care of this by injecting once the context is available.
 */
package com.belladex.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.belladex.R;
import com.belladex.data.local.my_preferences.MyPreferences;

public final class ExitAppActivity extends Hilt_ExitAppActivity {

    private TextView tvExitMessage;

    /**
     * Public so that the members injector can assign it directly; reads go through
     * getMyPreferences.
     */
    public MyPreferences myPreferences;

    public ExitAppActivity() {
        super();
    }

    /**
     * Never returns null: if the field is unset, Intrinsics reports the unset field, and should it return,
     * throw null raises a NullPointerException.
     */
    public final MyPreferences getMyPreferences() {
        MyPreferences myPreferences = this.myPreferences;
        if (myPreferences != null) {
            return myPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
        throw null;
    }

    public final void setMyPreferences(MyPreferences myPreferences) {
        // Throws on null, so this setter can only replace the field with a non-null value.
        Intrinsics.checkNotNullParameter(myPreferences, "<set-?>");
        this.myPreferences = myPreferences;
    }

    public final TextView getTvExitMessage() {
        return tvExitMessage;
    }

    public final void setTvExitMessage(TextView tvExitMessage) {
        this.tvExitMessage = tvExitMessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before findViewById. Both message lookups go through
        // getMyPreferences, so an unset field throws here instead of showing an empty message.
        super.onCreate(savedInstanceState);
        // Inflate the layout
        setContentView(R.layout.activity_exit_app);
        // Initialize TextView
        tvExitMessage = findViewById(R.id.tvExitMessage);
        // Set exit message based on language preference
        if (getMyPreferences().getLanguageHindiSelected())
            tvExitMessage.setText(getMyPreferences().getExitTyMsgHn());
        else tvExitMessage.setText(getMyPreferences().getExitTyMsgEn());

        // Auto-finish after 2 seconds
        new Handler().postDelayed(() -> closeActivity(this), 2000);
    }

    /**
     * Called from the delayed task posted in onCreate. The Handler is created without a looper
     * argument, so it uses the main thread's looper and the finish runs there 2000 ms later.
     */
    public static void closeActivity(final ExitAppActivity activity) {
        finish(activity);
    }

    private static final void finish(final ExitAppActivity activity) {
        // Throws on a null activity before finish is reached.
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }
}
