/*
 * Inflates the list_item_eje layout and keeps typed references to its views, so a list row can be
 * filled without repeated ID lookups. Both inflate overloads end in bind. bind resolves each
 * required child by ID in a fixed order and calls the private constructor only after all of them
 * are found, so every public field is non-null once an instance exists. The root must be a
 * LinearLayout. It serves both as getRoot() and as listItemCategoryLl, so those two refer to the
 * same view object. A missing child makes bind throw a NullPointerException naming that child's
 * resource.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;
import com.garsarix.udalazabaltzen.Utils.MyListView;

public final class ListItemEjeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching its children, so any change
   * made through this field also changes getRoot().
   */
  @NonNull
  public final LinearLayout listItemCategoryLl;

  @NonNull
  public final LinearLayout listItemEjeAccionesLl;

  /**
   * The view found under list_item_eje_acciones_lv is assigned to a MyListView variable, so a view
   * of another type under that ID fails with ClassCastException during bind.
   */
  @NonNull
  public final MyListView listItemEjeAccionesLv;

  @NonNull
  public final RelativeLayout listItemEjeChartRl;

  @NonNull
  public final TextView listItemEjeDescripcionTv;

  @NonNull
  public final LinearLayout listItemEjePorcentajeLl;

  @NonNull
  public final TextView listItemEjePorcentajeTv;

  @NonNull
  public final ImageView listItemEjeProgressIv;

  @NonNull
  public final TextView listItemEjeTituloTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ListItemEjeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemCategoryLl, @NonNull LinearLayout listItemEjeAccionesLl,
      @NonNull MyListView listItemEjeAccionesLv, @NonNull RelativeLayout listItemEjeChartRl,
      @NonNull TextView listItemEjeDescripcionTv, @NonNull LinearLayout listItemEjePorcentajeLl,
      @NonNull TextView listItemEjePorcentajeTv, @NonNull ImageView listItemEjeProgressIv,
      @NonNull TextView listItemEjeTituloTv) {
    this.rootView = rootView;
    this.listItemCategoryLl = listItemCategoryLl;
    this.listItemEjeAccionesLl = listItemEjeAccionesLl;
    this.listItemEjeAccionesLv = listItemEjeAccionesLv;
    this.listItemEjeChartRl = listItemEjeChartRl;
    this.listItemEjeDescripcionTv = listItemEjeDescripcionTv;
    this.listItemEjePorcentajeLl = listItemEjePorcentajeLl;
    this.listItemEjePorcentajeTv = listItemEjePorcentajeTv;
    this.listItemEjeProgressIv = listItemEjeProgressIv;
    this.listItemEjeTituloTv = listItemEjeTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEjeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, so its layout_* attributes have no
    // effect until a parent supplies params when the row is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEjeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so parent only supplies layout params. Attaching
    // is done by addView below, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_eje, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEjeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the first view that
    // was not found; the error message reports that ID.
    int id;
    missingId: {
      // Only a cast, with no lookup: a root that is not a LinearLayout throws ClassCastException
      // before any child is searched.
      LinearLayout listItemCategoryLl = (LinearLayout) rootView;

      id = R.id.list_item_eje_acciones_ll;
      // Lookups run in this order and stop at the first miss. For example, if both
      // list_item_eje_acciones_lv and list_item_eje_titulo_tv are absent, the exception names only
      // list_item_eje_acciones_lv.
      LinearLayout listItemEjeAccionesLl = ViewBindings.findChildViewById(rootView, id);
      if (listItemEjeAccionesLl == null) {
        break missingId;
      }

      id = R.id.list_item_eje_acciones_lv;
      MyListView listItemEjeAccionesLv = ViewBindings.findChildViewById(rootView, id);
      if (listItemEjeAccionesLv == null) {
        break missingId;
      }

      id = R.id.list_item_eje_chart_rl;
      RelativeLayout listItemEjeChartRl = ViewBindings.findChildViewById(rootView, id);
      if (listItemEjeChartRl == null) {
        break missingId;
      }

      id = R.id.list_item_eje_descripcion_tv;
      TextView listItemEjeDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemEjeDescripcionTv == null) {
        break missingId;
      }

      id = R.id.list_item_eje_porcentaje_ll;
      LinearLayout listItemEjePorcentajeLl = ViewBindings.findChildViewById(rootView, id);
      if (listItemEjePorcentajeLl == null) {
        break missingId;
      }

      id = R.id.list_item_eje_porcentaje_tv;
      TextView listItemEjePorcentajeTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemEjePorcentajeTv == null) {
        break missingId;
      }

      id = R.id.list_item_eje_progress_iv;
      ImageView listItemEjeProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemEjeProgressIv == null) {
        break missingId;
      }

      id = R.id.list_item_eje_titulo_tv;
      TextView listItemEjeTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemEjeTituloTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is passed twice, as rootView and as
      // listItemCategoryLl.
      return new ListItemEjeBinding((LinearLayout) rootView, listItemCategoryLl,
          listItemEjeAccionesLl, listItemEjeAccionesLv, listItemEjeChartRl, listItemEjeDescripcionTv,
          listItemEjePorcentajeLl, listItemEjePorcentajeTv, listItemEjeProgressIv,
          listItemEjeTituloTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
