/*
 * Binds the include_layout_main views: an app bar, a tab layout and a toolbar that must exist, and
 * two view pagers that may not. bind looks up each view by id under the CoordinatorLayout root. A
 * missing required view ends in a NullPointerException naming its id, while a missing pager only
 * leaves its field null.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvavio.quran.R;

public final class IncludeLayoutMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nullable because bind does not require this pager, so callers must check it and suratViewPager
   * before use.
   */
  @Nullable
  public final ViewPager mainViewPager;

  @Nullable
  public final ViewPager suratViewPager;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  private IncludeLayoutMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @Nullable ViewPager mainViewPager,
      @Nullable ViewPager suratViewPager, @NonNull TabLayout tablayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainViewPager = mainViewPager;
    this.suratViewPager = suratViewPager;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CoordinatorLayout root itself, which bind then
    // casts. Any attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The view pagers are optional in this layout.
      ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, R.id.mainViewPager);

      // Neither pager lookup assigns id, so a missing pager never reaches the error path and is
      // never named in its message. If tablayout is missing next, the message names tablayout.
      ViewPager suratViewPager = ViewBindings.findChildViewById(rootView, R.id.suratViewPager);

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only appbar, tablayout and toolbar are guaranteed non-null here; either pager may be null.
      return new IncludeLayoutMainBinding((CoordinatorLayout) rootView, appbar, mainViewPager,
          suratViewPager, tablayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
