/*
 * Binds the dialog_go_to_juz layout to typed fields: inflate builds the view tree from the layout
 * resource and passes its root to bind, which finds one Spinner and two TextViews by id beneath
 * that root. If all three are found, bind wraps them and the root, cast to RelativeLayout, in an
 * immutable holder. Callers either inflate a new tree or bind a tree they already have, then reach
 * the child views through the public fields without further lookups.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class DialogGoToJuzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner spinnerToJuz;

  @NonNull
  public final TextView textviewJump;

  @NonNull
  public final TextView textviewJuz;

  private DialogGoToJuzBinding(@NonNull RelativeLayout rootView, @NonNull Spinner spinnerToJuz,
      @NonNull TextView textviewJump, @NonNull TextView textviewJuz) {
    this.rootView = rootView;
    this.spinnerToJuz = spinnerToJuz;
    this.textviewJump = textviewJump;
    this.textviewJuz = textviewJuz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoToJuzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoToJuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params that suit parent,
    // and attaching separately below means bind gets the layout's own root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_go_to_juz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoToJuzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id naming the first
    // missing view. For example, if textview_jump is absent, the exception reads Missing required
    // view with ID: followed by that view's full resource name.
    missingId: {
      id = R.id.spinner_to_juz;
      Spinner spinnerToJuz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerToJuz == null) {
        break missingId;
      }

      id = R.id.textview_jump;
      TextView textviewJump = ViewBindings.findChildViewById(rootView, id);
      if (textviewJump == null) {
        break missingId;
      }

      id = R.id.textview_juz;
      TextView textviewJuz = ViewBindings.findChildViewById(rootView, id);
      if (textviewJuz == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new DialogGoToJuzBinding((RelativeLayout) rootView, spinnerToJuz, textviewJump,
          textviewJuz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
