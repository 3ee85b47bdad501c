/*
 * Inflates list_item_event and binds its two text views, together with the LinearLayout root, into
 * final fields for a list row. Both inflate overloads end in bind. bind looks up the fecha view
 * first and then the titulo view, and throws a NullPointerException naming the first ID it cannot
 * find. The constructor runs only after both views are found.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ListItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemEventFechaTv;

  @NonNull
  public final TextView listItemEventTituloTv;

  private ListItemEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemEventFechaTv, @NonNull TextView listItemEventTituloTv) {
    this.rootView = rootView;
    this.listItemEventFechaTv = listItemEventFechaTv;
    this.listItemEventTituloTv = listItemEventTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only supplies layout params. addView attaches the row
    // afterward, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.list_item_event_fecha_tv;
      TextView listItemEventFechaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemEventFechaTv == null) {
        break missingId;
      }

      id = R.id.list_item_event_titulo_tv;
      TextView listItemEventTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemEventTituloTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemEventBinding((LinearLayout) rootView, listItemEventFechaTv,
          listItemEventTituloTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
