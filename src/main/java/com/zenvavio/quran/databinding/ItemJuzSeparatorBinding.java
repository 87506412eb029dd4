/*
 * Gives typed access to the juz number text, the two line views and the two ornament images of the
 * item_juz_separator layout. inflate builds the tree and delegates to bind, which looks up the
 * five children in a fixed order and stops at the first one that is absent. Every field is final
 * and set once in the private constructor, so a binding only exists when every required child was
 * found.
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

public final class ItemJuzSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView juzNumberTextView;

  @NonNull
  public final View leftLineView;

  @NonNull
  public final ImageView leftOrnamentImageView;

  @NonNull
  public final View rightLineView;

  @NonNull
  public final ImageView rightOrnamentImageView;

  private ItemJuzSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView juzNumberTextView, @NonNull View leftLineView,
      @NonNull ImageView leftOrnamentImageView, @NonNull View rightLineView,
      @NonNull ImageView rightOrnamentImageView) {
    this.rootView = rootView;
    this.juzNumberTextView = juzNumberTextView;
    this.leftLineView = leftLineView;
    this.leftOrnamentImageView = leftOrnamentImageView;
    this.rightLineView = rightLineView;
    this.rightOrnamentImageView = rightOrnamentImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJuzSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuzSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes addView throw. When it is false, the parent
    // only shapes the root's layout parameters and the root stays detached.
    View root = inflater.inflate(R.layout.item_juz_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuzSeparatorBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // The lookups run in declaration order. Each one overwrites id before it searches, so the
    // failure path below reports whichever child failed first. For example, if leftLineView alone
    // is absent, the message ends in "id/leftLineView", and the ornament lookups never run.
    missingId: {
      id = R.id.juzNumberTextView;
      TextView juzNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (juzNumberTextView == null) {
        break missingId;
      }

      id = R.id.leftLineView;
      // leftLineView and rightLineView are typed as plain View, so any view class found under
      // these IDs is accepted. The ImageView and TextView lookups instead throw ClassCastException
      // on a mismatched type.
      View leftLineView = ViewBindings.findChildViewById(rootView, id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.leftOrnamentImageView;
      ImageView leftOrnamentImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftOrnamentImageView == null) {
        break missingId;
      }

      id = R.id.rightLineView;
      View rightLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightLineView == null) {
        break missingId;
      }

      id = R.id.rightOrnamentImageView;
      ImageView rightOrnamentImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightOrnamentImageView == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout, which is also the type
      // getRoot declares.
      return new ItemJuzSeparatorBinding((ConstraintLayout) rootView, juzNumberTextView,
          leftLineView, leftOrnamentImageView, rightLineView, rightOrnamentImageView);
    }
    // This is reached only through a break, so id is always the ID of an absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
