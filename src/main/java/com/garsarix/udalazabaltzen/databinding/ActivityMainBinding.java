/*
 * Binds the activity_main layout, whose root is a RelativeLayout. It exposes two ImageButtons, a
 * RecyclerView and an ImageView. inflate builds the tree and calls bind, which finds the four
 * views in order and throws a NullPointerException naming the first id not found. A returned
 * binding therefore has all four fields set.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton aMainAjustesBt;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView aMainRv;

  @NonNull
  public final ImageButton aMainSobreNosotrosBt;

  @NonNull
  public final ImageView imageView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton aMainAjustesBt, @NonNull RecyclerView aMainRv,
      @NonNull ImageButton aMainSobreNosotrosBt, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.aMainAjustesBt = aMainAjustesBt;
    this.aMainRv = aMainRv;
    this.aMainSobreNosotrosBt = aMainSobreNosotrosBt;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root and must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflated root, not the parent, is bound. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.a_main_ajustes_bt;
      // findChildViewById infers ImageButton from this assignment, so a different view class under
      // this id throws ClassCastException here instead of reaching the null check.
      ImageButton aMainAjustesBt = ViewBindings.findChildViewById(rootView, id);
      if (aMainAjustesBt == null) {
        break missingId;
      }

      id = R.id.a_main_rv;
      RecyclerView aMainRv = ViewBindings.findChildViewById(rootView, id);
      if (aMainRv == null) {
        break missingId;
      }

      id = R.id.a_main_sobre_nosotros_bt;
      ImageButton aMainSobreNosotrosBt = ViewBindings.findChildViewById(rootView, id);
      if (aMainSobreNosotrosBt == null) {
        break missingId;
      }

      // This id has no a_main_ prefix, and the field takes its name from it unchanged.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout, and any other root class throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, aMainAjustesBt, aMainRv,
          aMainSobreNosotrosBt, imageView);
    }
    // id still holds the id that failed, so the message names exactly one view even if later ones
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
