/*
 * Binds a constraint-layout item whose root is also exposed as juzGoToItem and which holds one
 * number text view. inflate builds the tree and passes it to bind. bind casts the root, then finds
 * the text view by id, throwing with the id's name if it is absent.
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

public final class ItemJuzGotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout juzGoToItem;

  @NonNull
  public final TextView juzNumberTextView;

  private ItemJuzGotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout juzGoToItem, @NonNull TextView juzNumberTextView) {
    this.rootView = rootView;
    this.juzGoToItem = juzGoToItem;
    this.juzNumberTextView = juzNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJuzGotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuzGotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching later keeps root as the item's own
    // root.
    View root = inflater.inflate(R.layout.item_juz_goto, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuzGotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    ConstraintLayout juzGoToItem = (ConstraintLayout) rootView;

    // Only the number text view needs a search. The root cast above has already run, so a
    // non-ConstraintLayout root throws ClassCastException before any lookup.
    int id;
    missingId: {
      id = R.id.juzNumberTextView;
      TextView juzNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (juzNumberTextView == null) {
        break missingId;
      }

      // rootView and juzGoToItem refer to the same view.
      return new ItemJuzGotoBinding((ConstraintLayout) rootView, juzGoToItem, juzNumberTextView);
    }
    // Turns the id into a resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
