/*
 * Binds the item_main layout, an icon ImageView and a title TextView under a LinearLayout root, to
 * typed fields. inflate builds the layout and hands its root to bind. bind looks up the icon,
 * reuses the root as itemMainLl, then looks up the title. Whichever lookup fails first ends bind
 * with a NullPointerException naming its id.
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

public final class ItemMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMainIconIv;

  @NonNull
  public final LinearLayout itemMainLl;

  @NonNull
  public final TextView itemMainTitleTv;

  private ItemMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemMainIconIv,
      @NonNull LinearLayout itemMainLl, @NonNull TextView itemMainTitleTv) {
    this.rootView = rootView;
    this.itemMainIconIv = itemMainIconIv;
    this.itemMainLl = itemMainLl;
    this.itemMainTitleTv = itemMainTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. The view is added to it just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    // The order of checks sets the reported id: with both views missing, the message names
    // item_main_icon_iv, because the title lookup never runs.
    missingId: {
      id = R.id.item_main_icon_iv;
      ImageView itemMainIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMainIconIv == null) {
        break missingId;
      }

      // The root stands in for itemMainLl without a search, so it can never be reported missing.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemMainLl = (LinearLayout) rootView;

      id = R.id.item_main_title_tv;
      TextView itemMainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMainTitleTv == null) {
        break missingId;
      }

      return new ItemMainBinding((LinearLayout) rootView, itemMainIconIv, itemMainLl,
          itemMainTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
