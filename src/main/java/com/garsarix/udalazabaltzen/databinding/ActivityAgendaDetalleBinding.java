/*
 * Holds typed references to the date and title text views, image, WebView and toolbar of the
 * activity_agenda_detalle layout. Both inflate overloads hand the inflated root to bind, which
 * resolves the five children in a fixed order; it builds the binding only when all are found and
 * otherwise throws, naming the first missing view.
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

public final class ActivityAgendaDetalleBinding implements ViewBinding {
    public final TextView aAgendaDetalleFechaTv;
    public final ImageView aAgendaDetalleIv;
    public final TextView aAgendaDetalleTituloTv;
    public final WebView aAgendaDetalleWb;
    private final LinearLayout rootView;
    public final ToolBarBinding toolBar;

    /**
     * Only bind calls this, after every argument has passed its null check, so the public fields
     * are always set.
     */
    private ActivityAgendaDetalleBinding(LinearLayout rootView, TextView aAgendaDetalleFechaTv, ImageView aAgendaDetalleIv, TextView aAgendaDetalleTituloTv, WebView aAgendaDetalleWb, ToolBarBinding tool_bar) {
        this.rootView = rootView;
        this.aAgendaDetalleFechaTv = aAgendaDetalleFechaTv;
        this.aAgendaDetalleIv = aAgendaDetalleIv;
        this.aAgendaDetalleTituloTv = aAgendaDetalleTituloTv;
        this.aAgendaDetalleWb = aAgendaDetalleWb;
        this.toolBar = tool_bar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach the root itself, for example with
     * setContentView.
     */
    public static ActivityAgendaDetalleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAgendaDetalleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach, so the returned view is the layout root that
        // bind expects; attachment is done manually below only when requested.
        View root = inflater.inflate(R.layout.activity_agenda_detalle, parent, false);
        // Adding the view requires a non-null parent; passing null with attachToParent true throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAgendaDetalleBinding bind(View rootView) {
        // Each step writes its ID to id before looking it up, so if, say, the WebView is absent,
        // id holds a_agenda_detalle_wb and the message names it.
        int id = R.id.a_agenda_detalle_fecha_tv;
        TextView aAgendaDetalleFechaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (aAgendaDetalleFechaTv != null) {
            id = R.id.a_agenda_detalle_iv;
            ImageView aAgendaDetalleIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (aAgendaDetalleIv != null) {
                id = R.id.a_agenda_detalle_titulo_tv;
                TextView aAgendaDetalleTituloTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (aAgendaDetalleTituloTv != null) {
                    id = R.id.a_agenda_detalle_wb;
                    // The cast assumes a WebView under this ID; another widget type throws
                    // ClassCastException before the null check.
                    WebView aAgendaDetalleWb = (WebView) ViewBindings.findChildViewById(rootView, id);
                    if (aAgendaDetalleWb != null) {
                        id = R.id.tool_bar;
                        View tool_bar = ViewBindings.findChildViewById(rootView, id);
                        if (tool_bar != null) {
                            // ToolBarBinding.bind wraps the toolbar child only once every other
                            // view has been found.
                            return new ActivityAgendaDetalleBinding((LinearLayout) rootView, aAgendaDetalleFechaTv, aAgendaDetalleIv, aAgendaDetalleTituloTv, aAgendaDetalleWb, ToolBarBinding.bind(tool_bar));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
