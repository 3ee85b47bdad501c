/*
 * Binds the item_image layout, an ImageView under a LinearLayout root, to typed fields. inflate
 * builds the layout and passes its root to bind. bind finds the image by id and throws a
 * NullPointerException naming that id if it is absent.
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

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageIv;

  @NonNull
  public final LinearLayout itemImageLl;

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImageIv,
      @NonNull LinearLayout itemImageLl) {
    this.rootView = rootView;
    this.itemImageIv = itemImageIv;
    this.itemImageLl = itemImageLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent here, so a null parent in that case
    // makes addView throw. With false the root comes back unattached.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    // The ImageView is the only lookup, so the only id this block can report is
    // R.id.item_image_iv.
    missingId: {
      id = R.id.item_image_iv;
      ImageView itemImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIv == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so itemImageLl and rootView hold the same
      // object. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout itemImageLl = (LinearLayout) rootView;

      return new ItemImageBinding((LinearLayout) rootView, itemImageIv, itemImageLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
