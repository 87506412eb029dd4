/*
 * Wraps the item_search_ayat_title layout, whose root is itself a TextView and has no children to
 * look up. inflate creates that view and bind simply casts it, so getRoot returns the text view
 * directly.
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

public final class ItemSearchAyatTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchAyatTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAyatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAyatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, attachToParent set to true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_search_ayat_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAyatTitleBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message "rootView", despite the
    // @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a TextView throws ClassCastException here.
    return new ItemSearchAyatTitleBinding((TextView) rootView);
  }
}
