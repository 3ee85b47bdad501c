/*
 * Binds the activity_irudiz_ruta layout, a FrameLayout root holding a single Google Maps MapView.
 * inflate creates the tree and hands it to bind. bind finds the map by id or throws a
 * NullPointerException naming that id.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;
import com.google.android.gms.maps.MapView;

public final class ActivityIrudizRutaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A MapView needs the host's lifecycle events, such as onCreate and onResume, forwarded to it
   * before it shows a map; the binding only holds the reference.
   */
  @NonNull
  public final MapView aIrudizRutaMap;

  private ActivityIrudizRutaBinding(@NonNull FrameLayout rootView,
      @NonNull MapView aIrudizRutaMap) {
    this.rootView = rootView;
    this.aIrudizRutaMap = aIrudizRutaMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrudizRutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrudizRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned binding wraps the inflated FrameLayout
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_irudiz_ruta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrudizRutaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.a_irudiz_ruta_map;
      MapView aIrudizRutaMap = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizRutaMap == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, not the LinearLayout used by
      // other roots here.
      return new ActivityIrudizRutaBinding((FrameLayout) rootView, aIrudizRutaMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
