/*
 * Holds typed references to the views of the donation bottom sheet so callers can reach them
 * without repeated lookups. Both inflate overloads build the tree from
 * R.layout.bottomsheet_donation and end in bind, which can also be given a root inflated
 * elsewhere. bind is the only caller of the private constructor. It resolves all nineteen child
 * references by ID in a fixed order and stops at the first absent one with a NullPointerException,
 * so an instance never holds a null reference. The root is kept privately and exposed through
 * getRoot.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.zenvavio.quran.R;

/**
 * Implements ViewBinding, whose getRoot returns the top-level view; here the narrower
 * ConstraintLayout type is returned, so callers need no cast.
 */
public final class BottomsheetDonationBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts the given view to ConstraintLayout, so a layout with a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final MaterialButton donateButton;

  @NonNull
  public final ImageView donationHeaderImageView;

  /**
   * The four option cards and their text views come in pairs numbered 1 to 4; bind resolves each
   * card just before its text, and the constructor takes them in the same interleaved order.
   */
  @NonNull
  public final MaterialCardView donationOption1Card;

  @NonNull
  public final MaterialTextView donationOption1Text;

  @NonNull
  public final MaterialCardView donationOption2Card;

  @NonNull
  public final MaterialTextView donationOption2Text;

  @NonNull
  public final MaterialCardView donationOption3Card;

  @NonNull
  public final MaterialTextView donationOption3Text;

  @NonNull
  public final MaterialCardView donationOption4Card;

  @NonNull
  public final MaterialTextView donationOption4Text;

  @NonNull
  public final MaterialTextView donationSubtitleTextView;

  @NonNull
  public final MaterialTextView donationTaxNoteTextView;

  @NonNull
  public final MaterialTextView donationTitleTextView;

  /**
   * A ConstraintLayout Barrier, a helper that takes the position of the outermost edge of the
   * views it references instead of drawing anything itself.
   */
  @NonNull
  public final Barrier headerBottomBarrier;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final MaterialButton notNowButton;

  /**
   * A ConstraintLayout Guideline, an invisible line that other views can be constrained to; it is
   * still a View, which is why findChildViewById can return it.
   */
  @NonNull
  public final Guideline priceColumnGuideline;

  /**
   * Only stores references that bind has already checked for null; it performs no lookups or
   * checks of its own.
   */
  private BottomsheetDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull MaterialButton donateButton,
      @NonNull ImageView donationHeaderImageView, @NonNull MaterialCardView donationOption1Card,
      @NonNull MaterialTextView donationOption1Text,
      @NonNull MaterialCardView donationOption2Card,
      @NonNull MaterialTextView donationOption2Text,
      @NonNull MaterialCardView donationOption3Card,
      @NonNull MaterialTextView donationOption3Text,
      @NonNull MaterialCardView donationOption4Card,
      @NonNull MaterialTextView donationOption4Text,
      @NonNull MaterialTextView donationSubtitleTextView,
      @NonNull MaterialTextView donationTaxNoteTextView,
      @NonNull MaterialTextView donationTitleTextView, @NonNull Barrier headerBottomBarrier,
      @NonNull ConstraintLayout headerContainer,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull MaterialButton notNowButton,
      @NonNull Guideline priceColumnGuideline) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.donateButton = donateButton;
    this.donationHeaderImageView = donationHeaderImageView;
    this.donationOption1Card = donationOption1Card;
    this.donationOption1Text = donationOption1Text;
    this.donationOption2Card = donationOption2Card;
    this.donationOption2Text = donationOption2Text;
    this.donationOption3Card = donationOption3Card;
    this.donationOption3Text = donationOption3Text;
    this.donationOption4Card = donationOption4Card;
    this.donationOption4Text = donationOption4Text;
    this.donationSubtitleTextView = donationSubtitleTextView;
    this.donationTaxNoteTextView = donationTaxNoteTextView;
    this.donationTitleTextView = donationTitleTextView;
    this.headerBottomBarrier = headerBottomBarrier;
    this.headerContainer = headerContainer;
    this.loadingIndicator = loadingIndicator;
    this.notNowButton = notNowButton;
    this.priceColumnGuideline = priceColumnGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout parameters from the XML are not applied and the root is
   * attached nowhere, so the caller must place getRoot in a container or use it as dialog content.
   */
  @NonNull
  public static BottomsheetDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so it returns the layout's own root rather
    // than the parent; a non-null parent still supplies the layout parameters the root's size
    // attributes need.
    View root = inflater.inflate(R.layout.bottomsheet_donation, parent, false);
    // Attachment happens by hand after inflation; with attachToParent true a parent is required,
    // because a null parent reaches parent.addView and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout missing an expected ID fails at inflation
    // time rather than on first use of the view.
    return bind(root);
  }

  @NonNull
  public static BottomsheetDonationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // shared error path; id is assigned before each search, so it holds the ID that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent the exception reports the
      // earliest, for example contentContainer before donateButton.
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.donateButton;
      MaterialButton donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.donationHeaderImageView;
      ImageView donationHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (donationHeaderImageView == null) {
        break missingId;
      }

      id = R.id.donationOption1Card;
      MaterialCardView donationOption1Card = ViewBindings.findChildViewById(rootView, id);
      if (donationOption1Card == null) {
        break missingId;
      }

      id = R.id.donationOption1Text;
      MaterialTextView donationOption1Text = ViewBindings.findChildViewById(rootView, id);
      if (donationOption1Text == null) {
        break missingId;
      }

      id = R.id.donationOption2Card;
      MaterialCardView donationOption2Card = ViewBindings.findChildViewById(rootView, id);
      if (donationOption2Card == null) {
        break missingId;
      }

      id = R.id.donationOption2Text;
      MaterialTextView donationOption2Text = ViewBindings.findChildViewById(rootView, id);
      if (donationOption2Text == null) {
        break missingId;
      }

      id = R.id.donationOption3Card;
      MaterialCardView donationOption3Card = ViewBindings.findChildViewById(rootView, id);
      if (donationOption3Card == null) {
        break missingId;
      }

      id = R.id.donationOption3Text;
      MaterialTextView donationOption3Text = ViewBindings.findChildViewById(rootView, id);
      if (donationOption3Text == null) {
        break missingId;
      }

      id = R.id.donationOption4Card;
      MaterialCardView donationOption4Card = ViewBindings.findChildViewById(rootView, id);
      if (donationOption4Card == null) {
        break missingId;
      }

      id = R.id.donationOption4Text;
      MaterialTextView donationOption4Text = ViewBindings.findChildViewById(rootView, id);
      if (donationOption4Text == null) {
        break missingId;
      }

      id = R.id.donationSubtitleTextView;
      MaterialTextView donationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.donationTaxNoteTextView;
      MaterialTextView donationTaxNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationTaxNoteTextView == null) {
        break missingId;
      }

      id = R.id.donationTitleTextView;
      MaterialTextView donationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerBottomBarrier;
      Barrier headerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomBarrier == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      MaterialButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.priceColumnGuideline;
      Guideline priceColumnGuideline = ViewBindings.findChildViewById(rootView, id);
      if (priceColumnGuideline == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast assumes the bound root is a
      // ConstraintLayout.
      return new BottomsheetDonationBinding((ConstraintLayout) rootView, contentContainer,
          donateButton, donationHeaderImageView, donationOption1Card, donationOption1Text,
          donationOption2Card, donationOption2Text, donationOption3Card, donationOption3Text,
          donationOption4Card, donationOption4Text, donationSubtitleTextView,
          donationTaxNoteTextView, donationTitleTextView, headerBottomBarrier, headerContainer,
          loadingIndicator, notNowButton, priceColumnGuideline);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry, so the message
    // ends in something like id/donateButton instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here matches the @NonNull promise on every field: callers get either a fully
    // populated binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
