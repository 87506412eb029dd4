/*
 * Gives typed references to three text views, a guideline, two image buttons and the root
 * constraint layout of an item, the last also exposed as juzItem. inflate builds the tree and
 * passes the root to bind. bind resolves the seven children by id in a fixed order and throws,
 * naming the id, at the first one missing. Every field is final, so a binding stays tied to one
 * view tree.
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

public final class ItemJuzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstSuratTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout juzItem;

  @NonNull
  public final TextView juzNameArabicTextView;

  @NonNull
  public final TextView juzNameTextView;

  @NonNull
  public final TextView juzNumberTextView;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton playShadowButton;

  private ItemJuzBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstSuratTextView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout juzItem, @NonNull TextView juzNameArabicTextView,
      @NonNull TextView juzNameTextView, @NonNull TextView juzNumberTextView,
      @NonNull ImageButton playButton, @NonNull ImageButton playShadowButton) {
    this.rootView = rootView;
    this.firstSuratTextView = firstSuratTextView;
    this.guideline = guideline;
    this.juzItem = juzItem;
    this.juzNameArabicTextView = juzNameArabicTextView;
    this.juzNameTextView = juzNameTextView;
    this.juzNumberTextView = juzNumberTextView;
    this.playButton = playButton;
    this.playShadowButton = playShadowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJuzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is done below so that bind receives the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_juz, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each search sets id first, so a break names the view that failed. For example, if the
    // guideline and playButton were both absent, firstSuratTextView would be found, the guideline
    // lookup would break, and the message would name the guideline id; playButton would never be
    // searched.
    missingId: {
      id = R.id.firstSuratTextView;
      TextView firstSuratTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstSuratTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a view inside the constraint layout too, so it is found and checked like
      // any other child.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root cast happens only after the first two lookups. A wrong root type therefore
      // surfaces as a missing-view exception if either of those children is absent, and otherwise
      // as ClassCastException here.
      ConstraintLayout juzItem = (ConstraintLayout) rootView;

      id = R.id.juzNameArabicTextView;
      TextView juzNameArabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (juzNameArabicTextView == null) {
        break missingId;
      }

      id = R.id.juzNameTextView;
      TextView juzNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (juzNameTextView == null) {
        break missingId;
      }

      id = R.id.juzNumberTextView;
      TextView juzNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (juzNumberTextView == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all seven children were found.
      id = R.id.playShadowButton;
      ImageButton playShadowButton = ViewBindings.findChildViewById(rootView, id);
      if (playShadowButton == null) {
        break missingId;
      }

      // juzItem and rootView are the same object passed as two arguments.
      return new ItemJuzBinding((ConstraintLayout) rootView, firstSuratTextView, guideline, juzItem,
          juzNameArabicTextView, juzNameTextView, juzNumberTextView, playButton, playShadowButton);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
