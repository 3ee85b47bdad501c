/*
 * Holds typed references to the date and title text views, image, WebView and toolbar of the
 * activity_actualidad_detalle layout. Callers inflate through either overload, both ending in
 * bind. bind looks up the five children in order and builds the binding only when every one is
 * found; otherwise it throws, naming the first absent view.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityActualidadDetalleBinding implements ViewBinding {
    public final TextView aActualidadDetalleFechaTv;
    public final ImageView aActualidadDetalleIv;
    public final TextView aActualidadDetalleTituloTv;
    public final WebView aActualidadDetalleWb;
    private final LinearLayout rootView;
    public final ToolBarBinding toolBar;

    /**
     * Private so instances come only from bind, which guarantees that every field is non-null.
     */
    private ActivityActualidadDetalleBinding(LinearLayout rootView, TextView aActualidadDetalleFechaTv, ImageView aActualidadDetalleIv, TextView aActualidadDetalleTituloTv, WebView aActualidadDetalleWb, ToolBarBinding tool_bar) {
        this.rootView = rootView;
        this.aActualidadDetalleFechaTv = aActualidadDetalleFechaTv;
        this.aActualidadDetalleIv = aActualidadDetalleIv;
        this.aActualidadDetalleTituloTv = aActualidadDetalleTituloTv;
        this.aActualidadDetalleWb = aActualidadDetalleWb;
        this.toolBar = tool_bar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the root gets no layout params from a container and is never attached.
     */
    public static ActivityActualidadDetalleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityActualidadDetalleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent is, so the inflated layout root,
        // not the parent, is handed to bind.
        View root = inflater.inflate(R.layout.activity_actualidad_detalle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityActualidadDetalleBinding bind(View rootView) {
        // id is overwritten before each lookup and after a failure still holds the failing ID; for
        // example, if the image view is absent the message ends with a_actualidad_detalle_iv.
        int id = R.id.a_actualidad_detalle_fecha_tv;
        TextView aActualidadDetalleFechaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (aActualidadDetalleFechaTv != null) {
            id = R.id.a_actualidad_detalle_iv;
            ImageView aActualidadDetalleIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (aActualidadDetalleIv != null) {
                id = R.id.a_actualidad_detalle_titulo_tv;
                TextView aActualidadDetalleTituloTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (aActualidadDetalleTituloTv != null) {
                    id = R.id.a_actualidad_detalle_wb;
                    // The cast assumes the view with this ID is a WebView; a different widget type
                    // fails here with ClassCastException rather than reaching the null check.
                    WebView aActualidadDetalleWb = (WebView) ViewBindings.findChildViewById(rootView, id);
                    if (aActualidadDetalleWb != null) {
                        id = R.id.tool_bar;
                        View tool_bar = ViewBindings.findChildViewById(rootView, id);
                        if (tool_bar != null) {
                            // The toolbar child is wrapped by ToolBarBinding.bind only at
                            // construction time, and rootView is cast to LinearLayout to match
                            // getRoot's return type.
                            return new ActivityActualidadDetalleBinding((LinearLayout) rootView, aActualidadDetalleFechaTv, aActualidadDetalleIv, aActualidadDetalleTituloTv, aActualidadDetalleWb, ToolBarBinding.bind(tool_bar));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
