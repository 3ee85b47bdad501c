/*
 * Binds the fragment_acciones_detalle_hitos layout, whose root is a ScrollView, and exposes a
 * MyListView and a ViewStub from it. inflate routes the root through bind. bind requires both
 * views and reports the first missing one by id in a NullPointerException.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;
import com.garsarix.udalazabaltzen.Utils.MyListView;

public final class FragmentAccionesDetalleHitosBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyListView fAccionesDetalleHitosLv;

  /**
   * Final, so it keeps referring to the ViewStub itself, not to whatever the stub may later
   * inflate.
   */
  @NonNull
  public final ViewStub vsVaciaAccionesDetalleHitos;

  private FragmentAccionesDetalleHitosBinding(@NonNull ScrollView rootView,
      @NonNull MyListView fAccionesDetalleHitosLv, @NonNull ViewStub vsVaciaAccionesDetalleHitos) {
    this.rootView = rootView;
    this.fAccionesDetalleHitosLv = fAccionesDetalleHitosLv;
    this.vsVaciaAccionesDetalleHitos = vsVaciaAccionesDetalleHitos;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccionesDetalleHitosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccionesDetalleHitosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the ScrollView root. Attaching is done afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_acciones_detalle_hitos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccionesDetalleHitosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the list is found but the stub is absent, id has moved on to
      // vs_vacia_acciones_detalle_hitos, and that is the name the error reports.
      id = R.id.f_acciones_detalle_hitos_lv;
      MyListView fAccionesDetalleHitosLv = ViewBindings.findChildViewById(rootView, id);
      if (fAccionesDetalleHitosLv == null) {
        break missingId;
      }

      id = R.id.vs_vacia_acciones_detalle_hitos;
      ViewStub vsVaciaAccionesDetalleHitos = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaAccionesDetalleHitos == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise this cast throws ClassCastException.
      return new FragmentAccionesDetalleHitosBinding((ScrollView) rootView,
          fAccionesDetalleHitosLv, vsVaciaAccionesDetalleHitos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
