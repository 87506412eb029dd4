/*
 * Binds the bismillah row, a FrameLayout root holding one text view. The root is exposed both
 * through getRoot and as bismillahItem. inflate builds the row without attaching it, adds it to a
 * parent on request, and calls bind. bind casts the root, requires the single text view, and
 * otherwise throws with that view's resource name.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemBismillahBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken from the root rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout bismillahItem;

  @NonNull
  public final TextView bismillahTextView;

  private ItemBismillahBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bismillahItem,
      @NonNull TextView bismillahTextView) {
    this.rootView = rootView;
    this.bismillahItem = bismillahItem;
    this.bismillahTextView = bismillahTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBismillahBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBismillahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.item_bismillah, parent, false);
    // A true flag with a null parent fails on this dereference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBismillahBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root of another type raises ClassCastException here, before the text view is looked up.
      FrameLayout bismillahItem = (FrameLayout) rootView;

      id = R.id.bismillahTextView;
      TextView bismillahTextView = ViewBindings.findChildViewById(rootView, id);
      if (bismillahTextView == null) {
        break missingId;
      }

      return new ItemBismillahBinding((FrameLayout) rootView, bismillahItem, bismillahTextView);
    }
    // Only bismillahTextView can be absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
