/*
 * Binds the activity_avisos layout: a list, a relative layout, a nested toolbar binding and a view
 * stub. inflate builds the tree and passes its root to bind. bind looks up the four ids in order,
 * then returns the binding or throws naming the first absent id.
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

public final class ActivityAvisosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aAvisosLv;

  @NonNull
  public final RelativeLayout aAvisosRl;

  /**
   * Binding made by ToolBarBinding.bind from the tool_bar view, not the raw view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * The stub as found during bind; when a ViewStub is inflated, Android replaces it with its
   * layout.
   */
  @NonNull
  public final ViewStub vsVaciaAvisos;

  private ActivityAvisosBinding(@NonNull LinearLayout rootView, @NonNull ListView aAvisosLv,
      @NonNull RelativeLayout aAvisosRl, @NonNull ToolBarBinding toolBar,
      @NonNull ViewStub vsVaciaAvisos) {
    this.rootView = rootView;
    this.aAvisosLv = aAvisosLv;
    this.aAvisosRl = aAvisosRl;
    this.toolBar = toolBar;
    this.vsVaciaAvisos = vsVaciaAvisos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvisosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvisosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_avisos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvisosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.a_avisos_lv;
      ListView aAvisosLv = ViewBindings.findChildViewById(rootView, id);
      if (aAvisosLv == null) {
        break missingId;
      }

      id = R.id.a_avisos_rl;
      RelativeLayout aAvisosRl = ViewBindings.findChildViewById(rootView, id);
      if (aAvisosRl == null) {
        break missingId;
      }

      // The toolbar comes third, so when it is absent only the list and the relative layout have
      // been checked.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Called before the stub lookup, so this nested bind runs even if vs_vacia_avisos is absent.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.vs_vacia_avisos;
      ViewStub vsVaciaAvisos = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaAvisos == null) {
        break missingId;
      }

      // Built only after all four lookups pass; the root is cast to LinearLayout here.
      return new ActivityAvisosBinding((LinearLayout) rootView, aAvisosLv, aAvisosRl,
          binding_toolBar, vsVaciaAvisos);
    }
    // id still names the failed lookup; for an absent vs_vacia_avisos, the message ends with that
    // stub's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
