/*
 * Binds the activity_rendicion_cuentas_detalle layout to typed fields: a LinearLayout root holding
 * a ViewPager, a TabLayout and the tool bar. inflate produces the root and passes it to bind. bind
 * looks up the three views in order, wraps the tool bar in a ToolBarBinding and builds the
 * instance. A missing view ends bind with a NullPointerException naming its id.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garsarix.udalazabaltzen.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRendicionCuentasDetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager aRendicionCuentasDetallePager;

  /**
   * Pager and tabs are only held side by side here; nothing in this class connects them.
   */
  @NonNull
  public final TabLayout aRendicionCuentasDetalleTabs;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityRendicionCuentasDetalleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager aRendicionCuentasDetallePager,
      @NonNull TabLayout aRendicionCuentasDetalleTabs, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.aRendicionCuentasDetallePager = aRendicionCuentasDetallePager;
    this.aRendicionCuentasDetalleTabs = aRendicionCuentasDetalleTabs;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRendicionCuentasDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRendicionCuentasDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches by hand.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_rendicion_cuentas_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRendicionCuentasDetalleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the failing lookup. With the pager present but the tabs absent, the
    // error names a_rendicion_cuentas_detalle_tabs.
    missingId: {
      id = R.id.a_rendicion_cuentas_detalle_pager;
      ViewPager aRendicionCuentasDetallePager = ViewBindings.findChildViewById(rootView, id);
      if (aRendicionCuentasDetallePager == null) {
        break missingId;
      }

      id = R.id.a_rendicion_cuentas_detalle_tabs;
      TabLayout aRendicionCuentasDetalleTabs = ViewBindings.findChildViewById(rootView, id);
      if (aRendicionCuentasDetalleTabs == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new ActivityRendicionCuentasDetalleBinding((LinearLayout) rootView,
          aRendicionCuentasDetallePager, aRendicionCuentasDetalleTabs, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
