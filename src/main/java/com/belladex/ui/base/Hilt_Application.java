/*
 * Builds the application-wide dependency component through a component manager and injects the
 * application once, at the start of onCreate. The supplier passes this application in as the
 * context module, so the component can hand out the application context.
 */
package com.belladex.ui.base;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_Application extends android.app.Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
    new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Application.this))
          .build();
      }
    });

  /**
   * Set before the injection call, so calling hiltInternalInject again does nothing.
   */
  private boolean injected = false;

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    // The cast means only a subclass named Application can extend this class; any other subclass
    // throws ClassCastException here.
    if (!injected) {
      injected = true;
      ((Application_GeneratedInjector) generatedComponent()).injectApplication((Application) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before the framework's onCreate. By the time a subclass's call to
    // super.onCreate returns, its injected fields are already set.
    hiltInternalInject();
    super.onCreate();
  }
}
