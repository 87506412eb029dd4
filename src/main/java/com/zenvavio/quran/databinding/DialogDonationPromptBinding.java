/*
 * Binds the donation prompt dialog layout to typed fields: a header container, an image, a message
 * text, and donate and not-now buttons. inflate builds R.layout.dialog_donation_prompt, optionally
 * attaches it, and calls bind, which fetches the five children in a fixed order and either builds
 * the instance or throws naming the first missing ID. bind uses the same R.id.donateButton,
 * R.id.headerContainer and R.id.notNowButton constants as the donation bottom sheet binding, but
 * searches only under its own root, so the two layouts do not interfere.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenvavio.quran.R;

public final class DialogDonationPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton donateButton;

  @NonNull
  public final ImageView donationPromptImage;

  @NonNull
  public final MaterialTextView donationPromptMessage;

  /**
   * findChildViewById searches the whole subtree under the root, so the image and message may sit
   * inside this container or beside it; bind does not check nesting.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final MaterialButton notNowButton;

  private DialogDonationPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton donateButton, @NonNull ImageView donationPromptImage,
      @NonNull MaterialTextView donationPromptMessage, @NonNull ConstraintLayout headerContainer,
      @NonNull MaterialButton notNowButton) {
    this.rootView = rootView;
    this.donateButton = donateButton;
    this.donationPromptImage = donationPromptImage;
    this.donationPromptMessage = donationPromptMessage;
    this.headerContainer = headerContainer;
    this.notNowButton = notNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonationPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards only if asked; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_donation_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonationPromptBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // Lookup order is donate button, image, message, header, not-now button; with several views
      // absent the earliest in that order is reported.
      id = R.id.donateButton;
      MaterialButton donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.donationPromptImage;
      ImageView donationPromptImage = ViewBindings.findChildViewById(rootView, id);
      if (donationPromptImage == null) {
        break missingId;
      }

      id = R.id.donationPromptMessage;
      MaterialTextView donationPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (donationPromptMessage == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      MaterialButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view; the root is cast to ConstraintLayout, so any
      // other root type throws a ClassCastException here.
      return new DialogDonationPromptBinding((ConstraintLayout) rootView, donateButton,
          donationPromptImage, donationPromptMessage, headerContainer, notNowButton);
    }
    // id holds the last ID tried, which is the missing one; its resource name makes the message
    // read like Missing required view with ID: package:id/notNowButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
