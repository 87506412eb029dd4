/*
 * Binds the bottomsheet_display_mode layout, a ConstraintLayout with three radio buttons, three
 * check boxes, an icon, a Guideline, a nested ConstraintLayout container and a plain View badge.
 * inflate builds the tree, and bind resolves all ten children by id in a fixed order. bind returns
 * a binding only when every lookup succeeds; otherwise it throws with the first missing id.
 * Because the fields are final and non-null, code holding a binding can read any of them, such as
 * to set checked states, without null checks.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class BottomsheetDisplayModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox arabicCheckBox;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View continuousModeBadge;

  /**
   * A ConstraintLayout found under the root; it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout continuousModeContainer;

  @NonNull
  public final RadioButton continuousModeRadioButton;

  @NonNull
  public final ImageView displayModeIconImageView;

  /**
   * A ConstraintLayout Guideline that is required like the others, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton perAyatRadioButton;

  @NonNull
  public final CheckBox translationCheckBox;

  @NonNull
  public final CheckBox transliterationCheckBox;

  @NonNull
  public final RadioButton wordByWordRadioButton;

  private BottomsheetDisplayModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox arabicCheckBox, @NonNull View continuousModeBadge,
      @NonNull ConstraintLayout continuousModeContainer,
      @NonNull RadioButton continuousModeRadioButton,
      @NonNull ImageView displayModeIconImageView, @NonNull Guideline guideline,
      @NonNull RadioButton perAyatRadioButton, @NonNull CheckBox translationCheckBox,
      @NonNull CheckBox transliterationCheckBox, @NonNull RadioButton wordByWordRadioButton) {
    this.rootView = rootView;
    this.arabicCheckBox = arabicCheckBox;
    this.continuousModeBadge = continuousModeBadge;
    this.continuousModeContainer = continuousModeContainer;
    this.continuousModeRadioButton = continuousModeRadioButton;
    this.displayModeIconImageView = displayModeIconImageView;
    this.guideline = guideline;
    this.perAyatRadioButton = perAyatRadioButton;
    this.translationCheckBox = translationCheckBox;
    this.transliterationCheckBox = transliterationCheckBox;
    this.wordByWordRadioButton = wordByWordRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDisplayModeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root default layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDisplayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Any parent
    // only supplies layout params for that root.
    View root = inflater.inflate(R.layout.bottomsheet_display_mode, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDisplayModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arabicCheckBox;
      CheckBox arabicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (arabicCheckBox == null) {
        break missingId;
      }

      id = R.id.continuousModeBadge;
      // Looked up as a plain View, so any view type with this id passes the check.
      View continuousModeBadge = ViewBindings.findChildViewById(rootView, id);
      if (continuousModeBadge == null) {
        break missingId;
      }

      id = R.id.continuousModeContainer;
      // The lookup's result is cast to ConstraintLayout on assignment. If this id belonged to
      // another view type, the step would fail with ClassCastException rather than yield null.
      ConstraintLayout continuousModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (continuousModeContainer == null) {
        break missingId;
      }

      id = R.id.continuousModeRadioButton;
      RadioButton continuousModeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (continuousModeRadioButton == null) {
        break missingId;
      }

      id = R.id.displayModeIconImageView;
      ImageView displayModeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayModeIconImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is checked like any other view, so a layout without it fails at this step
      // even if all later views exist.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.perAyatRadioButton;
      RadioButton perAyatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (perAyatRadioButton == null) {
        break missingId;
      }

      id = R.id.translationCheckBox;
      CheckBox translationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (translationCheckBox == null) {
        break missingId;
      }

      id = R.id.transliterationCheckBox;
      CheckBox transliterationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (transliterationCheckBox == null) {
        break missingId;
      }

      id = R.id.wordByWordRadioButton;
      RadioButton wordByWordRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (wordByWordRadioButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new BottomsheetDisplayModeBinding((ConstraintLayout) rootView, arabicCheckBox,
          continuousModeBadge, continuousModeContainer, continuousModeRadioButton,
          displayModeIconImageView, guideline, perAyatRadioButton, translationCheckBox,
          transliterationCheckBox, wordByWordRadioButton);
    }
    // For example, for a layout missing only wordByWordRadioButton, nine checks pass and the tenth
    // breaks, so the message ends with the resource name of R.id.wordByWordRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
