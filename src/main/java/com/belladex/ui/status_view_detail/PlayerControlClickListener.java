/*
 * Routes clicks on wallpaper option views to one of four static StatusVideoPhotoPlay handlers,
 * each given the same six stored references plus the clicked view. The two constructors fill the
 * fields differently. The seven-argument one stores a caller-chosen action and puts TextViews in
 * target and secondaryTarget. The six-argument one fixes action 3 and puts a StatusVideoPhotoPlay
 * and a Dialog there instead. onClick casts those fields back according to the action, so the
 * action must match the constructor that was used.
 */
package com.belladex.ui.status_view_detail;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Forwards clicks on the wallpaper option views to the
 * StatusVideoPhotoPlay handler selected by action.
 */
public final class PlayerControlClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Typed Object because it holds a TextView for actions 0 to 2 and a StatusVideoPhotoPlay for
     * action 3.
     */
    public final Object target;          // meaning depends on action
    /**
     * KeyEvent.Callback is a type that both TextView and Dialog implement, so either can be stored
     * here.
     */
    public final KeyEvent.Callback secondaryTarget;
    public final TextView primaryText;
    public final ImageView primaryIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    /**
     * Only actions 0, 1 and 2 suit this constructor, because any other value reaches the default
     * branch, whose casts to StatusVideoPhotoPlay and Dialog throw ClassCastException on these
     * TextViews.
     */
    public PlayerControlClickListener(TextView closeBtn, TextView refreshBtn, TextView divider,
                              ImageView volumeBtn, ImageView settingsBtn, ImageView fullscreenBtn,
                              int action) {
        this.action = action;
        this.primaryText = closeBtn;
        this.target = refreshBtn;
        this.secondaryTarget = divider;
        this.primaryIcon = volumeBtn;
        this.leftIcon = settingsBtn;
        this.rightIcon = fullscreenBtn;
    }

    /* Constructor for the wallpaper apply action (Dialog target) */
    public PlayerControlClickListener(TextView primaryText, ImageView primaryIcon, StatusVideoPhotoPlay secondaryTarget,
                              Dialog rotateBtnRef, ImageView wallpaperIcon, ImageView wallpaperText) {
        this.action = 3;
        this.primaryText = primaryText;
        this.primaryIcon = primaryIcon;
        this.target = secondaryTarget;
        this.secondaryTarget = rotateBtnRef;
        this.leftIcon = wallpaperIcon;
        this.rightIcon = wallpaperText;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                StatusVideoPhotoPlay.selectHomeOption(
                        primaryText, (TextView) target, (TextView) secondaryTarget,
                        primaryIcon, leftIcon, rightIcon, v);
                break;

            case 1:
                StatusVideoPhotoPlay.selectLockOption(
                        primaryText, (TextView) target, (TextView) secondaryTarget,
                        primaryIcon, leftIcon, rightIcon, v);
                break;

            case 2:
                StatusVideoPhotoPlay.selectLockHomeOption(
                        primaryText, (TextView) target, (TextView) secondaryTarget,
                        primaryIcon, leftIcon, rightIcon, v);
                break;

            // Covers action 3 and any other value, so its casts rely on the fields having been set
            // by the six-argument constructor.
            default:
                StatusVideoPhotoPlay.applyWallpaperChoice(
                        primaryText, primaryIcon, (StatusVideoPhotoPlay) target,
                        (Dialog) secondaryTarget, leftIcon, rightIcon, v);
                break;
        }
    }
}
