/*
 * Creates the activity's dependency component on first use and injects ExitAppActivity once, when
 * the activity's context becomes available; that happens before onCreate. It also wraps the
 * default ViewModel factory so that ViewModels requested without an explicit factory can come from
 * the component.
 */
package com.belladex.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ExitAppActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The internal {@link ActivityComponentManager} that creates and holds the activity component.
   */
  private volatile ActivityComponentManager componentManager;

  /** The lock for knowing when to initialize {@link #componentManager}. */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated listener callback or an explicit call to inject
   * does nothing.
   */
  private boolean injected = false;

  /** Provided the component manager for the activity. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Retrieves the component manager for this activity. */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the first, unlocked check see a fully built
    // manager. The second check, under the lock, keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_ExitAppActivity() {
    super();
    // Both constructors register the listener, so injection happens whichever constructor a
    // subclass calls.
    _initHiltInternal();
  }

  public Hilt_ExitAppActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Requires the component to implement the ExitAppActivity injector interface and this object
    // to be an ExitAppActivity; otherwise the cast throws.
    if (!injected) {
      injected = true;
      ((ExitAppActivity_GeneratedInjector) this.generatedComponent())
          .injectExitAppActivity((ExitAppActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed in as the delegate, and the result replaces it
    // for this activity.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
