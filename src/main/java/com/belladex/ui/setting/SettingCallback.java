/*
 * Forwards two callbacks to static handlers on Setting: a passes its d_2 task to
 * handleReviewInfoTask, and b casts its argument to Boolean for
 * handleNotificationPermissionResult.
 */
package com.belladex.ui.setting;

import androidx.activity.result.b_2;

import u8.d_2;

public final class SettingCallback implements b_2, u8.a_2 {
    public final Setting setting;

    public SettingCallback(Setting setting) {
        this.setting = setting;
    }

    @Override
    public final void a(d_2 task) {
        Setting.handleReviewInfoTask(this.setting, task);
    }

    @Override
    public final void b(Object object) {
        Setting.handleNotificationPermissionResult(this.setting, (Boolean)object);
    }
}
