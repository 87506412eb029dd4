/*
 * Holds references to the views of one surah list row built from item_surat: a guideline, two
 * image buttons and three text views inside a ConstraintLayout root. The root is also exposed as
 * suratItem. Rows are created through the inflate methods or by passing an inflated view to bind.
 * bind looks the children up in a fixed order, stops at the first missing one and throws with its
 * resource name, so a returned binding always has every field set.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemSuratBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton playShadowButton;

  @NonNull
  public final TextView suratInfoTextView;

  @NonNull
  public final ConstraintLayout suratItem;

  @NonNull
  public final TextView suratNameArabicTextView;

  @NonNull
  public final TextView suratNameTextView;

  @NonNull
  public final TextView suratNumberTextView;

  private ItemSuratBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageButton playButton, @NonNull ImageButton playShadowButton,
      @NonNull TextView suratInfoTextView, @NonNull ConstraintLayout suratItem,
      @NonNull TextView suratNameArabicTextView, @NonNull TextView suratNameTextView,
      @NonNull TextView suratNumberTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.playButton = playButton;
    this.playShadowButton = playShadowButton;
    this.suratInfoTextView = suratInfoTextView;
    this.suratItem = suratItem;
    this.suratNameArabicTextView = suratNameArabicTextView;
    this.suratNameTextView = suratNameTextView;
    this.suratNumberTextView = suratNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind gets the row root itself. addView is then
    // used only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_surat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuratBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // id is updated before every lookup, so after a break it identifies exactly which view was
    // absent.
    missingId: {
      id = R.id.guideline;
      // Guideline is a ConstraintLayout helper view, but it is still required here: a layout
      // without it stops bind at the first step.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playShadowButton;
      ImageButton playShadowButton = ViewBindings.findChildViewById(rootView, id);
      if (playShadowButton == null) {
        break missingId;
      }

      id = R.id.suratInfoTextView;
      TextView suratInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratInfoTextView == null) {
        break missingId;
      }

      // suratItem is the root itself, taken by cast between the lookups. A wrong root type
      // therefore surfaces as ClassCastException only after guideline, the two buttons and
      // suratInfoTextView have all been found.
      ConstraintLayout suratItem = (ConstraintLayout) rootView;

      id = R.id.suratNameArabicTextView;
      TextView suratNameArabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratNameArabicTextView == null) {
        break missingId;
      }

      id = R.id.suratNameTextView;
      TextView suratNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratNameTextView == null) {
        break missingId;
      }

      id = R.id.suratNumberTextView;
      TextView suratNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratNumberTextView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and suratItem hold the same
      // object.
      return new ItemSuratBinding((ConstraintLayout) rootView, guideline, playButton,
          playShadowButton, suratInfoTextView, suratItem, suratNameArabicTextView,
          suratNameTextView, suratNumberTextView);
    }
    // For example, if playShadowButton is absent, guideline and playButton are found, id is left
    // at R.id.playShadowButton, and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
