/*
 * Gives typed access to the two text views of the item_juz_header layout. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up each child by ID and fails at once
 * if one is absent. bind can also be called on a view inflated some other way. The binding then
 * keeps fixed references to the root and both children.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemJuzHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView juzTextView;

  @NonNull
  public final TextView suratTextView;

  private ItemJuzHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView juzTextView, @NonNull TextView suratTextView) {
    this.rootView = rootView;
    this.juzTextView = juzTextView;
    this.suratTextView = suratTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJuzHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuzHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit that parent.
    // Attaching happens by hand below, so when attachToParent is true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_juz_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuzHeaderBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // A break out of this labelled block skips the return, so id still holds the ID whose lookup
    // failed.
    missingId: {
      id = R.id.juz_text_view;
      TextView juzTextView = ViewBindings.findChildViewById(rootView, id);
      if (juzTextView == null) {
        break missingId;
      }

      id = R.id.surat_text_view;
      TextView suratTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after both children were found.
      return new ItemJuzHeaderBinding((RelativeLayout) rootView, juzTextView, suratTextView);
    }
    // The name is the full resource name, e.g. "com.zenvavio.quran:id/surat_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
