/*
 * Binds the activity_aurretik layout: a list, a relative layout, a nested toolbar binding and a
 * view stub. inflate builds the tree and hands its root to bind. bind looks up the four ids in
 * turn and returns the binding, or throws with the name of the first id that is absent.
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

public final class ActivityAurretikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aAurretikLv;

  @NonNull
  public final RelativeLayout aAurretikRl;

  /**
   * Holds the binding that ToolBarBinding.bind made for the view with id tool_bar, not that view
   * itself.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Keeps the stub found at bind time; a ViewStub is a placeholder that Android replaces with its
   * layout when the stub is inflated.
   */
  @NonNull
  public final ViewStub vsVaciaAurretik;

  private ActivityAurretikBinding(@NonNull LinearLayout rootView, @NonNull ListView aAurretikLv,
      @NonNull RelativeLayout aAurretikRl, @NonNull ToolBarBinding toolBar,
      @NonNull ViewStub vsVaciaAurretik) {
    this.rootView = rootView;
    this.aAurretikLv = aAurretikLv;
    this.aAurretikRl = aAurretikRl;
    this.toolBar = toolBar;
    this.vsVaciaAurretik = vsVaciaAurretik;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAurretikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAurretikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_aurretik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAurretikBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.a_aurretik_lv;
      ListView aAurretikLv = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikLv == null) {
        break missingId;
      }

      id = R.id.a_aurretik_rl;
      RelativeLayout aAurretikRl = ViewBindings.findChildViewById(rootView, id);
      if (aAurretikRl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because it is wrapped on the next step instead of being stored
      // directly.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the stub lookup, so this call happens even when vs_vacia_aurretik turns out to
      // be absent; an exception thrown here leaves bind before that lookup.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.vs_vacia_aurretik;
      ViewStub vsVaciaAurretik = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaAurretik == null) {
        break missingId;
      }

      return new ActivityAurretikBinding((LinearLayout) rootView, aAurretikLv, aAurretikRl,
          binding_toolBar, vsVaciaAurretik);
    }
    // For an absent tool_bar, id equals R.id.tool_bar here, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
