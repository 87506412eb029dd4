/*
 * Collects the views of the include_recitation_control layout into one object so playback code can
 * reach every button, label and group directly. inflate creates the view tree and forwards its
 * root to bind. bind checks nineteen views by id, in the order the fields are declared, and
 * returns a binding only if all of them are present. The ConstraintLayout root serves as rootView,
 * as the value of getRoot and as recitationControlLayout.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class IncludeRecitationControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper, not a container. Its visibility is applied to the views
   * it references, so hiding this group, downloadingGroup or playingGroup hides those views
   * together.
   */
  @NonNull
  public final Group downloadFailedGroup;

  @NonNull
  public final ImageView downloadFailedImageView;

  @NonNull
  public final TextView downloadFailedTextView;

  @NonNull
  public final Group downloadingGroup;

  @NonNull
  public final ImageView downloadingImageView;

  @NonNull
  public final TextView downloadingTextView;

  @NonNull
  public final ImageButton murattalRulesImageButton;

  @NonNull
  public final ImageButton nextImageButton;

  @NonNull
  public final TextView nowPlayingTextView;

  @NonNull
  public final ImageButton pauseImageButton;

  /**
   * Required, like every ImageButton here: bind throws if any of the play, pause, stop, prev,
   * next, rewind, repeatAyat or murattalRules buttons is missing from the layout.
   */
  @NonNull
  public final ImageButton playImageButton;

  @NonNull
  public final Group playingGroup;

  @NonNull
  public final ImageButton prevImageButton;

  /**
   * Not found by id: bind fills it by casting the root, so it is identical to rootView and to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout recitationControlLayout;

  @NonNull
  public final ImageView reciterImageView;

  @NonNull
  public final TextView reciterNameTextView;

  @NonNull
  public final ImageButton repeatAyatImageButton;

  @NonNull
  public final ImageButton rewindImageButton;

  @NonNull
  public final TextView separatorTextView;

  @NonNull
  public final ImageButton stopImageButton;

  /**
   * Private, so instances come only from bind, which passes every argument non-null after its
   * checks.
   */
  private IncludeRecitationControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group downloadFailedGroup, @NonNull ImageView downloadFailedImageView,
      @NonNull TextView downloadFailedTextView, @NonNull Group downloadingGroup,
      @NonNull ImageView downloadingImageView, @NonNull TextView downloadingTextView,
      @NonNull ImageButton murattalRulesImageButton, @NonNull ImageButton nextImageButton,
      @NonNull TextView nowPlayingTextView, @NonNull ImageButton pauseImageButton,
      @NonNull ImageButton playImageButton, @NonNull Group playingGroup,
      @NonNull ImageButton prevImageButton, @NonNull ConstraintLayout recitationControlLayout,
      @NonNull ImageView reciterImageView, @NonNull TextView reciterNameTextView,
      @NonNull ImageButton repeatAyatImageButton, @NonNull ImageButton rewindImageButton,
      @NonNull TextView separatorTextView, @NonNull ImageButton stopImageButton) {
    // Each parameter is stored as a reference to the live view, so changes made through these
    // fields act on the displayed views.
    this.rootView = rootView;
    this.downloadFailedGroup = downloadFailedGroup;
    this.downloadFailedImageView = downloadFailedImageView;
    this.downloadFailedTextView = downloadFailedTextView;
    this.downloadingGroup = downloadingGroup;
    this.downloadingImageView = downloadingImageView;
    this.downloadingTextView = downloadingTextView;
    this.murattalRulesImageButton = murattalRulesImageButton;
    this.nextImageButton = nextImageButton;
    this.nowPlayingTextView = nowPlayingTextView;
    this.pauseImageButton = pauseImageButton;
    this.playImageButton = playImageButton;
    this.playingGroup = playingGroup;
    this.prevImageButton = prevImageButton;
    this.recitationControlLayout = recitationControlLayout;
    this.reciterImageView = reciterImageView;
    this.reciterNameTextView = reciterNameTextView;
    this.repeatAyatImageButton = repeatAyatImageButton;
    this.rewindImageButton = rewindImageButton;
    this.separatorTextView = separatorTextView;
    this.stopImageButton = stopImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as recitationControlLayout, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static IncludeRecitationControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root lacks container layout parameters until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecitationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent, which
    // bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.include_recitation_control, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only searches the tree it is given and inflates nothing, so it also works on a root that was
   * inflated elsewhere.
   */
  @NonNull
  public static IncludeRecitationControlBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, and the first null result breaks out of this labeled
    // block with that id, skipping the constructor call.
    missingId: {
      id = R.id.downloadFailedGroup;
      Group downloadFailedGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadFailedGroup == null) {
        break missingId;
      }

      id = R.id.downloadFailedImageView;
      ImageView downloadFailedImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadFailedImageView == null) {
        break missingId;
      }

      id = R.id.downloadFailedTextView;
      TextView downloadFailedTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadFailedTextView == null) {
        break missingId;
      }

      // Only the first missing view in this sequence is reported. For example, with both
      // downloadingGroup and stopImageButton absent, the message names downloadingGroup.
      id = R.id.downloadingGroup;
      Group downloadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadingGroup == null) {
        break missingId;
      }

      id = R.id.downloadingImageView;
      ImageView downloadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingImageView == null) {
        break missingId;
      }

      id = R.id.downloadingTextView;
      TextView downloadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingTextView == null) {
        break missingId;
      }

      id = R.id.murattalRulesImageButton;
      ImageButton murattalRulesImageButton = ViewBindings.findChildViewById(rootView, id);
      if (murattalRulesImageButton == null) {
        break missingId;
      }

      id = R.id.nextImageButton;
      ImageButton nextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextImageButton == null) {
        break missingId;
      }

      id = R.id.nowPlayingTextView;
      TextView nowPlayingTextView = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingTextView == null) {
        break missingId;
      }

      id = R.id.pauseImageButton;
      ImageButton pauseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseImageButton == null) {
        break missingId;
      }

      id = R.id.playImageButton;
      ImageButton playImageButton = ViewBindings.findChildViewById(rootView, id);
      if (playImageButton == null) {
        break missingId;
      }

      id = R.id.playingGroup;
      Group playingGroup = ViewBindings.findChildViewById(rootView, id);
      if (playingGroup == null) {
        break missingId;
      }

      id = R.id.prevImageButton;
      ImageButton prevImageButton = ViewBindings.findChildViewById(rootView, id);
      if (prevImageButton == null) {
        break missingId;
      }

      // This sits between the prevImageButton and reciterImageView lookups and assigns no id. A
      // root of another type throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout recitationControlLayout = (ConstraintLayout) rootView;

      id = R.id.reciterImageView;
      ImageView reciterImageView = ViewBindings.findChildViewById(rootView, id);
      if (reciterImageView == null) {
        break missingId;
      }

      id = R.id.reciterNameTextView;
      TextView reciterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (reciterNameTextView == null) {
        break missingId;
      }

      id = R.id.repeatAyatImageButton;
      ImageButton repeatAyatImageButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatAyatImageButton == null) {
        break missingId;
      }

      id = R.id.rewindImageButton;
      ImageButton rewindImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindImageButton == null) {
        break missingId;
      }

      id = R.id.separatorTextView;
      TextView separatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (separatorTextView == null) {
        break missingId;
      }

      id = R.id.stopImageButton;
      ImageButton stopImageButton = ViewBindings.findChildViewById(rootView, id);
      if (stopImageButton == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as recitationControlLayout.
      return new IncludeRecitationControlBinding((ConstraintLayout) rootView, downloadFailedGroup,
          downloadFailedImageView, downloadFailedTextView, downloadingGroup, downloadingImageView,
          downloadingTextView, murattalRulesImageButton, nextImageButton, nowPlayingTextView,
          pauseImageButton, playImageButton, playingGroup, prevImageButton,
          recitationControlLayout, reciterImageView, reciterNameTextView, repeatAyatImageButton,
          rewindImageButton, separatorTextView, stopImageButton);
    }
    // Names the first missing view, e.g. "com.zenvavio.quran:id/playingGroup".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
