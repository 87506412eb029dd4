/*
 * Gives typed access to the children of the item_last_read_shortcut layout: a guideline, two text
 * views and two image views. inflate creates the views and always ends in bind, which resolves
 * each child by ID in turn and throws on the first absent one. A caller that already holds an
 * inflated root can use bind alone. The resulting binding is immutable and holds direct references
 * to each child.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemLastReadShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is still a required lookup, so a layout without an R.id.guideline child fails in
   * bind even though nothing else here uses it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView juzProgressTextView;

  @NonNull
  public final ImageView leftOrnamentImageView;

  @NonNull
  public final ImageView markedLastReadIcon;

  @NonNull
  public final TextView suratAndAyatTextView;

  private ItemLastReadShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView juzProgressTextView,
      @NonNull ImageView leftOrnamentImageView, @NonNull ImageView markedLastReadIcon,
      @NonNull TextView suratAndAyatTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.juzProgressTextView = juzProgressTextView;
    this.leftOrnamentImageView = leftOrnamentImageView;
    this.markedLastReadIcon = markedLastReadIcon;
    this.suratAndAyatTextView = suratAndAyatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastReadShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastReadShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; attachment happens only through addView below.
    // With attachToParent set to true, the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_last_read_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastReadShortcutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before it searches. On a miss, the break carries that ID to
    // the error below. For example, if only markedLastReadIcon is absent, the first three lookups
    // succeed and the message names "id/markedLastReadIcon".
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.juzProgressTextView;
      TextView juzProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (juzProgressTextView == null) {
        break missingId;
      }

      // leftOrnamentImageView here is a separate R.id lookup within this layout's own tree.
      // Sharing the ID name with the separator item does not link the two bindings' views.
      id = R.id.leftOrnamentImageView;
      ImageView leftOrnamentImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftOrnamentImageView == null) {
        break missingId;
      }

      id = R.id.markedLastReadIcon;
      ImageView markedLastReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (markedLastReadIcon == null) {
        break missingId;
      }

      id = R.id.suratAndAyatTextView;
      TextView suratAndAyatTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratAndAyatTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all five
      // children were found.
      return new ItemLastReadShortcutBinding((ConstraintLayout) rootView, guideline,
          juzProgressTextView, leftOrnamentImageView, markedLastReadIcon, suratAndAyatTextView);
    }
    // The failure path ends in a NullPointerException, not a return, so callers get either a
    // complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
