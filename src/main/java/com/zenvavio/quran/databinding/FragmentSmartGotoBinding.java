/*
 * Binds the views of the fragment_smart_goto layout, rooted at a CoordinatorLayout, to final
 * fields so screen code can use them directly. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the app bar, clear button, result list,
 * search field and toolbar in that order, and either returns a complete binding or throws an
 * exception that names the first view it could not find.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvavio.quran.R;

public final class FragmentSmartGotoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All five view fields are non-null once constructed, because bind builds the object only after
   * every lookup has succeeded.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton clearImageButton;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSmartGotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton clearImageButton,
      @NonNull RecyclerView resultRecyclerView, @NonNull EditText searchEditText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clearImageButton = clearImageButton;
    this.resultRecyclerView = resultRecyclerView;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartGotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartGotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent. That root is what bind casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_smart_goto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartGotoBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup records its id first, so a null result breaks out with that id still
    // set for the error message below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clearImageButton;
      ImageButton clearImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearImageButton == null) {
        break missingId;
      }

      id = R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if bind was handed a view of
      // another type.
      return new FragmentSmartGotoBinding((CoordinatorLayout) rootView, appbar, clearImageButton,
          resultRecyclerView, searchEditText, toolbar);
    }
    // The message names the resource of the first view that was not found, e.g.
    // "com.zenvavio.quran:id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
