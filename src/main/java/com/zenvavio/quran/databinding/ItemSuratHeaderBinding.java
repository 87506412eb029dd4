/*
 * Holds the views of a surah header item from item_surat_header: a guideline, left and right
 * ornament images, and name and subtitle text views inside a ConstraintLayout root. The root is
 * also exposed as suratHeaderItem. Callers inflate through one of the two inflate methods or pass
 * an existing view to bind. bind fetches each child by ID in a fixed order and throws on the first
 * one missing, naming its resource, so a returned binding never has an empty field.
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

public final class ItemSuratHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView leftOrnamentImageView;

  @NonNull
  public final ImageView rightOrnamentImageView;

  @NonNull
  public final ConstraintLayout suratHeaderItem;

  @NonNull
  public final TextView suratNameTextView;

  @NonNull
  public final TextView suratSubtitleTextView;

  private ItemSuratHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView leftOrnamentImageView, @NonNull ImageView rightOrnamentImageView,
      @NonNull ConstraintLayout suratHeaderItem, @NonNull TextView suratNameTextView,
      @NonNull TextView suratSubtitleTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.leftOrnamentImageView = leftOrnamentImageView;
    this.rightOrnamentImageView = rightOrnamentImageView;
    this.suratHeaderItem = suratHeaderItem;
    this.suratNameTextView = suratNameTextView;
    this.suratSubtitleTextView = suratSubtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuratHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuratHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent contributes only layout parameters.
    // attachToParent true then adds the root with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_surat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuratHeaderBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The two ornament images are looked up separately, so either one missing stops bind at its
      // own ID.
      id = R.id.leftOrnamentImageView;
      ImageView leftOrnamentImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftOrnamentImageView == null) {
        break missingId;
      }

      id = R.id.rightOrnamentImageView;
      ImageView rightOrnamentImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightOrnamentImageView == null) {
        break missingId;
      }

      // suratHeaderItem is the root itself, not a lookup, so it cannot trigger a missing-view
      // error. A root that is not a ConstraintLayout throws ClassCastException here, after the
      // guideline and both ornaments have been found.
      ConstraintLayout suratHeaderItem = (ConstraintLayout) rootView;

      id = R.id.suratNameTextView;
      TextView suratNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratNameTextView == null) {
        break missingId;
      }

      id = R.id.suratSubtitleTextView;
      TextView suratSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratSubtitleTextView == null) {
        break missingId;
      }

      // The root is passed both as rootView and, via suratHeaderItem, as a public field. Both
      // refer to one ConstraintLayout.
      return new ItemSuratHeaderBinding((ConstraintLayout) rootView, guideline, leftOrnamentImageView,
          rightOrnamentImageView, suratHeaderItem, suratNameTextView, suratSubtitleTextView);
    }
    // For example, if only suratSubtitleTextView is absent, the first four lookups pass, id ends
    // at R.id.suratSubtitleTextView, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
