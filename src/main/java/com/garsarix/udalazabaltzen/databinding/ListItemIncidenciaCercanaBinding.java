/*
 * Inflates list_item_incidencia_cercana and exposes its categoria, descripcion, fecha and titulo
 * text views and its punto image view beside the LinearLayout root. It uses the same view IDs and
 * field names as the incidencia item binding, so code filling those fields can treat rows from
 * either layout alike. Both inflate overloads end in bind, which finds the five children in a
 * fixed order and constructs the binding only when all are present. Otherwise bind throws a
 * NullPointerException naming the first missing resource.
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

public final class ListItemIncidenciaCercanaBinding implements ViewBinding {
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
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ListItemIncidenciaCercanaBinding(@NonNull LinearLayout rootView,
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
  public static ListItemIncidenciaCercanaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, so its root layout_* attributes wait for a parent to
    // supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIncidenciaCercanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params. addView attaches when
    // requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_incidencia_cercana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIncidenciaCercanaBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // The IDs are the same as in list_item_incidencia, but they are searched among this layout's
      // children. Order matters: if categoria and titulo are both absent, only
      // list_item_incidencia_categoria_tv is reported.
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

      // The root is cast to LinearLayout here; another root type throws ClassCastException even
      // though every child was found.
      return new ListItemIncidenciaCercanaBinding((LinearLayout) rootView,
          listItemIncidenciaCategoriaTv, listItemIncidenciaDescripcionTv,
          listItemIncidenciaFechaTv, listItemIncidenciaPuntoIv, listItemIncidenciaTituloTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
