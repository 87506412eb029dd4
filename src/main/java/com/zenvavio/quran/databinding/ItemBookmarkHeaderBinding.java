/*
 * Wraps a layout whose root is itself a TextView, exposing that one view both through getRoot and
 * as titleTextView. inflate builds the view and passes it to bind, which needs no child lookup.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvavio.quran.R;

public final class ItemBookmarkHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTextView;

  private ItemBookmarkHeaderBinding(@NonNull TextView rootView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark_header, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. A null root therefore fails here with a named message
    // rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title view is the root itself, so both fields hold one object. A root that is not a
    // TextView throws ClassCastException.
    TextView titleTextView = (TextView) rootView;

    return new ItemBookmarkHeaderBinding((TextView) rootView, titleTextView);
  }
}
