/*
 * Gives typed access to the item_page_goto layout, whose root doubles as the pageGoToItem field,
 * plus its page number text view. inflate builds the tree and delegates to bind. bind needs
 * exactly one child lookup and throws if that child is absent.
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

public final class ItemPageGotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pageGoToItem;

  @NonNull
  public final TextView pageNumberTextView;

  private ItemPageGotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pageGoToItem, @NonNull TextView pageNumberTextView) {
    this.rootView = rootView;
    this.pageGoToItem = pageGoToItem;
    this.pageNumberTextView = pageNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageGotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageGotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, a true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_page_goto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageGotoBinding bind(@NonNull View rootView) {
    // The root itself is exposed as pageGoToItem rather than searched for, so pageGoToItem and
    // getRoot return the same object. A root that is not a ConstraintLayout throws
    // ClassCastException here, before any lookup.
    ConstraintLayout pageGoToItem = (ConstraintLayout) rootView;

    int id = R.id.pageNumberTextView;
    // The single required child is looked up by ID. If it is absent, the error names it, for
    // example "com.zenvavio.quran:id/pageNumberTextView", and no binding is created.
    TextView pageNumberTextView = ViewBindings.findChildViewById(rootView, id);
    if (pageNumberTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPageGotoBinding((ConstraintLayout) rootView, pageGoToItem, pageNumberTextView);
  }
}
