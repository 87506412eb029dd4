/*
 * Wraps the inflated view_murattal_rules layout, exposing its root LinearLayout and fifteen child
 * views (eight spinners, five text views and two constraint layouts) as typed final fields.
 * Callers obtain an instance through one of the inflate overloads or by handing an already
 * inflated root to bind. Every path ends in bind, which checks each child in a fixed order and
 * only constructs the object once all fifteen are found. Because the constructor is private and
 * bind never passes null, every field of a returned instance refers to a real view inside the
 * root.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ViewMurattalRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner ayatRepeatSpinner;

  @NonNull
  public final TextView ayatRepeatTextView;

  @NonNull
  public final TextView endAtTextView;

  @NonNull
  public final Spinner endAyatNumberSpinner;

  @NonNull
  public final Spinner endSuratSpinner;

  @NonNull
  public final Spinner playScopeSpinner;

  @NonNull
  public final ConstraintLayout rangeRepeatRulesLayout;

  @NonNull
  public final Spinner rangeRepeatSpinner;

  @NonNull
  public final TextView rangeRepeatTextView;

  @NonNull
  public final TextView startAtTextView;

  @NonNull
  public final Spinner startAyatNumberSpinner;

  @NonNull
  public final Spinner startSuratSpinner;

  @NonNull
  public final ConstraintLayout suratRepeatRulesLayout;

  @NonNull
  public final Spinner suratRepeatSpinner;

  @NonNull
  public final TextView suratRepeatTextView;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ViewMurattalRulesBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner ayatRepeatSpinner, @NonNull TextView ayatRepeatTextView,
      @NonNull TextView endAtTextView, @NonNull Spinner endAyatNumberSpinner,
      @NonNull Spinner endSuratSpinner, @NonNull Spinner playScopeSpinner,
      @NonNull ConstraintLayout rangeRepeatRulesLayout, @NonNull Spinner rangeRepeatSpinner,
      @NonNull TextView rangeRepeatTextView, @NonNull TextView startAtTextView,
      @NonNull Spinner startAyatNumberSpinner, @NonNull Spinner startSuratSpinner,
      @NonNull ConstraintLayout suratRepeatRulesLayout, @NonNull Spinner suratRepeatSpinner,
      @NonNull TextView suratRepeatTextView) {
    this.rootView = rootView;
    this.ayatRepeatSpinner = ayatRepeatSpinner;
    this.ayatRepeatTextView = ayatRepeatTextView;
    this.endAtTextView = endAtTextView;
    this.endAyatNumberSpinner = endAyatNumberSpinner;
    this.endSuratSpinner = endSuratSpinner;
    this.playScopeSpinner = playScopeSpinner;
    this.rangeRepeatRulesLayout = rangeRepeatRulesLayout;
    this.rangeRepeatSpinner = rangeRepeatSpinner;
    this.rangeRepeatTextView = rangeRepeatTextView;
    this.startAtTextView = startAtTextView;
    this.startAyatNumberSpinner = startAyatNumberSpinner;
    this.startSuratSpinner = startSuratSpinner;
    this.suratRepeatRulesLayout = suratRepeatRulesLayout;
    this.suratRepeatSpinner = suratRepeatSpinner;
    this.suratRepeatTextView = suratRepeatTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the interface's View return type to LinearLayout, so callers get the concrete root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ViewMurattalRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMurattalRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attach is false because inflating with
    // attach true would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.view_murattal_rules, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMurattalRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Views are checked in alphabetical order of their ids, and only the first missing one is
    // reported: if both startAtTextView and suratRepeatSpinner were absent, id still holds
    // R.id.startAtTextView when the break runs, because that check comes first.
    missingId: {
      id = R.id.ayatRepeatSpinner;
      // The lookup's return type is inferred from this variable, so a view that has this id but is
      // not a Spinner throws ClassCastException here rather than taking the missing-view path.
      Spinner ayatRepeatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ayatRepeatSpinner == null) {
        break missingId;
      }

      id = R.id.ayatRepeatTextView;
      TextView ayatRepeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (ayatRepeatTextView == null) {
        break missingId;
      }

      id = R.id.endAtTextView;
      TextView endAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (endAtTextView == null) {
        break missingId;
      }

      id = R.id.endAyatNumberSpinner;
      Spinner endAyatNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (endAyatNumberSpinner == null) {
        break missingId;
      }

      id = R.id.endSuratSpinner;
      Spinner endSuratSpinner = ViewBindings.findChildViewById(rootView, id);
      if (endSuratSpinner == null) {
        break missingId;
      }

      id = R.id.playScopeSpinner;
      Spinner playScopeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (playScopeSpinner == null) {
        break missingId;
      }

      id = R.id.rangeRepeatRulesLayout;
      // Same rule as the spinners: a view with this id must be a ConstraintLayout, or the
      // assignment throws ClassCastException.
      ConstraintLayout rangeRepeatRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeRepeatRulesLayout == null) {
        break missingId;
      }

      id = R.id.rangeRepeatSpinner;
      Spinner rangeRepeatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rangeRepeatSpinner == null) {
        break missingId;
      }

      id = R.id.rangeRepeatTextView;
      TextView rangeRepeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeRepeatTextView == null) {
        break missingId;
      }

      id = R.id.startAtTextView;
      TextView startAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (startAtTextView == null) {
        break missingId;
      }

      id = R.id.startAyatNumberSpinner;
      Spinner startAyatNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (startAyatNumberSpinner == null) {
        break missingId;
      }

      id = R.id.startSuratSpinner;
      Spinner startSuratSpinner = ViewBindings.findChildViewById(rootView, id);
      if (startSuratSpinner == null) {
        break missingId;
      }

      id = R.id.suratRepeatRulesLayout;
      ConstraintLayout suratRepeatRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (suratRepeatRulesLayout == null) {
        break missingId;
      }

      id = R.id.suratRepeatSpinner;
      Spinner suratRepeatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (suratRepeatSpinner == null) {
        break missingId;
      }

      id = R.id.suratRepeatTextView;
      TextView suratRepeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratRepeatTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. Arguments must follow the
      // constructor's parameter order exactly; eight of them are Spinners and five are TextViews,
      // so swapping two of the same type would still compile but bind the wrong views to fields.
      return new ViewMurattalRulesBinding((LinearLayout) rootView, ayatRepeatSpinner,
          ayatRepeatTextView, endAtTextView, endAyatNumberSpinner, endSuratSpinner, playScopeSpinner,
          rangeRepeatRulesLayout, rangeRepeatSpinner, rangeRepeatTextView, startAtTextView,
          startAyatNumberSpinner, startSuratSpinner, suratRepeatRulesLayout, suratRepeatSpinner,
          suratRepeatTextView);
    }
    // Turns the numeric id held at the break into its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
