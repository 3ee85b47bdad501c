/*
 * Binds the list_item_message layout: a LinearLayout root carrying two text views,
 * listItemMessageDescriptionTv and listItemMessageFechaTv. inflate creates the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind locates both text views by id,
 * description first, and builds the binding only if both exist. Otherwise it reports the missing
 * id through a NullPointerException.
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

/**
 * A view binding class for the layout {@code list_item_message.xml}.
 */
public final class ListItemMessageBinding implements ViewBinding {

  /**
   * The root view of the layout's view hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The view for @+id/list_item_message_description_tv.
   */
  @NonNull public final TextView listItemMessageDescriptionTv;

  /**
   * The view for @+id/list_item_message_fecha_tv.
   */
  @NonNull public final TextView listItemMessageFechaTv;

  /**
   * Private so that the non-null guarantee on each field rests on the checks in bind.
   */
  private ListItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemMessageDescriptionTv, @NonNull TextView listItemMessageFechaTv) {
    this.rootView = rootView;
    this.listItemMessageDescriptionTv = listItemMessageDescriptionTv;
    this.listItemMessageFechaTv = listItemMessageFechaTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than the
    // parent, which bind depends on.
    View root = inflater.inflate(R.layout.list_item_message, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in {@code id}.
    int id;
    // With both text views absent, the first check breaks out, so the description id is reported
    // and the date id is not.
    missingId: {
      id = R.id.list_item_message_description_tv;
      TextView listItemMessageDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemMessageDescriptionTv == null) {
        break missingId;
      }

      id = R.id.list_item_message_fecha_tv;
      TextView listItemMessageFechaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemMessageFechaTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListItemMessageBinding((LinearLayout) rootView, listItemMessageDescriptionTv,
          listItemMessageFechaTv);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
