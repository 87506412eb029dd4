/*
 * Binds the fragment_bookmark_list layout, whose root is itself the RecyclerView. inflate builds
 * the tree and passes the root to bind, which does no child lookup and only checks for null and
 * casts. As a result, rootView and bookmarkRecyclerView are the same object, and getRoot returns
 * the list itself.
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

public final class FragmentBookmarkListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bookmarkRecyclerView;

  private FragmentBookmarkListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bookmarkRecyclerView) {
    this.rootView = rootView;
    this.bookmarkRecyclerView = bookmarkRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately below, and a
    // true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_bookmark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkListBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with the message rootView rather than later inside
    // the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a RecyclerView; no other view is
    // searched for.
    RecyclerView bookmarkRecyclerView = (RecyclerView) rootView;

    return new FragmentBookmarkListBinding((RecyclerView) rootView, bookmarkRecyclerView);
  }
}
