/*
 * Creates the activity's dependency component lazily and injects MainActivity once, when the
 * activity's context first becomes available; that happens before onCreate runs. It also wraps the
 * default ViewModel factory so that ViewModels requested without a factory can be resolved from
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

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The internal {@link ActivityComponentManager} that creates and holds the activity component.
   */
  private volatile ActivityComponentManager componentManager;

  /** The lock for knowing when to initialize {@link #componentManager}. */
  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so later listener callbacks or direct inject calls have no effect.
   */
  private boolean injected = false;

  /** Provided the component manager for the activity. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Retrieves the component manager for this activity. */
  public final ActivityComponentManager componentManager() {
    // The volatile read skips the lock once a manager exists. The re-check inside the lock stops
    // two racing threads from building separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_MainActivity() {
    super();
    // Registering in each constructor means injection is set up however the subclass is
    // constructed.
    _initHiltInternal();
  }

  public Hilt_MainActivity(int contentLayoutId) {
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
    // The casts fail with ClassCastException unless the component offers the MainActivity injector
    // and this object is a MainActivity.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) this.generatedComponent())
          .injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory becomes the delegate of the returned factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
