/*
 * Binds the activity_kalezaindu layout: a LinearLayout root holding a FrameLayout and an included
 * tool bar. inflate builds the tree and passes it to bind. bind finds the FrameLayout first and
 * then the tool bar, and wraps the tool bar in a ToolBarBinding. The first missing id ends the
 * method with a NullPointerException naming it.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityKalezainduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aKalezainduFragmentContainer;

  /**
   * Nested binding built from the tool bar's include root; callers reach the tool bar's views
   * through it rather than through this root.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityKalezainduBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aKalezainduFragmentContainer, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.aKalezainduFragmentContainer = aKalezainduFragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKalezainduBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout params and is not attached; the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKalezainduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. addView below attaches the root so
    // that bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_kalezaindu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKalezainduBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.a_kalezaindu_fragment_container;
      // A view of another class under this id would throw ClassCastException at this assignment,
      // since the generic lookup infers FrameLayout from it.
      FrameLayout aKalezainduFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (aKalezainduFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // ToolBarBinding.bind runs only after the include's root was found, so a missing tool_bar is
      // reported here by name rather than failing inside that method.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityKalezainduBinding((LinearLayout) rootView, aKalezainduFragmentContainer,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
