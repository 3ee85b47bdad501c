/*
 * Holds typed references to the eight child views of the fragment_kalezaindu_lista layout, whose
 * root is a FrameLayout. inflate builds the tree and calls bind, which looks up each view by id in
 * field order. bind stops at the first view that is missing and throws with that view's resource
 * name; otherwise it passes all the views to the private constructor. One field is a ViewStub,
 * which stands in the tree until it is inflated.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class FragmentKalezainduListaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fKalezainduListaLl;

  @NonNull
  public final ListView fKalezainduListaLv;

  @NonNull
  public final TextView fKalezainduListaNumeroIncidenciasTv;

  @NonNull
  public final LinearLayout fKalezainduListaOrdenarLl;

  @NonNull
  public final TextView fKalezainduListaOrdenarTv;

  @NonNull
  public final Button fKalezainduListaReportarBt;

  @NonNull
  public final RelativeLayout fKalezainduListaRl;

  /**
   * Points at the stub object itself, not at the layout it inflates; once inflated, the stub
   * leaves its parent, so this reference cannot show that layout a second time.
   */
  @NonNull
  public final ViewStub vsVaciaIncidencias;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentKalezainduListaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fKalezainduListaLl, @NonNull ListView fKalezainduListaLv,
      @NonNull TextView fKalezainduListaNumeroIncidenciasTv,
      @NonNull LinearLayout fKalezainduListaOrdenarLl,
      @NonNull TextView fKalezainduListaOrdenarTv, @NonNull Button fKalezainduListaReportarBt,
      @NonNull RelativeLayout fKalezainduListaRl, @NonNull ViewStub vsVaciaIncidencias) {
    this.rootView = rootView;
    this.fKalezainduListaLl = fKalezainduListaLl;
    this.fKalezainduListaLv = fKalezainduListaLv;
    this.fKalezainduListaNumeroIncidenciasTv = fKalezainduListaNumeroIncidenciasTv;
    this.fKalezainduListaOrdenarLl = fKalezainduListaOrdenarLl;
    this.fKalezainduListaOrdenarTv = fKalezainduListaOrdenarTv;
    this.fKalezainduListaReportarBt = fKalezainduListaReportarBt;
    this.fKalezainduListaRl = fKalezainduListaRl;
    this.vsVaciaIncidencias = vsVaciaIncidencias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKalezainduListaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKalezainduListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attaching is done below so that bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_kalezaindu_lista, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKalezainduListaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Breaking out leaves id set to the view that was not found; for example, if the list is
    // missing, id is R.id.f_kalezaindu_lista_lv and the stub is never searched.
    missingId: {
      id = R.id.f_kalezaindu_lista_ll;
      LinearLayout fKalezainduListaLl = ViewBindings.findChildViewById(rootView, id);
      if (fKalezainduListaLl == null) {
        break missingId;
      }

      id = R.id.f_kalezaindu_lista_lv;
      ListView fKalezainduListaLv = ViewBindings.findChildViewById(rootView, id);
      if (fKalezainduListaLv == null) {
        break missingId;
      }

      id = R.id.f_kalezaindu_lista_numero_incidencias_tv;
      TextView fKalezainduListaNumeroIncidenciasTv = ViewBindings.findChildViewById(rootView, id);
      if (fKalezainduListaNumeroIncidenciasTv == null) {
        break missingId;
      }

      id = R.id.f_kalezaindu_lista_ordenar_ll;
      LinearLayout fKalezainduListaOrdenarLl = ViewBindings.findChildViewById(rootView, id);
      if (fKalezainduListaOrdenarLl == null) {
        break missingId;
      }

      id = R.id.f_kalezaindu_lista_ordenar_tv;
      TextView fKalezainduListaOrdenarTv = ViewBindings.findChildViewById(rootView, id);
      if (fKalezainduListaOrdenarTv == null) {
        break missingId;
      }

      id = R.id.f_kalezaindu_lista_reportar_bt;
      Button fKalezainduListaReportarBt = ViewBindings.findChildViewById(rootView, id);
      if (fKalezainduListaReportarBt == null) {
        break missingId;
      }

      id = R.id.f_kalezaindu_lista_rl;
      RelativeLayout fKalezainduListaRl = ViewBindings.findChildViewById(rootView, id);
      if (fKalezainduListaRl == null) {
        break missingId;
      }

      // The stub itself must still be in the tree when bind runs, since inflating a stub removes
      // it from its parent.
      id = R.id.vs_vacia_incidencias;
      ViewStub vsVaciaIncidencias = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaIncidencias == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind is given a tree whose
      // root is of another type.
      return new FragmentKalezainduListaBinding((FrameLayout) rootView, fKalezainduListaLl,
          fKalezainduListaLv, fKalezainduListaNumeroIncidenciasTv, fKalezainduListaOrdenarLl,
          fKalezainduListaOrdenarTv, fKalezainduListaReportarBt, fKalezainduListaRl,
          vsVaciaIncidencias);
    }
    // Converts the int id to its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
