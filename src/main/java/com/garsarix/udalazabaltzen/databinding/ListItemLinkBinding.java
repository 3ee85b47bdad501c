/*
 * Holds the inflated list_item_link layout, a LinearLayout root with the listItemLinkIv image and
 * the listItemLinkTv text view, as final fields. The inflate overloads pass the inflated root to
 * bind. bind finds both children by id, checking the image first, and throws a
 * NullPointerException carrying the resource name of whichever id it failed to find.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

/**
 * A view binding class for the layout {@code list_item_link.xml}.
 */
public final class ListItemLinkBinding implements ViewBinding {

  /**
   * The root view of the layout's view hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The view for @+id/list_item_link_iv.
   */
  @NonNull public final ImageView listItemLinkIv;

  /**
   * The view for @+id/list_item_link_tv.
   */
  @NonNull public final TextView listItemLinkTv;

  /**
   * Only bind calls this, after both child lookups have returned non-null views.
   */
  private ListItemLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView listItemLinkIv,
      @NonNull TextView listItemLinkTv) {
    this.rootView = rootView;
    this.listItemLinkIv = listItemLinkIv;
    this.listItemLinkTv = listItemLinkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root itself;
    // attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.list_item_link, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in {@code id}.
    int id;
    // If the image is missing, the text view is never looked up, and only the image id reaches the
    // message.
    missingId: {
      id = R.id.list_item_link_iv;
      ImageView listItemLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemLinkIv == null) {
        break missingId;
      }

      id = R.id.list_item_link_tv;
      TextView listItemLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemLinkTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root has another type throws
      // ClassCastException here.
      return new ListItemLinkBinding((LinearLayout) rootView, listItemLinkIv, listItemLinkTv);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
