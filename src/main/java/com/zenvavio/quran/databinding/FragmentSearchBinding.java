/*
 * Binds the fragment_search layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which finds the app bar, toolbar, search EditText, clear ImageButton, result count
 * TextView and result RecyclerView by id beneath that root. Only when all six are found does bind
 * return a holder with the root cast to CoordinatorLayout. The fields are final, so one holder
 * stays tied to one view tree for its life.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvavio.quran.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton clearImageButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView searchResultCountTextView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton clearImageButton, @NonNull EditText searchEditText,
      @NonNull TextView searchResultCountTextView,
      @NonNull RecyclerView searchResultRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clearImageButton = clearImageButton;
    this.searchEditText = searchEditText;
    this.searchResultCountTextView = searchResultCountTextView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately below so that
    // bind works on the inflated root, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before the null check, so a break leaves id on the first missing
    // view in this order. toolbar is searched from the root like the others, so it is found even
    // if it sits inside appbar.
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

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchResultCountTextView;
      TextView searchResultCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCountTextView == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerView;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a CoordinatorLayout makes
      // this cast throw ClassCastException.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, appbar, clearImageButton,
          searchEditText, searchResultCountTextView, searchResultRecyclerView, toolbar);
    }
    // The message ends with the full resource name of the missing view, for example the
    // searchEditText entry if that id was removed from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
