/*
 * Gives typed references to an arrow image, a text view and a nested wrapper constraint layout
 * inside a constraint-layout item. inflate builds the tree and hands the root to bind. bind looks
 * up each of the three children by id and stops at the first missing one, naming it in the
 * exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemGoToNextAyatGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final TextView nextAyatGroupTextView;

  @NonNull
  public final ConstraintLayout nextAyatGroupWrapper;

  private ItemGoToNextAyatGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftArrowImageView, @NonNull TextView nextAyatGroupTextView,
      @NonNull ConstraintLayout nextAyatGroupWrapper) {
    this.rootView = rootView;
    this.leftArrowImageView = leftArrowImageView;
    this.nextAyatGroupTextView = nextAyatGroupTextView;
    this.nextAyatGroupWrapper = nextAyatGroupWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoToNextAyatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoToNextAyatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout params while keeping root as
    // the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_go_to_next_ayat_group, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoToNextAyatGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so the exception always names the view whose lookup
    // failed. Later views are not searched once one is missing.
    missingId: {
      id = R.id.leftArrowImageView;
      ImageView leftArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.nextAyatGroupTextView;
      TextView nextAyatGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextAyatGroupTextView == null) {
        break missingId;
      }

      id = R.id.nextAyatGroupWrapper;
      // The wrapper is a child found by id, distinct from the root even though both are
      // ConstraintLayouts.
      ConstraintLayout nextAyatGroupWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nextAyatGroupWrapper == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, after all three lookups
      // succeed.
      return new ItemGoToNextAyatGroupBinding((ConstraintLayout) rootView, leftArrowImageView,
          nextAyatGroupTextView, nextAyatGroupWrapper);
    }
    // Resolves the id to a name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
