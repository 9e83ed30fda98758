/*
 * Carries a target object, an int value and a selector so that one Runnable can defer one of three
 * actions: report a font failure, apply an audio focus change, or pass the value to a renderer.
 * run copies the three final fields and switches on the selector. The focus branch turns each
 * focus-change code into a stored focus state and, for most codes, a play-when-ready update on the
 * player behind the focus manager's listener.
 */
package app.dispatch;

import audio.Renderer;

import com.google.android.gms.internal.ads.j81;

import events.EventDispatcher;

import font.FontCallback;

import player.AudioFocusListener;
import player.AudioFocusManager;
import player.ExoPlayerImpl;
import player.ExoPlayerWrapper;
import player.PlayerHolder;

import util.ThreadUtil;

public final class FocusChangeRunnable implements Runnable {
   /**
    * Selector for run: 0 reports a typeface failure, 1 applies a focus change, and any other value
    * goes to the renderer branch.
    */
   public final int type;
   public final Object target;
   public final int value;

   /**
    * The arguments come in the order target, value, selector, which is not the field order, so
    * callers must pass the selector last.
    */
   public FocusChangeRunnable(Object target, int value, int type) {
      this.type = type;
      this.target = target;
      this.value = value;
   }

   public final void run() {
      int type = this.type;
      int value = this.value;
      Object target = this.target;
      switch(type) {
      case 0:
         ((FontCallback)target).onTypefaceFailed(value);
         return;
      case 1:
         AudioFocusManager focusManager = ((PlayerHolder)target).focusManager;
         focusManager.getClass();
         // Codes -3 and -2 only change the stored focus state. Code -1 is a permanent loss, code 1
         // is a gain, and any other code is only passed to j81.r.
         if (value != -3 && value != -2) {
            if (value != -1) {
               if (value != 1) {
                  j81.r("Unknown focus change type: ", value, "AudioFocusManager");
               } else {
                  // On gain the state is set to 1 before the player is notified. The player keeps
                  // its current play-when-ready flag and gets command 1.
                  focusManager.setFocusState(1);
                  AudioFocusListener gainListener = focusManager.listener;
                  if (gainListener != null) {
                     ExoPlayerImpl gainPlayer = ((ExoPlayerWrapper)gainListener).player;
                     gainPlayer.updatePlayWhenReady(1, gainPlayer.getPlayWhenReady());
                  }
               }
            } else {
               AudioFocusListener lossListener = focusManager.listener;
               if (lossListener != null) {
                  ExoPlayerImpl lossPlayer = ((ExoPlayerWrapper)lossListener).player;
                  // On permanent loss the player gets command -1 first, and focus is abandoned
                  // only after that.
                  lossPlayer.updatePlayWhenReady(-1, lossPlayer.getPlayWhenReady());
               }

               focusManager.abandonFocus();
            }
         } else {
            int focusState;
            // Code -3 sets state 3 without notifying the player. Code -2 first calls
            // updatePlayWhenReady(0, current flag) and then sets state 2.
            if (value != -2) {
               focusState = 3;
            } else {
               AudioFocusListener transientListener = focusManager.listener;
               if (transientListener != null) {
                  ExoPlayerImpl transientPlayer = ((ExoPlayerWrapper)transientListener).player;
                  transientPlayer.updatePlayWhenReady(0, transientPlayer.getPlayWhenReady());
               }

               focusState = 2;
            }

            focusManager.setFocusState(focusState);
            return;
         }

         return;
      default:
         // Any selector other than 0 or 1 lands here, so the target must be an EventDispatcher
         // whose listener is a Renderer, or the cast throws ClassCastException.
         Renderer renderer = (Renderer)((EventDispatcher)target).listener;
         int apiLevel = ThreadUtil.apiLevel;
         renderer.handleValue(value);
      }
   }
}
