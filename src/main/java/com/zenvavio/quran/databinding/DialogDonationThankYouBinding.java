/*
 * Wraps the donation thank-you dialog layout in typed fields for a dismiss button, a success
 * image, a header container and a message text. inflate creates
 * R.layout.dialog_donation_thank_you, optionally adds it to a parent, and passes it to bind. bind
 * looks the four views up by ID, stops at the first one absent with a NullPointerException naming
 * it, and otherwise returns an instance whose fields are never null.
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

public final class DialogDonationThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dismissButton;

  /**
   * Shares the headerContainer ID with the donation prompt and bottom sheet bindings; each binding
   * searches only its own root, so the same ID resolves separately per layout.
   */
  @NonNull
  public final ImageView donationSuccessImage;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final MaterialTextView thankYouMessageText;

  private DialogDonationThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dismissButton, @NonNull ImageView donationSuccessImage,
      @NonNull ConstraintLayout headerContainer,
      @NonNull MaterialTextView thankYouMessageText) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.donationSuccessImage = donationSuccessImage;
    this.headerContainer = headerContainer;
    this.thankYouMessageText = thankYouMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonationThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonationThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the binding wraps this layout's root rather than the parent;
    // attachment, when requested, is done by parent.addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_donation_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonationThankYouBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // The dismiss button is checked first, so a layout lacking it reports dismissButton
      // regardless of which other views are missing.
      id = R.id.dismissButton;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.donationSuccessImage;
      ImageView donationSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (donationSuccessImage == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.thankYouMessageText;
      MaterialTextView thankYouMessageText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouMessageText == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogDonationThankYouBinding((ConstraintLayout) rootView, dismissButton,
          donationSuccessImage, headerContainer, thankYouMessageText);
    }
    // The failing ID is converted with getResourceName, giving package:id/entry, e.g. ending in
    // id/thankYouMessageText when only the message is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
