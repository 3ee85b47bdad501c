/*
 * Holds direct references to the fourteen child views of the
 * fragment_rendicion_cuentas_detalle_datos_plan layout, whose root is a ScrollView, so callers
 * reach them as fields instead of looking each one up. Either inflate method builds the view tree
 * from the layout resource and hands the root to bind. bind finds each child by ID in a fixed
 * order and only then calls the private constructor. A missing child stops the lookup at once and
 * raises a NullPointerException naming that ID, so a returned binding always has every field set.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;
import com.garsarix.udalazabaltzen.Utils.MyListView;

/**
 * Instances come only from bind, reached directly or through either inflate overload. All fields
 * are final, so a binding keeps pointing at the same view objects for as long as it lives, even if
 * the tree is later changed.
 */
public final class FragmentRendicionCuentasDetalleDatosPlanBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it is given to ScrollView, so a layout whose root
   * has any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout fRendicionCuentasDetalleDatosChartRl;

  @NonNull
  public final TextView fRendicionCuentasDetalleDatosPlanDescripcionTv;

  @NonNull
  public final ImageView fRendicionCuentasDetalleDatosPlanEstadoIv;

  @NonNull
  public final TextView fRendicionCuentasDetalleDatosPlanEstadoTv;

  @NonNull
  public final TextView fRendicionCuentasDetalleDatosPlanFechaFinTv;

  @NonNull
  public final TextView fRendicionCuentasDetalleDatosPlanFechaInicioTv;

  /**
   * The lookup result is assigned straight to MyListView, so the layout must declare this ID with
   * that class or the assignment throws a ClassCastException.
   */
  @NonNull
  public final MyListView fRendicionCuentasDetalleDatosPlanFilesLv;

  @NonNull
  public final ImageView fRendicionCuentasDetalleDatosPlanImageIv;

  @NonNull
  public final LinearLayout fRendicionCuentasDetalleDatosPlanImageLl;

  @NonNull
  public final MyListView fRendicionCuentasDetalleDatosPlanLinksLv;

  @NonNull
  public final LinearLayout fRendicionCuentasDetalleDatosPlanPorcentajeLl;

  @NonNull
  public final TextView fRendicionCuentasDetalleDatosPlanPorcentajeTv;

  @NonNull
  public final ImageView fRendicionCuentasDetalleDatosPlanProgressIv;

  @NonNull
  public final TextView fRendicionCuentasDetalleDatosPlanTituloTv;

  /**
   * Private so that bind is the only way in. It stores its arguments and runs no checks of its
   * own, relying on bind having already rejected any view that was not found.
   */
  private FragmentRendicionCuentasDetalleDatosPlanBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout fRendicionCuentasDetalleDatosChartRl,
      @NonNull TextView fRendicionCuentasDetalleDatosPlanDescripcionTv,
      @NonNull ImageView fRendicionCuentasDetalleDatosPlanEstadoIv,
      @NonNull TextView fRendicionCuentasDetalleDatosPlanEstadoTv,
      @NonNull TextView fRendicionCuentasDetalleDatosPlanFechaFinTv,
      @NonNull TextView fRendicionCuentasDetalleDatosPlanFechaInicioTv,
      @NonNull MyListView fRendicionCuentasDetalleDatosPlanFilesLv,
      @NonNull ImageView fRendicionCuentasDetalleDatosPlanImageIv,
      @NonNull LinearLayout fRendicionCuentasDetalleDatosPlanImageLl,
      @NonNull MyListView fRendicionCuentasDetalleDatosPlanLinksLv,
      @NonNull LinearLayout fRendicionCuentasDetalleDatosPlanPorcentajeLl,
      @NonNull TextView fRendicionCuentasDetalleDatosPlanPorcentajeTv,
      @NonNull ImageView fRendicionCuentasDetalleDatosPlanProgressIv,
      @NonNull TextView fRendicionCuentasDetalleDatosPlanTituloTv) {
    this.rootView = rootView;
    this.fRendicionCuentasDetalleDatosChartRl = fRendicionCuentasDetalleDatosChartRl;
    this.fRendicionCuentasDetalleDatosPlanDescripcionTv = fRendicionCuentasDetalleDatosPlanDescripcionTv;
    this.fRendicionCuentasDetalleDatosPlanEstadoIv = fRendicionCuentasDetalleDatosPlanEstadoIv;
    this.fRendicionCuentasDetalleDatosPlanEstadoTv = fRendicionCuentasDetalleDatosPlanEstadoTv;
    this.fRendicionCuentasDetalleDatosPlanFechaFinTv = fRendicionCuentasDetalleDatosPlanFechaFinTv;
    this.fRendicionCuentasDetalleDatosPlanFechaInicioTv = fRendicionCuentasDetalleDatosPlanFechaInicioTv;
    this.fRendicionCuentasDetalleDatosPlanFilesLv = fRendicionCuentasDetalleDatosPlanFilesLv;
    this.fRendicionCuentasDetalleDatosPlanImageIv = fRendicionCuentasDetalleDatosPlanImageIv;
    this.fRendicionCuentasDetalleDatosPlanImageLl = fRendicionCuentasDetalleDatosPlanImageLl;
    this.fRendicionCuentasDetalleDatosPlanLinksLv = fRendicionCuentasDetalleDatosPlanLinksLv;
    this.fRendicionCuentasDetalleDatosPlanPorcentajeLl = fRendicionCuentasDetalleDatosPlanPorcentajeLl;
    this.fRendicionCuentasDetalleDatosPlanPorcentajeTv = fRendicionCuentasDetalleDatosPlanPorcentajeTv;
    this.fRendicionCuentasDetalleDatosPlanProgressIv = fRendicionCuentasDetalleDatosPlanProgressIv;
    this.fRendicionCuentasDetalleDatosPlanTituloTv = fRendicionCuentasDetalleDatosPlanTituloTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no parent type
   * from which to build layout params for the root, so whoever later adds the root to a container
   * supplies them.
   */
  @NonNull
  public static FragmentRendicionCuentasDetalleDatosPlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate, even with attach false, lets the root's XML layout attributes
   * become layout params for that parent type. Attaching is then done by hand so that bind always
   * receives the inflated root itself. If attachToParent is true, parent must not be null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentRendicionCuentasDetalleDatosPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rendicion_cuentas_detalle_datos_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a ScrollView with all fourteen IDs
   * beneath it. Nothing is inflated here, so this can also wrap a view that was inflated
   * elsewhere.
   */
  @NonNull
  public static FragmentRendicionCuentasDetalleDatosPlanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the message below.
    int id;
    // Lookups run in field order, and the first null breaks out of this block, skipping the rest.
    // The return inside is reached only when every one of the fourteen views was found.
    missingId: {
      id = R.id.f_rendicion_cuentas_detalle_datos_chart_rl;
      RelativeLayout fRendicionCuentasDetalleDatosChartRl = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosChartRl == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_descripcion_tv;
      TextView fRendicionCuentasDetalleDatosPlanDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanDescripcionTv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_estado_iv;
      ImageView fRendicionCuentasDetalleDatosPlanEstadoIv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanEstadoIv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_estado_tv;
      TextView fRendicionCuentasDetalleDatosPlanEstadoTv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanEstadoTv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_fecha_fin_tv;
      TextView fRendicionCuentasDetalleDatosPlanFechaFinTv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanFechaFinTv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_fecha_inicio_tv;
      TextView fRendicionCuentasDetalleDatosPlanFechaInicioTv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanFechaInicioTv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_files_lv;
      MyListView fRendicionCuentasDetalleDatosPlanFilesLv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanFilesLv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_image_iv;
      ImageView fRendicionCuentasDetalleDatosPlanImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanImageIv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_image_ll;
      LinearLayout fRendicionCuentasDetalleDatosPlanImageLl = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanImageLl == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_links_lv;
      MyListView fRendicionCuentasDetalleDatosPlanLinksLv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanLinksLv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_porcentaje_ll;
      LinearLayout fRendicionCuentasDetalleDatosPlanPorcentajeLl = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanPorcentajeLl == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_porcentaje_tv;
      TextView fRendicionCuentasDetalleDatosPlanPorcentajeTv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanPorcentajeTv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_progress_iv;
      ImageView fRendicionCuentasDetalleDatosPlanProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanProgressIv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_datos_plan_titulo_tv;
      TextView fRendicionCuentasDetalleDatosPlanTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleDatosPlanTituloTv == null) {
        break missingId;
      }

      // Reaching this line means no lookup failed. The cast still requires rootView to be a
      // ScrollView.
      return new FragmentRendicionCuentasDetalleDatosPlanBinding((ScrollView) rootView,
          fRendicionCuentasDetalleDatosChartRl, fRendicionCuentasDetalleDatosPlanDescripcionTv,
          fRendicionCuentasDetalleDatosPlanEstadoIv, fRendicionCuentasDetalleDatosPlanEstadoTv,
          fRendicionCuentasDetalleDatosPlanFechaFinTv, fRendicionCuentasDetalleDatosPlanFechaInicioTv,
          fRendicionCuentasDetalleDatosPlanFilesLv, fRendicionCuentasDetalleDatosPlanImageIv,
          fRendicionCuentasDetalleDatosPlanImageLl, fRendicionCuentasDetalleDatosPlanLinksLv,
          fRendicionCuentasDetalleDatosPlanPorcentajeLl, fRendicionCuentasDetalleDatosPlanPorcentajeTv,
          fRendicionCuentasDetalleDatosPlanProgressIv, fRendicionCuentasDetalleDatosPlanTituloTv);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form. For
    // example, if the description view were absent, the name would be the package prefix followed
    // by id/f_rendicion_cuentas_detalle_datos_plan_descripcion_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partial binding. Only the first
    // missing ID is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
