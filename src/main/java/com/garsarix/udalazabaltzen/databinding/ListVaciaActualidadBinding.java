/*
 * Binds the list_vacia_actualidad layout, exposing only its LinearLayout root with no child
 * fields. inflate produces the root, attaches it if asked, and lets bind wrap it.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarix.udalazabaltzen.R;

/**
 * A view binding class for the layout {@code list_vacia_actualidad.xml}.
 */
public final class ListVaciaActualidadBinding implements ViewBinding {

  /**
   * The root view of the layout's view hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Only bind constructs this, after its null check.
   */
  private ListVaciaActualidadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVaciaActualidadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVaciaActualidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_vacia_actualidad, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVaciaActualidadBinding bind(@NonNull View rootView) {
    // A null root throws immediately with the parameter name as the message, since there is no
    // child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ListVaciaActualidadBinding((LinearLayout) rootView);
  }
}
