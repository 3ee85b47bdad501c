/*
 * Binds the views of the fragment_incidencia_detalle_incidencia layout to typed final fields, so
 * callers can reach each view without looking it up again. Either inflate overload builds the view
 * tree and hands it to bind. bind finds the sixteen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. If any lookup comes back null, bind throws
 * instead of returning, so every binding it returns holds all seventeen views. The fields are
 * final and set once, so the binding only stores references.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;
import com.garsarix.udalazabaltzen.Utils.MyListView;
import com.google.android.gms.maps.MapView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentIncidenciaDetalleIncidenciaBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ScrollView; it stays private and is exposed through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView fIncidenciaDetalleIncidenciaBellIv;

  @NonNull
  public final TextView fIncidenciaDetalleIncidenciaCategoriaTv;

  @NonNull
  public final TextView fIncidenciaDetalleIncidenciaDescripcionTv;

  @NonNull
  public final TextView fIncidenciaDetalleIncidenciaDireccionTv;

  @NonNull
  public final ImageView fIncidenciaDetalleIncidenciaEstadoIv;

  @NonNull
  public final TextView fIncidenciaDetalleIncidenciaEstadoTv;

  @NonNull
  public final TextView fIncidenciaDetalleIncidenciaFechaTv;

  /**
   * Declared as the app's MyListView, so the view under this id must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final MyListView fIncidenciaDetalleIncidenciaImagenesLv;

  @NonNull
  public final LinearLayout fIncidenciaDetalleIncidenciaLl;

  @NonNull
  public final TextView fIncidenciaDetalleIncidenciaLocalizacionTv;

  @NonNull
  public final MapView fIncidenciaDetalleIncidenciaMap;

  @NonNull
  public final LinearLayout fIncidenciaDetalleIncidenciaSeguirLl;

  @NonNull
  public final TextView fIncidenciaDetalleIncidenciaTituloTv;

  @NonNull
  public final MyListView fIncidenciaDetalleIncidenciaUpdatesLv;

  @NonNull
  public final LinearLayout fIncidenciaDetalleIncidenciaVerMasLl;

  /**
   * The only field whose id, R.id.textView, lacks the layout's f_incidencia prefix; bind looks it
   * up last.
   */
  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after it has checked that none of the lookups returned null, which is
   * why every parameter can be marked NonNull.
   */
  private FragmentIncidenciaDetalleIncidenciaBinding(@NonNull ScrollView rootView,
      @NonNull ImageView fIncidenciaDetalleIncidenciaBellIv,
      @NonNull TextView fIncidenciaDetalleIncidenciaCategoriaTv,
      @NonNull TextView fIncidenciaDetalleIncidenciaDescripcionTv,
      @NonNull TextView fIncidenciaDetalleIncidenciaDireccionTv,
      @NonNull ImageView fIncidenciaDetalleIncidenciaEstadoIv,
      @NonNull TextView fIncidenciaDetalleIncidenciaEstadoTv,
      @NonNull TextView fIncidenciaDetalleIncidenciaFechaTv,
      @NonNull MyListView fIncidenciaDetalleIncidenciaImagenesLv,
      @NonNull LinearLayout fIncidenciaDetalleIncidenciaLl,
      @NonNull TextView fIncidenciaDetalleIncidenciaLocalizacionTv,
      @NonNull MapView fIncidenciaDetalleIncidenciaMap,
      @NonNull LinearLayout fIncidenciaDetalleIncidenciaSeguirLl,
      @NonNull TextView fIncidenciaDetalleIncidenciaTituloTv,
      @NonNull MyListView fIncidenciaDetalleIncidenciaUpdatesLv,
      @NonNull LinearLayout fIncidenciaDetalleIncidenciaVerMasLl, @NonNull TextView textView) {
    this.rootView = rootView;
    this.fIncidenciaDetalleIncidenciaBellIv = fIncidenciaDetalleIncidenciaBellIv;
    this.fIncidenciaDetalleIncidenciaCategoriaTv = fIncidenciaDetalleIncidenciaCategoriaTv;
    this.fIncidenciaDetalleIncidenciaDescripcionTv = fIncidenciaDetalleIncidenciaDescripcionTv;
    this.fIncidenciaDetalleIncidenciaDireccionTv = fIncidenciaDetalleIncidenciaDireccionTv;
    this.fIncidenciaDetalleIncidenciaEstadoIv = fIncidenciaDetalleIncidenciaEstadoIv;
    this.fIncidenciaDetalleIncidenciaEstadoTv = fIncidenciaDetalleIncidenciaEstadoTv;
    this.fIncidenciaDetalleIncidenciaFechaTv = fIncidenciaDetalleIncidenciaFechaTv;
    this.fIncidenciaDetalleIncidenciaImagenesLv = fIncidenciaDetalleIncidenciaImagenesLv;
    this.fIncidenciaDetalleIncidenciaLl = fIncidenciaDetalleIncidenciaLl;
    this.fIncidenciaDetalleIncidenciaLocalizacionTv = fIncidenciaDetalleIncidenciaLocalizacionTv;
    this.fIncidenciaDetalleIncidenciaMap = fIncidenciaDetalleIncidenciaMap;
    this.fIncidenciaDetalleIncidenciaSeguirLl = fIncidenciaDetalleIncidenciaSeguirLl;
    this.fIncidenciaDetalleIncidenciaTituloTv = fIncidenciaDetalleIncidenciaTituloTv;
    this.fIncidenciaDetalleIncidenciaUpdatesLv = fIncidenciaDetalleIncidenciaUpdatesLv;
    this.fIncidenciaDetalleIncidenciaVerMasLl = fIncidenciaDetalleIncidenciaVerMasLl;
    this.textView = textView;
  }

  /**
   * Returns the narrowed ScrollView type rather than View, so callers can use scroll methods
   * without casting; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no container: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentIncidenciaDetalleIncidenciaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentIncidenciaDetalleIncidenciaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: the parent only supplies layout params, and
    // attaching is done below, so inflate returns the layout's own root rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_incidencia_detalle_incidencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries this layout's ids; rootView itself must be a ScrollView,
   * or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentIncidenciaDetalleIncidenciaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump to the single throw below with id still
    // holding the missing view's id; the only normal exit is the return inside the block.
    missingId: {
      id = R.id.f_incidencia_detalle_incidencia_bell_iv;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException here
      // instead of breaking out.
      ImageView fIncidenciaDetalleIncidenciaBellIv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaBellIv == null) {
        break missingId;
      }

      // If the bell icon is found but this text view is not, id holds the categoria id when the
      // break runs, the message names that id, and none of the later views are searched.
      id = R.id.f_incidencia_detalle_incidencia_categoria_tv;
      TextView fIncidenciaDetalleIncidenciaCategoriaTv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaCategoriaTv == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_descripcion_tv;
      TextView fIncidenciaDetalleIncidenciaDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaDescripcionTv == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_direccion_tv;
      TextView fIncidenciaDetalleIncidenciaDireccionTv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaDireccionTv == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_estado_iv;
      ImageView fIncidenciaDetalleIncidenciaEstadoIv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaEstadoIv == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_estado_tv;
      TextView fIncidenciaDetalleIncidenciaEstadoTv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaEstadoTv == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_fecha_tv;
      TextView fIncidenciaDetalleIncidenciaFechaTv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaFechaTv == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_imagenes_lv;
      MyListView fIncidenciaDetalleIncidenciaImagenesLv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaImagenesLv == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_ll;
      LinearLayout fIncidenciaDetalleIncidenciaLl = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaLl == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_localizacion_tv;
      TextView fIncidenciaDetalleIncidenciaLocalizacionTv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaLocalizacionTv == null) {
        break missingId;
      }

      // The map view is only located here; the binding makes no calls on it.
      id = R.id.f_incidencia_detalle_incidencia_map;
      MapView fIncidenciaDetalleIncidenciaMap = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaMap == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_seguir_ll;
      LinearLayout fIncidenciaDetalleIncidenciaSeguirLl = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaSeguirLl == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_titulo_tv;
      TextView fIncidenciaDetalleIncidenciaTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaTituloTv == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_updates_lv;
      MyListView fIncidenciaDetalleIncidenciaUpdatesLv = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaUpdatesLv == null) {
        break missingId;
      }

      id = R.id.f_incidencia_detalle_incidencia_ver_mas_ll;
      LinearLayout fIncidenciaDetalleIncidenciaVerMasLl = ViewBindings.findChildViewById(rootView, id);
      if (fIncidenciaDetalleIncidenciaVerMasLl == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only when all fifteen views before it were
      // found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Several arguments share a type, so
      // swapping two of them would still compile but would bind the wrong views; keep the order of
      // the constructor's parameters.
      return new FragmentIncidenciaDetalleIncidenciaBinding((ScrollView) rootView,
          fIncidenciaDetalleIncidenciaBellIv, fIncidenciaDetalleIncidenciaCategoriaTv,
          fIncidenciaDetalleIncidenciaDescripcionTv, fIncidenciaDetalleIncidenciaDireccionTv,
          fIncidenciaDetalleIncidenciaEstadoIv, fIncidenciaDetalleIncidenciaEstadoTv,
          fIncidenciaDetalleIncidenciaFechaTv, fIncidenciaDetalleIncidenciaImagenesLv,
          fIncidenciaDetalleIncidenciaLl, fIncidenciaDetalleIncidenciaLocalizacionTv,
          fIncidenciaDetalleIncidenciaMap, fIncidenciaDetalleIncidenciaSeguirLl,
          fIncidenciaDetalleIncidenciaTituloTv, fIncidenciaDetalleIncidenciaUpdatesLv,
          fIncidenciaDetalleIncidenciaVerMasLl, textView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the missing id, and no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
