/*
 * Holds references to six views of the fragment_rendicion_cuentas_detalle_ejes_acciones layout,
 * rooted in a NestedScrollView, following the same inflate-then-bind path. bind checks each ID in
 * turn and throws a NullPointerException naming the first one it cannot find, so every field of a
 * returned binding is set.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;
import com.garsarix.udalazabaltzen.Utils.MyListView;

public final class FragmentRendicionCuentasDetalleEjesAccionesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout fRendicionCuentasDetalleEjesAccionesLl;

  @NonNull
  public final MyListView fRendicionCuentasDetalleEjesAccionesLv;

  @NonNull
  public final TextView fRendicionCuentasDetalleEjesAccionesVacioTv;

  @NonNull
  public final RecyclerView fRendicionCuentasDetalleEjesRv;

  /**
   * Holds the ViewStub itself. Once a ViewStub is inflated it removes itself from its parent, so
   * this field then refers to a detached stub rather than to the inflated content.
   */
  @NonNull
  public final ViewStub vsVaciaRendicionCuentasDetalleAcciones;

  /**
   * Typed as LinearLayout, unlike the ViewStub field above, so this is already a live view in the
   * tree when bind runs and needs no inflating.
   */
  @NonNull
  public final LinearLayout vsVaciaRendicionCuentasDetalleEjes;

  private FragmentRendicionCuentasDetalleEjesAccionesBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout fRendicionCuentasDetalleEjesAccionesLl,
      @NonNull MyListView fRendicionCuentasDetalleEjesAccionesLv,
      @NonNull TextView fRendicionCuentasDetalleEjesAccionesVacioTv,
      @NonNull RecyclerView fRendicionCuentasDetalleEjesRv,
      @NonNull ViewStub vsVaciaRendicionCuentasDetalleAcciones,
      @NonNull LinearLayout vsVaciaRendicionCuentasDetalleEjes) {
    this.rootView = rootView;
    this.fRendicionCuentasDetalleEjesAccionesLl = fRendicionCuentasDetalleEjesAccionesLl;
    this.fRendicionCuentasDetalleEjesAccionesLv = fRendicionCuentasDetalleEjesAccionesLv;
    this.fRendicionCuentasDetalleEjesAccionesVacioTv = fRendicionCuentasDetalleEjesAccionesVacioTv;
    this.fRendicionCuentasDetalleEjesRv = fRendicionCuentasDetalleEjesRv;
    this.vsVaciaRendicionCuentasDetalleAcciones = vsVaciaRendicionCuentasDetalleAcciones;
    this.vsVaciaRendicionCuentasDetalleEjes = vsVaciaRendicionCuentasDetalleEjes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRendicionCuentasDetalleEjesAccionesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added by hand only when attachToParent is true,
   * which then requires a non-null parent. Passing parent still lets the root's layout attributes
   * become params for that parent type.
   */
  @NonNull
  public static FragmentRendicionCuentasDetalleEjesAccionesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rendicion_cuentas_detalle_ejes_acciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRendicionCuentasDetalleEjesAccionesBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to the missing ID; the
    // return is reached only when all six views are found.
    missingId: {
      id = R.id.f_rendicion_cuentas_detalle_ejes_acciones_ll;
      LinearLayout fRendicionCuentasDetalleEjesAccionesLl = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleEjesAccionesLl == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_ejes_acciones_lv;
      MyListView fRendicionCuentasDetalleEjesAccionesLv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleEjesAccionesLv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_ejes_acciones_vacio_tv;
      TextView fRendicionCuentasDetalleEjesAccionesVacioTv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleEjesAccionesVacioTv == null) {
        break missingId;
      }

      id = R.id.f_rendicion_cuentas_detalle_ejes_rv;
      RecyclerView fRendicionCuentasDetalleEjesRv = ViewBindings.findChildViewById(rootView, id);
      if (fRendicionCuentasDetalleEjesRv == null) {
        break missingId;
      }

      id = R.id.vs_vacia_rendicion_cuentas_detalle_acciones;
      ViewStub vsVaciaRendicionCuentasDetalleAcciones = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaRendicionCuentasDetalleAcciones == null) {
        break missingId;
      }

      id = R.id.vs_vacia_rendicion_cuentas_detalle_ejes;
      LinearLayout vsVaciaRendicionCuentasDetalleEjes = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaRendicionCuentasDetalleEjes == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView, not a plain ScrollView, or it throws
      // a ClassCastException.
      return new FragmentRendicionCuentasDetalleEjesAccionesBinding((NestedScrollView) rootView,
          fRendicionCuentasDetalleEjesAccionesLl, fRendicionCuentasDetalleEjesAccionesLv,
          fRendicionCuentasDetalleEjesAccionesVacioTv, fRendicionCuentasDetalleEjesRv,
          vsVaciaRendicionCuentasDetalleAcciones, vsVaciaRendicionCuentasDetalleEjes);
    }
    // Reached only through a break. The exception message carries the full resource name of the
    // one ID that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
