/*
 * A saved-state provider that delegates saveState() to one of three owners, chosen by the kind
 * given at construction. Kind 0 and kind 1 call static helpers on their owner types, and any other
 * kind calls X() on the owner.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.a1_2;
import androidx.fragment.app.f0_2;

public final class c_2 implements registry.StateProvider {
    public final int a;

    public final Object b;

    @Override
    public final Bundle saveState() {
        int kind = this.a;
        // The owner must have the type its kind casts to, otherwise saveState() throws
        // ClassCastException.
        Object owner = this.b;
        switch (kind) {
            case 0:
                return h_2.b((h_2) owner);
            case 1:
                return f0_2.d((f0_2) owner);
            default:
                return ((a1_2) owner).X();
        }
    }

    public c_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }
}
