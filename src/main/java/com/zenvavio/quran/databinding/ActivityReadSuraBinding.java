/*
 * Turns an inflated reader layout into one object holding thirteen typed view references. One of
 * those references is itself a binding for an included layout. inflate builds the tree and hands
 * it to bind. bind checks the required views in a fixed order and builds the nested binding as
 * soon as the include's root is found. Only when every lookup succeeds does it call the private
 * constructor. Nothing is cached, so each bind call wraps the views it is given in a new instance.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.zenvavio.quran.R;

/**
 * Binding for activity_read_sura, shared by the surat and juz readers: the tabbed pager, the
 * continuous-mode list with its header, and the included recitation controls.
 */
public final class ActivityReadSuraBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as CoordinatorLayout, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout continuosAyatLayout;

  @NonNull
  public final RecyclerView continuousAyatRecyclerView;

  @NonNull
  public final ConstraintLayout continuousHeaderInfo;

  @NonNull
  public final TextView continuousJuzNumberTextView;

  @NonNull
  public final RoundedProgressBar continuousJuzProgressBar;

  @NonNull
  public final TextView continuousPageNumberTextView;

  @NonNull
  public final TextView continuousSuratInfoTextView;

  /**
   * This field is a binding rather than a View, so the included layout's own views are reached
   * through it as recitationControlLayout followed by their field names.
   */
  @NonNull
  public final IncludeRecitationControlBinding recitationControlLayout;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View statusBarBackground;

  @NonNull
  public final TabLayout suratTabLayout;

  @NonNull
  public final ViewPager2 suratViewPager;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityReadSuraBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout continuosAyatLayout,
      @NonNull RecyclerView continuousAyatRecyclerView,
      @NonNull ConstraintLayout continuousHeaderInfo, @NonNull TextView continuousJuzNumberTextView,
      @NonNull RoundedProgressBar continuousJuzProgressBar,
      @NonNull TextView continuousPageNumberTextView, @NonNull TextView continuousSuratInfoTextView,
      @NonNull IncludeRecitationControlBinding recitationControlLayout,
      @NonNull View statusBarBackground, @NonNull TabLayout suratTabLayout,
      @NonNull ViewPager2 suratViewPager, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.continuosAyatLayout = continuosAyatLayout;
    this.continuousAyatRecyclerView = continuousAyatRecyclerView;
    this.continuousHeaderInfo = continuousHeaderInfo;
    this.continuousJuzNumberTextView = continuousJuzNumberTextView;
    this.continuousJuzProgressBar = continuousJuzProgressBar;
    this.continuousPageNumberTextView = continuousPageNumberTextView;
    this.continuousSuratInfoTextView = continuousSuratInfoTextView;
    this.recitationControlLayout = recitationControlLayout;
    this.statusBarBackground = statusBarBackground;
    this.suratTabLayout = suratTabLayout;
    this.suratViewPager = suratViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a parent at this point.
   */
  @NonNull
  public static ActivityReadSuraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadSuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added by addView
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_read_sura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadSuraBinding bind(@NonNull View rootView) {
    // Set before each lookup, so whichever lookup breaks out leaves its own id here for the error
    // message.
    int id;
    // Any null lookup breaks out of this block, and falling out of it always ends in the throw.
    // For example, if suratTabLayout and toolbar are both absent, the lookups stop at
    // suratTabLayout and the message names only that one.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.continuosAyatLayout;
      ConstraintLayout continuosAyatLayout = ViewBindings.findChildViewById(rootView, id);
      if (continuosAyatLayout == null) {
        break missingId;
      }

      id = R.id.continuousAyatRecyclerView;
      RecyclerView continuousAyatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (continuousAyatRecyclerView == null) {
        break missingId;
      }

      id = R.id.continuousHeaderInfo;
      ConstraintLayout continuousHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (continuousHeaderInfo == null) {
        break missingId;
      }

      id = R.id.continuousJuzNumberTextView;
      TextView continuousJuzNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (continuousJuzNumberTextView == null) {
        break missingId;
      }

      id = R.id.continuousJuzProgressBar;
      RoundedProgressBar continuousJuzProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (continuousJuzProgressBar == null) {
        break missingId;
      }

      id = R.id.continuousPageNumberTextView;
      TextView continuousPageNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (continuousPageNumberTextView == null) {
        break missingId;
      }

      id = R.id.continuousSuratInfoTextView;
      TextView continuousSuratInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (continuousSuratInfoTextView == null) {
        break missingId;
      }

      id = R.id.recitationControlLayout;
      // Looked up as a plain View, because its type is whatever root the included layout declares.
      View recitationControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (recitationControlLayout == null) {
        break missingId;
      }
      // An <include> with an id: the included layout's root carries that id and is bound here.
      IncludeRecitationControlBinding binding_recitationControlLayout = IncludeRecitationControlBinding.bind(recitationControlLayout);

      id = R.id.statusBarBackground;
      View statusBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBackground == null) {
        break missingId;
      }

      id = R.id.suratTabLayout;
      TabLayout suratTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (suratTabLayout == null) {
        break missingId;
      }

      id = R.id.suratViewPager;
      ViewPager2 suratViewPager = ViewBindings.findChildViewById(rootView, id);
      if (suratViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException for another root type before any
      // instance is returned.
      return new ActivityReadSuraBinding((CoordinatorLayout) rootView, appbar, continuosAyatLayout,
          continuousAyatRecyclerView, continuousHeaderInfo, continuousJuzNumberTextView,
          continuousJuzProgressBar, continuousPageNumberTextView, continuousSuratInfoTextView,
          binding_recitationControlLayout, statusBarBackground, suratTabLayout, suratViewPager,
          toolbar);
    }
    // Reached only through a break, and id still holds the failed lookup. getResourceName yields
    // the full entry name, such as com.zenvavio.quran:id/suratTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a view fail when it is bound, not later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
