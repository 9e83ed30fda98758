/*
 * Defers one of many small actions by carrying a selector and two untyped arguments. run switches
 * on the selector and casts first and second to the types that branch expects, so a mismatched
 * pair fails with ClassCastException. The branches deliver font results, log and rethrow a
 * strict-mode violation, finish a scheduled job, deliver player messages, swap video surfaces,
 * publish providers and cached values, run a task at a set thread priority, complete futures,
 * activate an experiment, and forward YouTube player events. Selectors 1, 14, 18 and 19 have no
 * case, so they fall to the default branch, as does any selector above 26.
 */
package app.dispatch;

import abt.AbtException;
import abt.AbtExperimentInfo;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.q_2;

import audio.Renderer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.firebase.messaging.m_2;
import com.google.firebase.messaging.p_2;
import com.belladex.utils.ExtensionKt$populateUnifiedNativeAdView$1;
import com.belladex.youtube_player.PlayerConstants;
import com.belladex.youtube_player.YouTubePlayerBridge;

import concurrent.PriorityTask;
import concurrent.TaskResult;

import diagnostics.DebugLog;

import events.EventDispatcher;

import experiments.ExperimentManager;

import font.FontCallback;

import future.ResultHolder;

import inject.Cache;
import inject.Holder;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.Logger;

import payload.Experiment;

import player.ExoPlayerImpl;
import player.ListenerEvent;
import player.Message;
import player.MessageHandler;
import player.PlaybackException;
import player.Player;
import player.PlayerMessage;
import player.PlayerUtil;

import provider.Callback;
import provider.Provider;

import reporting.Observer;
import reporting.Registry;
import reporting.Report;

import strictmode.FragmentViolation;
import strictmode.StrictModeConfig;
import strictmode.StrictModePolicy;

import support.Sink;

import surface.SurfaceTextureListener;

import tasks.Completer;

import tracking.Tracker;
import tracking.TrackerEntry;

import util.Task;
import util.ThreadUtil;

import video.VideoSink;

public final class MultiTaskRunnable implements Runnable {
   /**
    * Chooses the branch in run and decides which types first and second must have.
    */
   public final int type;
   public final Object first;
   public final Object second;

