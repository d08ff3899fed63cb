/*
 * Registers AlertViewModel with Hilt's view-model lookup through two nested modules that share the
 * same LazyClassKey. BindsModule, installed in ViewModelComponent, places the view model into
 * Hilt's view-model map as a plain ViewModel. KeyModule, installed in ActivityRetainedComponent,
 * adds the same class key to the key set. Each key must match in both modules for the lookup to
 * find the binding.
 */
package com.galdemex.sunriise.features.alerts.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated modules that teach Hilt how to provide the ViewModel.
 */
@OriginatingElement(
    topLevelClass = AlertViewModel.class
)
public final class AlertViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two modules and is never instantiated.
   */
  private AlertViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AlertViewModel.class)
    public abstract ViewModel binds(AlertViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value acts only as a marker; the entry's key is what records that this view
     * model class is available.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlertViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
