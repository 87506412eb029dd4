/*
 * Gives typed access to the reciter name text and the selected image of the item_reciter layout.
 * inflate creates the tree, optionally attaches it and then always calls bind. bind finds both
 * children by ID in order and throws on the first absent one. The finished binding keeps the root
 * and both children in final fields.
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

public final class ItemReciterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reciterNameTextView;

  @NonNull
  public final ImageView selectedImageView;

  private ItemReciterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reciterNameTextView, @NonNull ImageView selectedImageView) {
    this.rootView = rootView;
    this.reciterNameTextView = reciterNameTextView;
    this.selectedImageView = selectedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReciterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReciterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. If attachToParent is true and the parent is
    // null, the addView call throws.
    View root = inflater.inflate(R.layout.item_reciter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReciterBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Both lookups set id first, so a break from either one leaves the failing ID in place. If
    // reciterNameTextView is absent, selectedImageView is never searched for.
    missingId: {
      id = R.id.reciterNameTextView;
      TextView reciterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (reciterNameTextView == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      // The generic lookup result is assigned to an ImageView. If a view of another class carries
      // this ID, the assignment throws ClassCastException rather than breaking out of the block.
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemReciterBinding((ConstraintLayout) rootView, reciterNameTextView,
          selectedImageView);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.zenvavio.quran:id/selectedImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
