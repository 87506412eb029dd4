/*
 * Hooks BookmarkListBottomSheet, a BottomSheetDialogFragment, into Hilt. The first attach wraps
 * the host context together with this fragment into componentContext and then runs the fragment
 * injector once, tracked by the injected flag. getContext serves that wrapper, and
 * onGetLayoutInflater wraps every inflater it returns in the same way. generatedComponent goes
 * through a component manager that is built lazily and reused for the life of the fragment.
 */
package com.zenvavio.quran.scene.home.bookmarks.ayatlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for BookmarkListBottomSheet: injects it in onAttach through the fragment component,
 * and hands out a context (FragmentContextWrapper) that knows this fragment.
 */
public abstract class Hilt_BookmarkListBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; afterwards getContext returns this same instance, except when it
   * returns null for a detached fragment.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both attach overloads call inject, and an activity attach runs the Activity overload from
   * inside the Context one, so this flag stops a second injection.
   */
  private boolean injected = false;

  Hilt_BookmarkListBottomSheet() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Example: attached first to activity A, the fragment is later attached to activity B;
    // findActivity on the wrapper yields A, not B, so checkState throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper's LayoutInflater comes from the base context, not cloned from the fragment's.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null while detached, as Fragment.getContext() is.
    if (super.getContext() == null && !disableGetContextFix) {
      // This is reached only with the fix flag false; when it is true, a detached fragment gets
      // back the wrapper from its last attach.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made for each inflater, so views inflated during this pass see a context
    // tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked so the manager, and with it the component, is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The volatile field plus the second null check under the lock mean only one manager is
          // ever stored, even if two threads arrive together.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Safe because BookmarkListBottomSheet is the only class that extends this one.
      ((BookmarkListBottomSheet_GeneratedInjector) this.generatedComponent()).injectBookmarkListBottomSheet(UnsafeCasts.<BookmarkListBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested with the default factory are built by Hilt's fragment factory, which is
    // given the inherited factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