   public MultiTaskRunnable(int type, Object first, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   public final void run() {
      switch(this.type) {
      case 0:
         ((FontCallback)this.first).onTypefaceReady((Typeface)this.second);
         return;
      case 2: {
         String location = (String)this.first;
         FragmentViolation violation = (FragmentViolation)this.second;
         StrictModePolicy policy = StrictModeConfig.defaultPolicy;
         p_2.k(violation, "$violation");
         // The violation is logged with its location and then thrown itself, so this branch never
         // returns normally.
         android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + location, violation);
         throw violation;
      }
      case 3: {
         JobInfoSchedulerService service = (JobInfoSchedulerService)this.first;
         JobParameters parameters = (JobParameters)this.second;
         int serviceValue = JobInfoSchedulerService.F;
         // Passing false tells JobScheduler the job finished and does not need to be rescheduled.
         service.jobFinished(parameters, false);
         return;
      }
      case 4:
         PlayerUtil.dispatchToListeners((CopyOnWriteArrayList)this.first, (ListenerEvent)this.second);
         return;
      case 5: {
         MessageHandler handler = (MessageHandler)this.first;
         PlayerMessage message = (PlayerMessage)this.second;
         handler.getClass();

         try {
            synchronized(message) {}

            // The finally block marks the message processed whether the handler returns or throws.
            try {
               message.target.handleMessage(message.type, message.payload);
            } finally {
               message.markAsProcessed(true);
            }
            return;
         } catch (PlaybackException e) {
            Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            // PlaybackException is checked and run cannot declare it, so it is wrapped in an
            // unchecked RuntimeException.
            throw new RuntimeException(e);
         }
      }
      case 6: {
         EventDispatcher dispatcher = (EventDispatcher)this.first;
         Message message = (Message)this.second;
         Renderer renderer = (Renderer)dispatcher.listener;
         int apiLevel = ThreadUtil.apiLevel;
         renderer.handleMessage(message);
         return;
      }
      case 7: {
         SurfaceTextureListener listener = (SurfaceTextureListener)this.first;
         SurfaceTexture texture = (SurfaceTexture)this.second;
         // The old texture and surface are kept aside so they can be released after the new ones
         // are stored on the listener.
         SurfaceTexture oldTexture = listener.surfaceTexture;
         Surface oldSurface = listener.surface;
         listener.surfaceTexture = texture;
         Surface newSurface = listener.surface = new Surface(texture);
         Player player = listener.player;
         if (player != null) {
            ExoPlayerImpl playerImpl = (ExoPlayerImpl)player;
            playerImpl.verifyApplicationThread();
            playerImpl.removeSurfaceCallbacks();
            playerImpl.verifyApplicationThread();
            playerImpl.setSurfaceHolder(null);
            // The surface holder is cleared before the new Surface is set, so the player uses the
            // raw surface built from the texture.
            playerImpl.setSurface(newSurface, false);
            playerImpl.onSurfaceSizeChanged(-1, -1);
         }

         // The old texture and surface are released only after the player has been moved to the
         // new surface.
         if (oldTexture != null) {
            oldTexture.release();
         }

         if (oldSurface != null) {
            oldSurface.release();
         }
         return;
      }
      case 8: {
         Registry registry = (Registry)this.first;
         Report report = (Report)this.second;
         Registry instance = Registry.instance;
         registry.getClass();
         Registry.submit(report);
         return;
      }
      case 9: {
         Task task = (Task)this.first;
         Observer observer = (Observer)this.second;
         // A cancelled task does nothing.
         if (!task.cancelled) {
            observer.getClass();
            Tracker tracker = (Tracker)task.source;
            ArrayList entries = (ArrayList)tracker.stack.items;
            TrackerEntry lastEntry;
            // The last entry on the tracker's stack is selected, or null when the stack is empty.
            if (entries.isEmpty()) {
               lastEntry = null;
            } else {
               lastEntry = (TrackerEntry)entries.get(entries.size() - 1);
            }

            tracker.select(lastEntry);
            Iterator iterator = tracker.listeners.iterator();
            if (iterator.hasNext()) {
               Sink.accept(iterator.next());
               throw null;
            }
         }
         return;
      }
      case 10: {
         EventDispatcher dispatcher = (EventDispatcher)this.first;
         Message message = (Message)this.second;
         VideoSink sink = (VideoSink)dispatcher.listener;
         int apiLevel = ThreadUtil.apiLevel;
         sink.handleMessage(message);
         return;
      }
      case 11: {
         EventDispatcher dispatcher = (EventDispatcher)this.first;
         Surface surface = (Surface)this.second;
         VideoSink sink = (VideoSink)dispatcher.listener;
         int apiLevel = ThreadUtil.apiLevel;
         sink.handleSurface(surface);
         return;
      }
      case 12: {
         Holder holder = (Holder)this.first;
         Provider provider = (Provider)this.second;
         // Holder.UNSET marks a holder that has no provider yet, so a second call throws instead
         // of replacing the provider.
         if (holder.provider != Holder.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
         }

         Callback callback;
         // The pending callback is taken and cleared, and the provider is stored, under one lock.
         // The callback then runs outside that lock.
         synchronized(holder) {
            callback = holder.pendingCallback;
            holder.pendingCallback = null;
            holder.provider = provider;
         }

         callback.handle(provider);
         return;
      }
      case 13: {
         Cache cache = (Cache)this.first;
         Provider provider = (Provider)this.second;
         Object value = provider;
         synchronized(cache) {
            Set target;
            // While values is null the provider itself is queued in pending. Once values exists,
            // provider.get() is called, still under the cache lock, and its result is added
            // instead.
            if (cache.values == null) {
               target = cache.pending;
            } else {
               target = cache.values;
               value = provider.get();
            }

            target.add(value);
         }
         return;
      }
      case 15: {
         PriorityTask task = (PriorityTask)this.first;
         Runnable delegate = (Runnable)this.second;
         // The priority and the optional StrictMode policy are applied to the current thread
         // before the delegate runs, and they stay in effect after it returns.
         android.os.Process.setThreadPriority(task.priority);
         StrictMode.ThreadPolicy policy = task.threadPolicy;
         if (policy != null) {
            StrictMode.setThreadPolicy(policy);
         }

         delegate.run();
         return;
      }
      case 16: {
         Callable callable = (Callable)this.first;
         q_2 completer = (q_2)this.second;

         try {
            Object result = callable.call();
            TaskResult future = (TaskResult)completer.G;
            int flags = TaskResult.flags;
            future.getClass();
            // A null result is stored as a sentinel value
            Object value = result == null ? ResultHolder.NULL_RESULT : result;
            // The compare-and-set only succeeds from null, so only the first completion is stored.
            // If the future already holds a value, it is left alone and complete is skipped.
            if (ResultHolder.helper.compareAndSetValue(future, null, value)) {
               ResultHolder.complete(future);
            }
         } catch (Exception e) {
            // Any exception thrown by the callable goes to completer.O instead of propagating from
            // run.
            completer.O(e);
         }
         return;
      }
      case 17: {
         ExperimentManager manager = (ExperimentManager)this.first;
         Experiment experiment = (Experiment)this.second;
         manager.getClass();

         try {
            DebugLog.log("Updating active experiment: " + experiment.toString());
            // The experiment's start time is passed to Date as epoch milliseconds. Its other
            // fields are copied into the AbtExperimentInfo unchanged.
            manager.abTesting.setActive(new AbtExperimentInfo(experiment.getExperimentId(), experiment.getVariantId(), experiment.getTriggerEvent(), new Date(experiment.getStartTime()), experiment.getTriggerTimeout(), experiment.getTimeToLive()));
         } catch (AbtException e) {
            // A failure to activate is only logged, so run still returns normally.
            Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
         }
         return;
      }
      case 20: {
         g1_2 measurement = (g1_2)this.first;
         g1_2.a((Intent)this.second);
         return;
      }
      case 21: {
         m_2 source = (m_2)this.first;
         Completer completer = (Completer)this.second;
         source.getClass();

         try {
            // The completer gets either the value from source.a() or the exception it threw, never
            // both.
            completer.setResult(source.a());
         } catch (Exception e) {
            completer.setException(e);
         }
         return;
      }
      case 22:
         ExtensionKt$populateUnifiedNativeAdView$1.loadChildImage((View)this.first, (NativeAdView)this.second);
         return;
      case 23:
         // Selectors 23 to 26 each forward one event type to the bridge's static notifier. The
         // argument must match that event's type.
         YouTubePlayerBridge.notifyPlaybackQuality((YouTubePlayerBridge)this.first, (PlayerConstants.PlaybackQuality)this.second);
         return;
      case 24:
         YouTubePlayerBridge.notifyState((YouTubePlayerBridge)this.first, (PlayerConstants.PlayerState)this.second);
         return;
      case 25:
         YouTubePlayerBridge.notifyVideoId((YouTubePlayerBridge)this.first, (String)this.second);
         return;
      case 26:
         YouTubePlayerBridge.notifyError((YouTubePlayerBridge)this.first, (PlayerConstants.PlayerError)this.second);
         return;
      default:
         // Selector 27, the four unused selectors and any other unmatched value all reach this
         // branch, so second must be a PlaybackRate.
         YouTubePlayerBridge.notifyPlaybackRate((YouTubePlayerBridge)this.first, (PlayerConstants.PlaybackRate)this.second);
      }
   }
}
