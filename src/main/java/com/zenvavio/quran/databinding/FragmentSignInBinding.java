/*
 * Holds typed references to the views of the fragment_sign_in layout so callers reach them without
 * repeated lookups. An instance comes only from inflate or bind: inflate turns the layout resource
 * into a view tree and passes its root to bind. bind finds each required view by id and either
 * builds the binding or throws. The ConstraintLayout root is shared: getRoot returns it and it is
 * also stored as signIn, so both name the same object.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.zenvavio.quran.R;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLeftOrnamentImageView;

  @NonNull
  public final Button cancelSignInButton;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Not found by id: bind fills this by casting the root itself, so it is the same object as
   * rootView and as getRoot().
   */
  @NonNull
  public final ConstraintLayout signIn;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView signingInStatusTextView;

  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLeftOrnamentImageView, @NonNull Button cancelSignInButton,
      @NonNull ImageView logoImageView, @NonNull ConstraintLayout signIn,
      @NonNull SignInButton signInButton, @NonNull TextView signingInStatusTextView) {
    this.rootView = rootView;
    this.bottomLeftOrnamentImageView = bottomLeftOrnamentImageView;
    this.cancelSignInButton = cancelSignInButton;
    this.logoImageView = logoImageView;
    this.signIn = signIn;
    this.signInButton = signInButton;
    this.signingInStatusTextView = signingInStatusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached; the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent, and
    // the parent only supplies layout parameters. Attaching is done below by addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // set to the first view that was not found. Views are checked in the order listed here.
    missingId: {
      id = R.id.bottomLeftOrnamentImageView;
      ImageView bottomLeftOrnamentImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftOrnamentImageView == null) {
        break missingId;
      }

      id = R.id.cancelSignInButton;
      Button cancelSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSignInButton == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      ConstraintLayout signIn = (ConstraintLayout) rootView;

      id = R.id.signInButton;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signingInStatusTextView;
      TextView signingInStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (signingInStatusTextView == null) {
        break missingId;
      }

      return new FragmentSignInBinding((ConstraintLayout) rootView, bottomLeftOrnamentImageView,
          cancelSignInButton, logoImageView, signIn, signInButton, signingInStatusTextView);
    }
    // getResourceName returns "package:type/entry", e.g. "com.zenvavio.quran:id/logoImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
