/*
 * Wraps the activity_incidencias_ordenar_picker layout as a view binding. The binding holds the
 * root LinearLayout, a ListView and a ViewStub. Callers can inflate the layout through either
 * inflate method, both of which end in bind, or they can pass a root they inflated themselves
 * straight to bind. bind resolves each required child by id and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has every field set.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityIncidenciasOrdenarPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aIncidenciasOrdenarPickerLv;

  /**
   * ViewStub.inflate removes the stub from the hierarchy, so this field keeps pointing at the stub
   * itself, not at the view that replaces it.
   */
  @NonNull
  public final ViewStub aIncidenciasOrdenarPickerVs;

  private ActivityIncidenciasOrdenarPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView aIncidenciasOrdenarPickerLv,
      @NonNull ViewStub aIncidenciasOrdenarPickerVs) {
    this.rootView = rootView;
    this.aIncidenciasOrdenarPickerLv = aIncidenciasOrdenarPickerLv;
    this.aIncidenciasOrdenarPickerVs = aIncidenciasOrdenarPickerVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidenciasOrdenarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and attaching it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidenciasOrdenarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attaching is
    // done separately below so that the inflated root is returned rather than the parent. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_incidencias_ordenar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidenciasOrdenarPickerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.a_incidencias_ordenar_picker_lv;
      ListView aIncidenciasOrdenarPickerLv = ViewBindings.findChildViewById(rootView, id);
      if (aIncidenciasOrdenarPickerLv == null) {
        break missingId;
      }

      id = R.id.a_incidencias_ordenar_picker_vs;
      ViewStub aIncidenciasOrdenarPickerVs = ViewBindings.findChildViewById(rootView, id);
      if (aIncidenciasOrdenarPickerVs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes bind fail
      // with a ClassCastException instead.
      return new ActivityIncidenciasOrdenarPickerBinding((LinearLayout) rootView,
          aIncidenciasOrdenarPickerLv, aIncidenciasOrdenarPickerVs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
