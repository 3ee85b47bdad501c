/*
 * Inflates list_item_image and exposes its single image view beside the LinearLayout root. inflate
 * delegates to bind, which looks the image up by ID. If the image is not found, bind throws a
 * NullPointerException naming list_item_image_iv and creates no instance.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ListItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemImageIv;

  private ListItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView listItemImageIv) {
    this.rootView = rootView;
    this.listItemImageIv = listItemImageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView attaches the row afterward when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_image_iv;
      ImageView listItemImageIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemImageIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ListItemImageBinding((LinearLayout) rootView, listItemImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
