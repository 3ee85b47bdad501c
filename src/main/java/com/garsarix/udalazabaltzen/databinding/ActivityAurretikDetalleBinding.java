/*
 * Binds the activity_aurretik_detalle layout: eleven views of three widget types plus a nested
 * toolbar binding. The two inflate overloads differ only in whether a parent is given, and both
 * end in bind. bind checks each id in the order the fields are declared, with tool_bar last, and
 * builds the binding only once every lookup has succeeded. An absent id ends the search at once
 * with an exception naming it, so later ids are never looked up.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityAurretikDetalleBinding implements ViewBinding {
  /**
   * Same object bind received, narrowed to LinearLayout by its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aAurretikDetalleAforoTv;

  @NonNull
  public final LinearLayout aAurretikDetalleContentLl;

  @NonNull
  public final TextView aAurretikDetalleDescripcionTv;

  @NonNull
  public final ImageView aAurretikDetalleDotIv;

  @NonNull
  public final TextView aAurretikDetalleInformacionTv;

  @NonNull
  public final ImageView aAurretikDetalleIv;

  @NonNull
  public final ImageView aAurretikDetalleOcupacionIv;

  @NonNull
  public final TextView aAurretikDetalleOcupacionTv;

  @NonNull
  public final TextView aAurretikDetalleTemporadaTv;

  @NonNull
  public final LinearLayout aAurretikDetalleTitleLl;

  @NonNull
  public final TextView aAurretikDetalleTituloTv;

  /**
   * Unlike the other fields, this is a binding object wrapping the tool_bar view, produced by
   * ToolBarBinding.bind.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Arguments follow the field order; swapping two views of the same type in a call would still
   * compile and put each view in the other's field.
   */
  private ActivityAurretikDetalleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aAurretikDetalleAforoTv,
      @NonNull LinearLayout aAurretikDetalleContentLl,
      @NonNull TextView aAurretikDetalleDescripcionTv, @NonNull ImageView aAurretikDetalleDotIv,
      @NonNull TextView aAurretikDetalleInformacionTv, @NonNull ImageView aAurretikDetalleIv,
      @NonNull ImageView aAurretikDetalleOcupacionIv,
      @NonNull TextView aAurretikDetalleOcupacionTv,
      @NonNull TextView aAurretikDetalleTemporadaTv,
      @NonNull LinearLayout aAurretikDetalleTitleLl, @NonNull TextView aAurretikDetalleTituloTv,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.aAurretikDetalleAforoTv = aAurretikDetalleAforoTv;
    this.aAurretikDetalleContentLl = aAurretikDetalleContentLl;
    this.aAurretikDetalleDescripcionTv = aAurretikDetalleDescripcionTv;
    this.aAurretikDetalleDotIv = aAurretikDetalleDotIv;
    this.aAurretikDetalleInformacionTv = aAurretikDetalleInformacionTv;
    this.aAurretikDetalleIv = aAurretikDetalleIv;
    this.aAurretikDetalleOcupacionIv = aAurretikDetalleOcupacionIv;
    this.aAurretikDetalleOcupacionTv = aAurretikDetalleOcupacionTv;
    this.aAurretikDetalleTemporadaTv = aAurretikDetalleTemporadaTv;
    this.aAurretikDetalleTitleLl = aAurretikDetalleTitleLl;
    this.aAurretikDetalleTituloTv = aAurretikDetalleTituloTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityAurretikDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAurretikDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of the layout root; keeping false
    // and adding the view by hand means bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_aurretik_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains every id below; bind inflates nothing
   * itself.
   */
  @NonNull
  public static ActivityAurretikDetalleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // The generic lookup returns whatever type the assignment asks for, so a view of another
      // class under one of these ids raises ClassCastException instead of the absent-view error.
      id = R.id.a_aurretik_detalle_aforo_tv;
      TextView aAurretikDetalleAforoTv = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleAforoTv == null) {
        break missingId;
      }

      id = R.id.a_aurretik_detalle_content_ll;
      LinearLayout aAurretikDetalleContentLl = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleContentLl == null) {
        break missingId;
      }

      id = R.id.a_aurretik_detalle_descripcion_tv;
      TextView aAurretikDetalleDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleDescripcionTv == null) {
        break missingId;
      }

      id = R.id.a_aurretik_detalle_dot_iv;
      ImageView aAurretikDetalleDotIv = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleDotIv == null) {
        break missingId;
      }

      id = R.id.a_aurretik_detalle_informacion_tv;
      TextView aAurretikDetalleInformacionTv = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleInformacionTv == null) {
        break missingId;
      }

      id = R.id.a_aurretik_detalle_iv;
      ImageView aAurretikDetalleIv = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleIv == null) {
        break missingId;
      }

      id = R.id.a_aurretik_detalle_ocupacion_iv;
      ImageView aAurretikDetalleOcupacionIv = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleOcupacionIv == null) {
        break missingId;
      }

      id = R.id.a_aurretik_detalle_ocupacion_tv;
      TextView aAurretikDetalleOcupacionTv = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleOcupacionTv == null) {
        break missingId;
      }

      id = R.id.a_aurretik_detalle_temporada_tv;
      TextView aAurretikDetalleTemporadaTv = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleTemporadaTv == null) {
        break missingId;
      }

      id = R.id.a_aurretik_detalle_title_ll;
      LinearLayout aAurretikDetalleTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleTitleLl == null) {
        break missingId;
      }

      id = R.id.a_aurretik_detalle_titulo_tv;
      TextView aAurretikDetalleTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikDetalleTituloTv == null) {
        break missingId;
      }

      // Checked last here, unlike the list layouts where tool_bar comes before the stub, so an
      // absent tool_bar is reported only if all eleven other ids were found.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after all other lookups pass, so its result goes straight into the constructor.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityAurretikDetalleBinding((LinearLayout) rootView, aAurretikDetalleAforoTv,
          aAurretikDetalleContentLl, aAurretikDetalleDescripcionTv, aAurretikDetalleDotIv,
          aAurretikDetalleInformacionTv, aAurretikDetalleIv, aAurretikDetalleOcupacionIv,
          aAurretikDetalleOcupacionTv, aAurretikDetalleTemporadaTv, aAurretikDetalleTitleLl,
          aAurretikDetalleTituloTv, binding_toolBar);
    }
    // If a_aurretik_detalle_dot_iv is absent, the first three lookups pass, id holds
    // R.id.a_aurretik_detalle_dot_iv, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
