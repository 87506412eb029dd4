/*
 * Binds the fragment_favorit layout, whose root is itself the RecyclerView. bind does no search by
 * id: after a null check, it casts the root and stores it both as rootView and as
 * recyclerViewFavorit, so both fields refer to one list.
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

public final class FragmentFavoritBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewFavorit;

  private FragmentFavoritBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewFavorit) {
    this.rootView = rootView;
    this.recyclerViewFavorit = recyclerViewFavorit;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later in the cast or
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerViewFavorit = (RecyclerView) rootView;

    return new FragmentFavoritBinding((RecyclerView) rootView, recyclerViewFavorit);
  }
}
