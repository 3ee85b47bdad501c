/*
 * Binds the activity_incidencia_detalle layout, exposing a ViewPager, a TabLayout and the nested
 * toolbar binding under a LinearLayout root. inflate creates the tree and calls bind. bind
 * resolves pager, tabs and toolbar in that order and throws at the first one it cannot find. The
 * pager and tab strip are only located here; this class does not connect them to each other.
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

public final class ActivityIncidenciaDetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager aIncidenciaDetallePager;

  @NonNull
  public final TabLayout aIncidenciaDetalleTabs;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityIncidenciaDetalleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager aIncidenciaDetallePager, @NonNull TabLayout aIncidenciaDetalleTabs,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.aIncidenciaDetallePager = aIncidenciaDetallePager;
    this.aIncidenciaDetalleTabs = aIncidenciaDetalleTabs;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidenciaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidenciaDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_incidencia_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidenciaDetalleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a_incidencia_detalle_pager;
      ViewPager aIncidenciaDetallePager = ViewBindings.findChildViewById(rootView, id);
      if (aIncidenciaDetallePager == null) {
        break missingId;
      }

      id = R.id.a_incidencia_detalle_tabs;
      TabLayout aIncidenciaDetalleTabs = ViewBindings.findChildViewById(rootView, id);
      if (aIncidenciaDetalleTabs == null) {
        break missingId;
      }

      // The same R.id.tool_bar ID is used by the other bindings here that include a toolbar. The
      // lookup is scoped to rootView, so only this screen's copy is found.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Only the ToolBarBinding is stored; the raw toolbar view found above is not kept as a field
      // of its own.
      return new ActivityIncidenciaDetalleBinding((LinearLayout) rootView, aIncidenciaDetallePager,
          aIncidenciaDetalleTabs, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
