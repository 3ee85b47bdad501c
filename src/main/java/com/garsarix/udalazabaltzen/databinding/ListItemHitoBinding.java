/*
 * Inflates list_item_hito and keeps typed references to its description, estado icon and text,
 * four fecha text views and title. Both inflate overloads end in bind. bind resolves each child by
 * ID in a fixed order and calls the private constructor only when all are present, so no public
 * field is ever null. The root must be a LinearLayout. It is returned by getRoot() and is also
 * stored as listItemCategoryLl, so both refer to one view. The first missing child stops binding
 * with a NullPointerException naming its resource.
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

public final class ListItemHitoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView: bind casts the root instead of searching for a child, so changes made
   * through either field show in both.
   */
  @NonNull
  public final LinearLayout listItemCategoryLl;

  @NonNull
  public final TextView listItemHitoDescripcionTv;

  @NonNull
  public final ImageView listItemHitoEstadoIv;

  @NonNull
  public final TextView listItemHitoEstadoTv;

  @NonNull
  public final TextView listItemHitoFechaFinPrevistaTv;

  @NonNull
  public final TextView listItemHitoFechaFinRealTv;

  @NonNull
  public final TextView listItemHitoFechaInicioPrevistaTv;

  @NonNull
  public final TextView listItemHitoFechaInicioRealTv;

  @NonNull
  public final TextView listItemHitoTituloTv;

  /**
   * Private, so instances exist only after bind has checked each view for null.
   */
  private ListItemHitoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemCategoryLl, @NonNull TextView listItemHitoDescripcionTv,
      @NonNull ImageView listItemHitoEstadoIv, @NonNull TextView listItemHitoEstadoTv,
      @NonNull TextView listItemHitoFechaFinPrevistaTv,
      @NonNull TextView listItemHitoFechaFinRealTv,
      @NonNull TextView listItemHitoFechaInicioPrevistaTv,
      @NonNull TextView listItemHitoFechaInicioRealTv, @NonNull TextView listItemHitoTituloTv) {
    this.rootView = rootView;
    this.listItemCategoryLl = listItemCategoryLl;
    this.listItemHitoDescripcionTv = listItemHitoDescripcionTv;
    this.listItemHitoEstadoIv = listItemHitoEstadoIv;
    this.listItemHitoEstadoTv = listItemHitoEstadoTv;
    this.listItemHitoFechaFinPrevistaTv = listItemHitoFechaFinPrevistaTv;
    this.listItemHitoFechaFinRealTv = listItemHitoFechaFinRealTv;
    this.listItemHitoFechaInicioPrevistaTv = listItemHitoFechaInicioPrevistaTv;
    this.listItemHitoFechaInicioRealTv = listItemHitoFechaInicioRealTv;
    this.listItemHitoTituloTv = listItemHitoTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHitoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is returned detached, and its root layout_* attributes are
    // ignored until a parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params. The addView call that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_hito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHitoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      // A plain cast with no lookup: a root that is not a LinearLayout throws ClassCastException
      // before any child is searched.
      LinearLayout listItemCategoryLl = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if both the estado
      // image and the title are absent, the exception names only list_item_hito_estado_iv.
      id = R.id.list_item_hito_descripcion_tv;
      TextView listItemHitoDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemHitoDescripcionTv == null) {
        break missingId;
      }

      id = R.id.list_item_hito_estado_iv;
      ImageView listItemHitoEstadoIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemHitoEstadoIv == null) {
        break missingId;
      }

      id = R.id.list_item_hito_estado_tv;
      TextView listItemHitoEstadoTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemHitoEstadoTv == null) {
        break missingId;
      }

      id = R.id.list_item_hito_fecha_fin_prevista_tv;
      TextView listItemHitoFechaFinPrevistaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemHitoFechaFinPrevistaTv == null) {
        break missingId;
      }

      id = R.id.list_item_hito_fecha_fin_real_tv;
      TextView listItemHitoFechaFinRealTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemHitoFechaFinRealTv == null) {
        break missingId;
      }

      id = R.id.list_item_hito_fecha_inicio_prevista_tv;
      TextView listItemHitoFechaInicioPrevistaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemHitoFechaInicioPrevistaTv == null) {
        break missingId;
      }

      id = R.id.list_item_hito_fecha_inicio_real_tv;
      TextView listItemHitoFechaInicioRealTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemHitoFechaInicioRealTv == null) {
        break missingId;
      }

      id = R.id.list_item_hito_titulo_tv;
      TextView listItemHitoTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemHitoTituloTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is passed both as rootView and as
      // listItemCategoryLl.
      return new ListItemHitoBinding((LinearLayout) rootView, listItemCategoryLl,
          listItemHitoDescripcionTv, listItemHitoEstadoIv, listItemHitoEstadoTv,
          listItemHitoFechaFinPrevistaTv, listItemHitoFechaFinRealTv,
          listItemHitoFechaInicioPrevistaTv, listItemHitoFechaInicioRealTv, listItemHitoTituloTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
