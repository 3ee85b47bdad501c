/*
 * Gives the activity_datos_interes screen typed access to its list, its relative layout, the
 * nested toolbar binding and the empty-state stub. Instances come only from inflate or bind. bind
 * checks the four IDs in the order list, relative layout, toolbar, stub and stops at the first
 * absent one. The private constructor stores only references bind already found, so every field is
 * non-null for the life of the object.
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

public final class ActivityDatosInteresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aDatosInteresLv;

  @NonNull
  public final RelativeLayout aDatosInteresRl;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final ViewStub vsVaciaDatosInteres;

  private ActivityDatosInteresBinding(@NonNull LinearLayout rootView,
      @NonNull ListView aDatosInteresLv, @NonNull RelativeLayout aDatosInteresRl,
      @NonNull ToolBarBinding toolBar, @NonNull ViewStub vsVaciaDatosInteres) {
    this.rootView = rootView;
    this.aDatosInteresLv = aDatosInteresLv;
    this.aDatosInteresRl = aDatosInteresRl;
    this.toolBar = toolBar;
    this.vsVaciaDatosInteres = vsVaciaDatosInteres;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatosInteresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatosInteresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_datos_interes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatosInteresBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a_datos_interes_lv;
      ListView aDatosInteresLv = ViewBindings.findChildViewById(rootView, id);
      if (aDatosInteresLv == null) {
        break missingId;
      }

      id = R.id.a_datos_interes_rl;
      RelativeLayout aDatosInteresRl = ViewBindings.findChildViewById(rootView, id);
      if (aDatosInteresRl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the raw view found by R.id.tool_bar is handed to
      // ToolBarBinding.bind and only that nested binding is kept. The null check above guarantees
      // it receives a real view.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.vs_vacia_datos_interes;
      ViewStub vsVaciaDatosInteres = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaDatosInteres == null) {
        break missingId;
      }

      return new ActivityDatosInteresBinding((LinearLayout) rootView, aDatosInteresLv,
          aDatosInteresRl, binding_toolBar, vsVaciaDatosInteres);
    }
    // Reached only by breaking out of the labeled block. getResourceName turns the numeric ID into
    // its full resource name, such as com.garsarix.udalazabaltzen:id/a_datos_interes_rl, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
