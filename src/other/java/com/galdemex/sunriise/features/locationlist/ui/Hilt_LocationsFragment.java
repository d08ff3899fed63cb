/*
 * Gives LocationsFragment a Fragment base that wraps the host context for Hilt and injects the
 * fragment once through its component. Either onAttach overload builds the wrapper with
 * initializeComponentContext and then calls inject. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups from the fragment and its inflated views reach this fragment's
 * component. The component manager is created lazily and kept, and generatedComponent reaches the
 * component through it. The injected flag means only the first attach injects.
 */
package com.galdemex.sunriise.features.locationlist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built from the first base context seen and then kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built; when true, getContext returns the wrapper even while
   * detached.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, and a fragment can be attached more than once, so this
   * keeps injection to one pass.
   */
  private boolean injected = false;

  Hilt_LocationsFragment() {
    super();
  }

  /**
   * Later calls keep the first wrapper, which is why onAttach(Activity) checks that the activity
   * has not changed.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when a wrapper already exists for a different activity, as with a retained fragment
    // reattached to a recreated activity, whose wrapper would still point at the old one.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be " + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views this fragment inflates get a context tied to the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While detached the base context is null, so null is returned as Fragment would, unless the
    // fix is disabled, in which case the wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this fragment and the base factory to Hilt's fragment factory for view models
    // requested from this fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Overridable hook; componentManager() calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once set, and the inner check stops
    // two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Hilt injects the Fragment.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so if injection throws it is not retried on a later attach.
      injected = true;
      LocationsFragment_GeneratedInjector  injector = (( LocationsFragment_GeneratedInjector ) generatedComponent());
      // Treats this as the LocationsFragment subclass that the injector method takes.
      LocationsFragment  localLocationsFragment = UnsafeCasts.<LocationsFragment>unsafeCast(this);
      injector.injectLocationsFragment(localLocationsFragment);
    }
  }
}
