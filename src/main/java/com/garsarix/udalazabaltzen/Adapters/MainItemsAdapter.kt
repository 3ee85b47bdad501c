/*
 * Shows one square tile per HomeElement, each with a title and an icon, and each opening a screen
 * or web page when tapped. RecyclerView gets tiles from onCreateViewHolder, and onBindViewHolder
 * hands each element and the adapter's Context to ViewHolder.bind. bind sizes the tile from the
 * display width, sets a click listener that picks the destination from the element's type, and
 * picks the icon from the element's separate icon field. The MainItemsAdapter function must run
 * before any binding so that context is set.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.udalazabaltzen.Activities.Actualidad
import com.garsarix.udalazabaltzen.Activities.Agenda
import com.garsarix.udalazabaltzen.Activities.Aurretik
import com.garsarix.udalazabaltzen.Activities.Avisos
import com.garsarix.udalazabaltzen.Activities.DatosInteres
import com.garsarix.udalazabaltzen.Activities.Irudiz
import com.garsarix.udalazabaltzen.Activities.Kalezaindu
import com.garsarix.udalazabaltzen.Activities.RendicionCuentas
import com.garsarix.udalazabaltzen.Model.HomeElement
import com.garsarix.udalazabaltzen.R

/**
 * Has only a no-argument constructor; the list and context arrive through the MainItemsAdapter
 * function below, which is an ordinary member function despite its name.
 */
class MainItemsAdapter() : RecyclerView.Adapter<MainItemsAdapter.ViewHolder>() {

    var homeElements: ArrayList<HomeElement> = ArrayList()
    /**
     * Binding before the MainItemsAdapter function sets this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Does not notify the RecyclerView itself, so a caller that swaps data on a list already on
     * screen must trigger a refresh.
     */
    fun MainItemsAdapter(homeElements:ArrayList<HomeElement>,context: Context) {
        this.homeElements = homeElements
        this.context = context
    }

    override fun onBindViewHolder(holder: ViewHolder,
                         position: Int) {
        val element = homeElements[position]
        holder.bind(element,context)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                           viewType: Int): ViewHolder {
        // Inflated against parent with attachToRoot false, so the RecyclerView attaches the view
        // itself; bind later replaces the layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_main, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return homeElements.size
    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val layout: LinearLayout = itemView.findViewById(R.id.item_main_ll)
        var width = 0
        var height = 0
        val icon: ImageView
        val title: TextView

        fun bind(homeElement: HomeElement,context: Context) {
            // Sizes each tile from the whole display width rather than the RecyclerView's width, a
            // third of it on each side. On a 1080-pixel-wide display that is 1080 / 3 = 360 by 360
            // pixels, and integer division makes 1000 give 333.
            val metrics: DisplayMetrics = context.getResources().getDisplayMetrics()
            width = metrics.widthPixels
            height = metrics.heightPixels
            layout.setLayoutParams(
                ViewGroup.LayoutParams(
                    width / 3,
                    width / 3
                )
            )
            title.text = homeElement.title
            // A new listener is set on each bind and replaces the listener from the element this
            // holder showed before, so a recycled tile opens its current element.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // type!! throws NullPointerException at tap time if type is null. Otherwise
                    // each test runs in turn, at most one can match, and a type that matches none
                    // does nothing.
                    if (homeElement.type!! == "kalezaindu"){
                        val intent1 = Intent(context, Kalezaindu::class.java)
                        // SINGLE_TOP reuses the target activity when it is already on top of the
                        // task instead of stacking a second copy.
                        intent1.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(intent1)
                    }
                    if (homeElement.type!! == "avisos"){
                        icon.setImageDrawable(context.getDrawable(R.drawable.ic_avisos))
                        val intent2 = Intent(context, Avisos::class.java)
                        intent2.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(intent2)
                    }
                    if (homeElement.type!! == "agenda"){
                        val intent3 = Intent(context, Agenda::class.java)
                        intent3.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(intent3)
                    }
                    if (homeElement.type!! == "noticias"){
                        val intent4 = Intent(context, Actualidad::class.java)
                        intent4.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(intent4)
                    }
                    if (homeElement.type!! == "datos_de_interes"){
                        val intent5 = Intent(context, DatosInteres::class.java)
                        intent5.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(intent5)
                    }
                    if (homeElement.type!! == "aurretik"){
                        val intent6 = Intent(context, Aurretik::class.java)
                        intent6.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(intent6)
                    }
                    if (homeElement.type!! == "rendicion_de_cuentas"){
                        val intent61 = Intent(context, RendicionCuentas::class.java)
                        intent61.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(intent61)
                    }
                    if (homeElement.type!! == "irudiz"){
                        val intent62 = Intent(context, Irudiz::class.java)
                        intent62.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(intent62)
                    }
                    // Opens url with ACTION_VIEW and no flags; startActivity throws
                    // ActivityNotFoundException if nothing on the device handles the URI.
                    if (homeElement.type!! == "web"){
                        val viewIntent =
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(homeElement.url)
                            )
                        context.startActivity(viewIntent)
                    }
                }
            })

            // The icon is chosen from homeElement.icon, which is separate from the type used for
            // navigation. An unknown icon leaves the image empty.
            icon.setImageDrawable(null)
            // A null icon equals none of these strings and leaves the image cleared.
            if (homeElement.icon == "kalezaindu"){
                icon.setImageResource(R.drawable.ic_kalezaindu)
            }
            if (homeElement.icon == "avisos"){
                icon.setImageResource(R.drawable.ic_avisos)
            }
            if (homeElement.icon == "agenda"){
                icon.setImageResource(R.drawable.ic_agenda)
            }
            if (homeElement.icon == "noticias"){
                icon.setImageResource(R.drawable.ic_noticias)
            }
            if (homeElement.icon == "datos_de_interes"){
                icon.setImageResource(R.drawable.ic_datos_interes)
            }
            if (homeElement.icon == "aurretik"){
                icon.setImageResource(R.drawable.ic_aurretik)
            }
            if (homeElement.icon == "web"){
                icon.setImageResource(R.drawable.ic_web2)
            }
            if (homeElement.icon == "rendicion_de_cuentas"){
                icon.setImageResource(R.drawable.ic_rendicion_cuentas)
            }
            if (homeElement.icon == "irudiz"){
                icon.setImageResource(R.drawable.ic_irudiz)
            }
        }

        /**
         * Runs after the initializer for layout, because Kotlin runs property initializers and
         * init blocks in declaration order; icon and title are assigned only here.
         */
        init {
            icon = itemView.findViewById(R.id.item_main_icon_iv)
            title = itemView.findViewById(R.id.item_main_title_tv)
        }
    }

}
