/*
 * Routes a view click to one of two static handlers, chosen by the kind code fixed at
 * construction. It casts the stored owner and target to the types that handler expects.
 */
package com.belladex.ui.base;

import android.app.Dialog;
import android.view.View;

import com.belladex.ui.home.Home;

import holder.ValueHolder;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ClickDispatcher(int kindCode, Object captured, Object target) {
        this.kind = kindCode;
        this.owner = captured;
        this.target = target;
    }

    @Override
    public final void onClick(View actionButton) {
        // Kind 0 goes to MainActivity with a ValueHolder owner and a MainActivity target. Every
        // other value goes to Home with a Dialog target, so a mismatched pair throws
        // ClassCastException only when the click happens.
        switch (this.kind) {
            case 0: {
                MainActivity.onValueHolderClick((ValueHolder) this.owner, (MainActivity) this.target, actionButton);
                break;
            }
            default: {
                Home.onNotificationSettingsClicked((Home) this.owner, (Dialog) this.target, actionButton);
            }
        }
    }
}
