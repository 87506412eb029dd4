/*
 * Wraps the item_search_juz_title layout, whose root is a single TextView with no children to look
 * up. inflate produces that view, and bind checks it for null and casts it, so getRoot hands back
 * the text view itself.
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

public final class ItemSearchJuzTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchJuzTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchJuzTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchJuzTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent causes a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_search_juz_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchJuzTitleBinding bind(@NonNull View rootView) {
    // This check reports a null root as a NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a TextView, this cast throws ClassCastException.
    return new ItemSearchJuzTitleBinding((TextView) rootView);
  }
}
