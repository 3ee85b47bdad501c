/*
 * Holds typed references to the three child views of the fragment_kalezaindu_mapa layout and to
 * its FrameLayout root. inflate builds the tree and calls bind. bind finds the views in field
 * order and throws, naming the first missing id, or else builds the binding.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;
import com.google.android.gms.maps.MapView;

public final class FragmentKalezainduMapaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fKalezainduMapaLayersIv;

  /**
   * Only a reference is kept; the binding makes no calls on the map view.
   */
  @NonNull
  public final MapView fKalezainduMapaMap;

  @NonNull
  public final Button fKalezainduMapaReportarBt;

  private FragmentKalezainduMapaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fKalezainduMapaLayersIv, @NonNull MapView fKalezainduMapaMap,
      @NonNull Button fKalezainduMapaReportarBt) {
    this.rootView = rootView;
    this.fKalezainduMapaLayersIv = fKalezainduMapaLayersIv;
    this.fKalezainduMapaMap = fKalezainduMapaMap;
    this.fKalezainduMapaReportarBt = fKalezainduMapaReportarBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKalezainduMapaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKalezainduMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_kalezaindu_mapa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKalezainduMapaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If only the button is missing, the first two lookups pass, id ends at
    // R.id.f_kalezaindu_mapa_reportar_bt, and the message names that id.
    missingId: {
      id = R.id.f_kalezaindu_mapa_layers_iv;
      ImageView fKalezainduMapaLayersIv = ViewBindings.findChildViewById(rootView, id);
      if (fKalezainduMapaLayersIv == null) {
        break missingId;
      }

      id = R.id.f_kalezaindu_mapa_map;
      MapView fKalezainduMapaMap = ViewBindings.findChildViewById(rootView, id);
      if (fKalezainduMapaMap == null) {
        break missingId;
      }

      id = R.id.f_kalezaindu_mapa_reportar_bt;
      Button fKalezainduMapaReportarBt = ViewBindings.findChildViewById(rootView, id);
      if (fKalezainduMapaReportarBt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and otherwise throws
      // ClassCastException.
      return new FragmentKalezainduMapaBinding((FrameLayout) rootView, fKalezainduMapaLayersIv,
          fKalezainduMapaMap, fKalezainduMapaReportarBt);
    }
    // Reached only through a break; the message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
