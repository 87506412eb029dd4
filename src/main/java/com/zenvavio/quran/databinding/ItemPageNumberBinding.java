/*
 * Gives typed access to the item_page_number layout: its ConstraintLayout root, which also serves
 * as pageNumberItem, and one page number text view. Both inflate overloads create the views and
 * call bind, which checks for the one required child and throws if it is absent.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemPageNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pageNumberItem;

  @NonNull
  public final TextView pageNumberTextView;

  private ItemPageNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pageNumberItem, @NonNull TextView pageNumberTextView) {
    this.rootView = rootView;
    this.pageNumberItem = pageNumberItem;
    this.pageNumberTextView = pageNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because attaching is done explicitly
    // with addView.
    View root = inflater.inflate(R.layout.item_page_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageNumberBinding bind(@NonNull View rootView) {
    // The cast runs before the child lookup, so a root of the wrong type fails with
    // ClassCastException, not with the missing-view error.
    ConstraintLayout pageNumberItem = (ConstraintLayout) rootView;

    // This is the single required child. If it is absent, the error names it, e.g.
    // "com.zenvavio.quran:id/pageNumberTextView".
    int id = R.id.pageNumberTextView;
    TextView pageNumberTextView = ViewBindings.findChildViewById(rootView, id);
    if (pageNumberTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object is passed twice: once as the private root and once as the public
    // pageNumberItem field.
    return new ItemPageNumberBinding((ConstraintLayout) rootView, pageNumberItem, pageNumberTextView);
  }
}
