/*
 * Inflates list_item_incidencia and exposes its categoria, descripcion, fecha and titulo text
 * views and its punto image view beside the LinearLayout root. Both inflate overloads end in bind.
 * bind looks up the five children in a fixed order and calls the private constructor only when
 * every one is found, so the public fields are never null. The first missing child stops binding
 * with a NullPointerException naming that view's resource.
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

public final class ListItemIncidenciaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemIncidenciaCategoriaTv;

  @NonNull
  public final TextView listItemIncidenciaDescripcionTv;

  @NonNull
  public final TextView listItemIncidenciaFechaTv;

  @NonNull
  public final ImageView listItemIncidenciaPuntoIv;

  @NonNull
  public final TextView listItemIncidenciaTituloTv;

  /**
   * Private, so instances are created only by bind after each view has been checked.
   */
  private ListItemIncidenciaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemIncidenciaCategoriaTv,
      @NonNull TextView listItemIncidenciaDescripcionTv,
      @NonNull TextView listItemIncidenciaFechaTv, @NonNull ImageView listItemIncidenciaPuntoIv,
      @NonNull TextView listItemIncidenciaTituloTv) {
    this.rootView = rootView;
    this.listItemIncidenciaCategoriaTv = listItemIncidenciaCategoriaTv;
    this.listItemIncidenciaDescripcionTv = listItemIncidenciaDescripcionTv;
    this.listItemIncidenciaFechaTv = listItemIncidenciaFechaTv;
    this.listItemIncidenciaPuntoIv = listItemIncidenciaPuntoIv;
    this.listItemIncidenciaTituloTv = listItemIncidenciaTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIncidenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIncidenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false in every case; parent only supplies layout params. addView
    // performs the attach, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_incidencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIncidenciaBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the first missing
    // view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both the fecha view
      // and the punto image are absent, the exception names only list_item_incidencia_fecha_tv.
      id = R.id.list_item_incidencia_categoria_tv;
      TextView listItemIncidenciaCategoriaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIncidenciaCategoriaTv == null) {
        break missingId;
      }

      id = R.id.list_item_incidencia_descripcion_tv;
      TextView listItemIncidenciaDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIncidenciaDescripcionTv == null) {
        break missingId;
      }

      id = R.id.list_item_incidencia_fecha_tv;
      TextView listItemIncidenciaFechaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIncidenciaFechaTv == null) {
        break missingId;
      }

      // The view under this ID is assigned to an ImageView variable, so a view of another type
      // under it fails with ClassCastException during bind.
      id = R.id.list_item_incidencia_punto_iv;
      ImageView listItemIncidenciaPuntoIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIncidenciaPuntoIv == null) {
        break missingId;
      }

      id = R.id.list_item_incidencia_titulo_tv;
      TextView listItemIncidenciaTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIncidenciaTituloTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all five children have been
      // found.
      return new ListItemIncidenciaBinding((LinearLayout) rootView, listItemIncidenciaCategoriaTv,
          listItemIncidenciaDescripcionTv, listItemIncidenciaFechaTv, listItemIncidenciaPuntoIv,
          listItemIncidenciaTituloTv);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
