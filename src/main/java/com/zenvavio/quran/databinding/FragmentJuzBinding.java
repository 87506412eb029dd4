/*
 * Binds the fragment_juz layout, whose root is itself the RecyclerView. inflate builds the tree
 * and passes the root to bind, which checks for null, casts once and stores that one view both as
 * rootView and as juzRecyclerView. No id lookup takes place, so the layout needs no id for this
 * binding to succeed.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvavio.quran.R;

public final class FragmentJuzBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView juzRecyclerView;

  private FragmentJuzBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView juzRecyclerView) {
    this.rootView = rootView;
    this.juzRecyclerView = juzRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJuzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_juz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJuzBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of inside the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView juzRecyclerView = (RecyclerView) rootView;

    return new FragmentJuzBinding((RecyclerView) rootView, juzRecyclerView);
  }
}
