/*
 * Binds the fragment_incidencia_detalle_actualizaciones layout, a LinearLayout root holding a
 * ListView and a ViewStub, to typed fields. Either inflate overload produces the root and routes
 * it through bind. bind finds both views by id in order and only then builds the instance. A
 * missing view yields a NullPointerException naming that id, so every field of a returned binding
 * is non-null.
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

public final class FragmentIncidenciaDetalleActualizacionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fIncidenciaDetalleActualizacionesLv;

  @NonNull
  public final ViewStub vsVaciaIncidenciaDetalleActualizaciones;

  private FragmentIncidenciaDetalleActualizacionesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fIncidenciaDetalleActualizacionesLv,
      @NonNull ViewStub vsVaciaIncidenciaDetalleActualizaciones) {
    this.rootView = rootView;
    this.fIncidenciaDetalleActualizacionesLv = fIncidenciaDetalleActualizacionesLv;
    this.vsVaciaIncidenciaDetalleActualizaciones = vsVaciaIncidenciaDetalleActualizaciones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidenciaDetalleActualizacionesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidenciaDetalleActualizacionesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root for bind. attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_incidencia_detalle_actualizaciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidenciaDetalleActualizacionesBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and reaches the error message
    // below.
    int id;
    missingId: {
      id = R.id.f_incidencia_detalle_actualizaciones_lv;
      ListView fIncidenciaDetalleActualizacionesLv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleActualizacionesLv == null) {
        break missingId;
      }

      id = R.id.vs_vacia_incidencia_detalle_actualizaciones;
      ViewStub vsVaciaIncidenciaDetalleActualizaciones = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaIncidenciaDetalleActualizaciones == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after both lookups
      // succeeded.
      return new FragmentIncidenciaDetalleActualizacionesBinding((LinearLayout) rootView,
          fIncidenciaDetalleActualizacionesLv, vsVaciaIncidenciaDetalleActualizaciones);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
