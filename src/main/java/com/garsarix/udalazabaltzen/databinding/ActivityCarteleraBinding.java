/*
 * Wraps the activity_cartelera layout in a typed holder, so callers reach its list, relative
 * layout, toolbar and empty-state stub through final fields. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each required child by ID in a fixed order and either
 * returns a fully populated instance or throws, naming the first ID it could not find. The
 * included toolbar is wrapped in its own ToolBarBinding.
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

public final class ActivityCarteleraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aCarteleraLv;

  @NonNull
  public final RelativeLayout aCarteleraRl;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Holds the stub as found at bind time; a ViewStub leaves the hierarchy once inflated, so
   * afterwards this reference no longer points at an on-screen view.
   */
  @NonNull
  public final ViewStub vsVaciaCartelera;

  private ActivityCarteleraBinding(@NonNull LinearLayout rootView, @NonNull ListView aCarteleraLv,
      @NonNull RelativeLayout aCarteleraRl, @NonNull ToolBarBinding toolBar,
      @NonNull ViewStub vsVaciaCartelera) {
    this.rootView = rootView;
    this.aCarteleraLv = aCarteleraLv;
    this.aCarteleraRl = aCarteleraRl;
    this.toolBar = toolBar;
    this.vsVaciaCartelera = vsVaciaCartelera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarteleraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarteleraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own top element, so bind
    // receives the LinearLayout it casts to. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cartelera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarteleraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a_cartelera_lv;
      ListView aCarteleraLv = ViewBindings.findChildViewById(rootView, id);
      if (aCarteleraLv == null) {
        break missingId;
      }

      id = R.id.a_cartelera_rl;
      RelativeLayout aCarteleraRl = ViewBindings.findChildViewById(rootView, id);
      if (aCarteleraRl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.vs_vacia_cartelera;
      ViewStub vsVaciaCartelera = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaCartelera == null) {
        break missingId;
      }

      return new ActivityCarteleraBinding((LinearLayout) rootView, aCarteleraLv, aCarteleraRl,
          binding_toolBar, vsVaciaCartelera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
