/*
 * Binds the activity_rendicion_cuentas layout, whose root is a LinearLayout, to typed final
 * fields. Either inflate overload produces the layout and hands its root to bind. bind resolves
 * nine required views by id, wraps the tool bar view in a nested ToolBarBinding, and only then
 * calls the private constructor. The fields form two parallel groups, vigentes and no vigentes,
 * each with a LinearLayout container, a list view and a ViewStub. A missing id stops bind with a
 * NullPointerException that names it, so a returned binding never holds a null field.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;
import com.garsarix.udalazabaltzen.Utils.MyListView;

public final class ActivityRendicionCuentasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aRendicionCuentasNoVigentesLl;

  /**
   * Typed as MyListView, while the vigentes list below is a plain ListView. Each type must match
   * the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyListView aRendicionCuentasNoVigentesLv;

  @NonNull
  public final RelativeLayout aRendicionCuentasRl;

  @NonNull
  public final LinearLayout aRendicionCuentasVigentesLl;

  @NonNull
  public final ListView aRendicionCuentasVigentesLv;

  @NonNull
  public final LinearLayout aRendicionCuentasVigentesTitleLl;

  /**
   * Holds the ToolBarBinding built from the tool_bar view, not the raw view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final ViewStub vsVaciaRendicionCuentasNoVigentes;

  @NonNull
  public final ViewStub vsVaciaRendicionCuentasVigentes;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityRendicionCuentasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aRendicionCuentasNoVigentesLl,
      @NonNull MyListView aRendicionCuentasNoVigentesLv,
      @NonNull RelativeLayout aRendicionCuentasRl,
      @NonNull LinearLayout aRendicionCuentasVigentesLl, @NonNull ListView aRendicionCuentasVigentesLv,
      @NonNull LinearLayout aRendicionCuentasVigentesTitleLl, @NonNull ToolBarBinding toolBar,
      @NonNull ViewStub vsVaciaRendicionCuentasNoVigentes,
      @NonNull ViewStub vsVaciaRendicionCuentasVigentes) {
    this.rootView = rootView;
    this.aRendicionCuentasNoVigentesLl = aRendicionCuentasNoVigentesLl;
    this.aRendicionCuentasNoVigentesLv = aRendicionCuentasNoVigentesLv;
    this.aRendicionCuentasRl = aRendicionCuentasRl;
    this.aRendicionCuentasVigentesLl = aRendicionCuentasVigentesLl;
    this.aRendicionCuentasVigentesLv = aRendicionCuentasVigentesLv;
    this.aRendicionCuentasVigentesTitleLl = aRendicionCuentasVigentesTitleLl;
    this.toolBar = toolBar;
    this.vsVaciaRendicionCuentasNoVigentes = vsVaciaRendicionCuentasNoVigentes;
    this.vsVaciaRendicionCuentasVigentes = vsVaciaRendicionCuentasVigentes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRendicionCuentasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRendicionCuentasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself while parent still
    // supplies its layout params. Attaching happens below, and attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.activity_rendicion_cuentas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRendicionCuentasBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id that
    // failed.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so a partial binding is
    // never built.
    missingId: {
      id = R.id.a_rendicion_cuentas_no_vigentes_ll;
      LinearLayout aRendicionCuentasNoVigentesLl = ViewBindings.findChildViewById(rootView, id);
      if (aRendicionCuentasNoVigentesLl == null) {
        break missingId;
      }

      id = R.id.a_rendicion_cuentas_no_vigentes_lv;
      MyListView aRendicionCuentasNoVigentesLv = ViewBindings.findChildViewById(rootView, id);
      if (aRendicionCuentasNoVigentesLv == null) {
        break missingId;
      }

      id = R.id.a_rendicion_cuentas_rl;
      RelativeLayout aRendicionCuentasRl = ViewBindings.findChildViewById(rootView, id);
      if (aRendicionCuentasRl == null) {
        break missingId;
      }

      id = R.id.a_rendicion_cuentas_vigentes_ll;
      LinearLayout aRendicionCuentasVigentesLl = ViewBindings.findChildViewById(rootView, id);
      if (aRendicionCuentasVigentesLl == null) {
        break missingId;
      }

      id = R.id.a_rendicion_cuentas_vigentes_lv;
      ListView aRendicionCuentasVigentesLv = ViewBindings.findChildViewById(rootView, id);
      if (aRendicionCuentasVigentesLv == null) {
        break missingId;
      }

      id = R.id.a_rendicion_cuentas_vigentes_title_ll;
      LinearLayout aRendicionCuentasVigentesTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (aRendicionCuentasVigentesTitleLl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Bound only after the null check, so ToolBarBinding.bind never receives null.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.vs_vacia_rendicion_cuentas_no_vigentes;
      ViewStub vsVaciaRendicionCuentasNoVigentes = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaRendicionCuentasNoVigentes == null) {
        break missingId;
      }

      id = R.id.vs_vacia_rendicion_cuentas_vigentes;
      ViewStub vsVaciaRendicionCuentasVigentes = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaRendicionCuentasVigentes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another type throws ClassCastException
      // here even when every view was found.
      return new ActivityRendicionCuentasBinding((LinearLayout) rootView,
          aRendicionCuentasNoVigentesLl, aRendicionCuentasNoVigentesLv, aRendicionCuentasRl,
          aRendicionCuentasVigentesLl, aRendicionCuentasVigentesLv, aRendicionCuentasVigentesTitleLl,
          binding_toolBar, vsVaciaRendicionCuentasNoVigentes, vsVaciaRendicionCuentasVigentes);
    }
    // Reached only through a break. If the vigentes list is absent, id equals
    // R.id.a_rendicion_cuentas_vigentes_lv, and the message ends with that id's resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
