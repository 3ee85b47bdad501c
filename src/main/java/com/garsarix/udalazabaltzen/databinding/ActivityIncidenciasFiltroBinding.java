/*
 * Binds the activity_incidencias_filtro layout, giving typed access to its three Switch controls
 * under a LinearLayout root. Callers get an instance through inflate, which builds the tree from
 * the layout resource, or through bind on an existing tree. Both end in the same lookup, which
 * checks the three switch IDs in order and throws at the first missing one. The binding holds only
 * view references, so the switch states live in the views themselves.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityIncidenciasFiltroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch aIncidenciasFilterEnProcesoSw;

  @NonNull
  public final Switch aIncidenciasFilterResueltasSw;

  @NonNull
  public final Switch aIncidenciasFilterSoloMiasSw;

  private ActivityIncidenciasFiltroBinding(@NonNull LinearLayout rootView,
      @NonNull Switch aIncidenciasFilterEnProcesoSw,
      @NonNull Switch aIncidenciasFilterResueltasSw, @NonNull Switch aIncidenciasFilterSoloMiasSw) {
    this.rootView = rootView;
    this.aIncidenciasFilterEnProcesoSw = aIncidenciasFilterEnProcesoSw;
    this.aIncidenciasFilterResueltasSw = aIncidenciasFilterResueltasSw;
    this.aIncidenciasFilterSoloMiasSw = aIncidenciasFilterSoloMiasSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidenciasFiltroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidenciasFiltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_incidencias_filtro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidenciasFiltroBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read the ID
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.a_incidencias_filter_en_proceso_sw;
      Switch aIncidenciasFilterEnProcesoSw = ViewBindings.findChildViewById(rootView, id);
      if (aIncidenciasFilterEnProcesoSw == null) {
        break missingId;
      }

      id = R.id.a_incidencias_filter_resueltas_sw;
      Switch aIncidenciasFilterResueltasSw = ViewBindings.findChildViewById(rootView, id);
      if (aIncidenciasFilterResueltasSw == null) {
        break missingId;
      }

      id = R.id.a_incidencias_filter_solo_mias_sw;
      Switch aIncidenciasFilterSoloMiasSw = ViewBindings.findChildViewById(rootView, id);
      if (aIncidenciasFilterSoloMiasSw == null) {
        break missingId;
      }

      return new ActivityIncidenciasFiltroBinding((LinearLayout) rootView,
          aIncidenciasFilterEnProcesoSw, aIncidenciasFilterResueltasSw, aIncidenciasFilterSoloMiasSw);
    }
    // The message joins a fixed prefix with the resource name. For example, it reads Missing
    // required view with ID: com.garsarix.udalazabaltzen:id/a_incidencias_filter_solo_mias_sw when
    // only the last switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
