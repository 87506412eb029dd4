/*
 * Binds the bottomsheet_choose_reciter layout: a ConstraintLayout root holding an ImageView,
 * displayModeIconImageView, and a RecyclerView, reciterRecyclerView. inflate builds the tree and
 * passes its root to bind. bind requires both children and throws with the name of the first one
 * absent.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

/**
 * The id displayModeIconImageView is also bound by BottomsheetDisplayModeBinding. Each bind call
 * searches only under the root it is given, so the two bindings do not pick up each other's views.
 */
public final class BottomsheetChooseReciterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView displayModeIconImageView;

  @NonNull
  public final RecyclerView reciterRecyclerView;

  private BottomsheetChooseReciterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView displayModeIconImageView, @NonNull RecyclerView reciterRecyclerView) {
    this.rootView = rootView;
    this.displayModeIconImageView = displayModeIconImageView;
    this.reciterRecyclerView = reciterRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChooseReciterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChooseReciterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, must reach bind, so inflation never attaches. Attaching
    // happens below only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottomsheet_choose_reciter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetChooseReciterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.displayModeIconImageView;
      // Checked first, so if both children are missing, this id is the one reported.
      ImageView displayModeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayModeIconImageView == null) {
        break missingId;
      }

      id = R.id.reciterRecyclerView;
      RecyclerView reciterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reciterRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new BottomsheetChooseReciterBinding((ConstraintLayout) rootView,
          displayModeIconImageView, reciterRecyclerView);
    }
    // For example, with the icon present but no RecyclerView, id is R.id.reciterRecyclerView and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
