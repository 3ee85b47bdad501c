/*
 * Binds the activity_irudiz layout, whose LinearLayout root holds a ListView, a RelativeLayout, an
 * included tool bar and a ViewStub. Both inflate methods end in bind, which looks up the four
 * children in a fixed order. It fails with a NullPointerException naming the first id it does not
 * find. The tool bar is not exposed as a raw view: its view is passed to ToolBarBinding.bind and
 * the nested binding that comes back is stored, so callers reach the tool bar's children through
 * toolBar.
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

public final class ActivityIrudizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aIrudizLv;

  @NonNull
  public final RelativeLayout aIrudizRl;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * This stays a reference to the stub even after inflation, because ViewStub.inflate swaps the
   * stub out of the hierarchy.
   */
  @NonNull
  public final ViewStub vsVaciaIrudiz;

  private ActivityIrudizBinding(@NonNull LinearLayout rootView, @NonNull ListView aIrudizLv,
      @NonNull RelativeLayout aIrudizRl, @NonNull ToolBarBinding toolBar,
      @NonNull ViewStub vsVaciaIrudiz) {
    this.rootView = rootView;
    this.aIrudizLv = aIrudizLv;
    this.aIrudizRl = aIrudizRl;
    this.toolBar = toolBar;
    this.vsVaciaIrudiz = vsVaciaIrudiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrudizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrudizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the returned root is the inflated
    // view and never the parent. Only the parent's layout params are applied during inflation.
    View root = inflater.inflate(R.layout.activity_irudiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrudizBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.a_irudiz_lv;
      // findChildViewById is generic, so the ListView type is taken from this assignment. A view
      // of another class under this id throws ClassCastException here rather than returning null.
      ListView aIrudizLv = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizLv == null) {
        break missingId;
      }

      id = R.id.a_irudiz_rl;
      RelativeLayout aIrudizRl = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizRl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The include is looked up as a plain View by its id; ToolBarBinding.bind then resolves the
      // views inside it, and any failure there comes from that method rather than from this
      // labeled block.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.vs_vacia_irudiz;
      ViewStub vsVaciaIrudiz = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaIrudiz == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityIrudizBinding((LinearLayout) rootView, aIrudizLv, aIrudizRl,
          binding_toolBar, vsVaciaIrudiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
