/*
 * Shows a month calendar of events above a list of them, loaded once from the API when the screen
 * is created. descargarEventos puts up a loading overlay and calls fetchEvents. On success,
 * cargarEventos turns each event's date into a CalendarDay, marks those days with dots and fills
 * eventosCalendarioMap. cargarLista then builds the adapter, selects the server's initial date and
 * hides the overlay. From then on, selecting a day with an event filters the list by that event's
 * date, and any other day filters by the empty string; tapping a row hands the event to
 * AgendaDetalle through Globals.evento.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Adapters.EventsAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Event
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.EventDecorator
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import com.garsarix.udalazabaltzen.Utils.CurrentDayDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import org.json.JSONObject
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class Agenda : AppCompatActivity(), OnDateSelectedListener {

    var progressBar: ProgressBar? = null
    var relativeLayout: RelativeLayout? = null
    var eventsAdapter: EventsAdapter? = null
    var listview: ListView? = null
    /**
     * One event per calendar day, keyed by the CalendarDay built in cargarEventos. Lookups in
     * onDateSelected and cargarLista only match when they build the day the same way, as year,
     * one-based month and day.
     */
    private val eventosCalendarioMap: HashMap<CalendarDay, Event> = HashMap()

    lateinit var toolbar: Toolbar
    lateinit var calendarView: MaterialCalendarView

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    /**
     * The locale is set here only on API levels 21 to 25, from the "idioma" preference with "es"
     * as the fallback; on every other level the configuration passes to super unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 25) {

            val settings: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val locale = Locale(settings.getString("idioma", "es").toString())
            overrideConfiguration.setLocale(locale)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agenda)
        relativeLayout = findViewById(R.id.a_agenda_rl)
        listview = findViewById(R.id.a_agenda_lv)
        toolbar = findViewById(R.id.tool_bar)
        toolbar.title = getString(R.string.agenda)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        calendarView = findViewById(R.id.a_agenda_cal)
        calendarView.setLeftArrow(R.drawable.agenda_left_arrow)
        calendarView.setRightArrow(R.drawable.agenda_right_arrow)
        calendarView.setWeekDayTextAppearance(R.style.CustomWeekTextAppearance)
        calendarView.setDateTextAppearance(R.style.CustomWeekTextAppearance)
        calendarView.setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))
        calendarView.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays)))
        calendarView.addDecorator(CurrentDayDecorator(this, CalendarDay.today()))
        // Date taps arrive in onDateSelected, which ignores them until cargarLista has created the
        // adapter.
        calendarView.setOnDateChangedListener(this)
        calendarView.setTileHeightDp(35)
        calendarView.setTileWidthDp(40)




        // The download starts only here, so the events are fetched once per activity creation;
        // onResume does not refresh them.
        descargarEventos()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDateSelected(
        widget: MaterialCalendarView, date: CalendarDay,
        selected: Boolean
    ) {
        // No list to filter until the events have been loaded
        if (eventsAdapter == null) return
        val selectedEvent: Event? = eventosCalendarioMap[date]
        if (selectedEvent != null) {
            eventsAdapter!!.filter.filter(selectedEvent.date)
            eventsAdapter!!.notifyDataSetChanged()
        } else {
            eventsAdapter!!.filter.filter("")
            eventsAdapter!!.notifyDataSetChanged()
        }
    }

    // DATA
    private fun descargarEventos() {
        // Each call adds a new ProgressBar to the overlay. When loading ends, in a failure branch
        // or in cargarLista, the overlay is hidden rather than the bar.
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge)
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar, params)
        relativeLayout!!.visibility = View.VISIBLE
        progressBar!!.visibility = View.VISIBLE

        val apiClient = APIClient(applicationContext)
        apiClient.fetchEvents(object : APIClientInterfaces._Eventos {
            override fun onFetched(
                response: Response<Event.RootObject>?,
                error: Throwable?
            ) {
                // Success needs both no error and HTTP 200, and the return skips the error-body
                // reporting below. Any other status hides the overlay, shows a toast and then
                // falls through to report the error body.
                if (error == null) {
                    if (response!!.code() == 200) {
                        cargarEventos(response.body()!!)
                        return
                    } else {
                        relativeLayout!!.visibility = View.GONE
                        Toast.makeText(
                            applicationContext,
                            R.string.problema_intentalo_mas_tarde,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    relativeLayout!!.visibility = View.GONE
                    Toast.makeText(
                        applicationContext,
                        R.string.problema_intentalo_mas_tarde,
                        Toast.LENGTH_SHORT
                    ).show()
                    DebugMode.sendError(applicationContext, error.message)
                }
                // Reached only on failure. The error body is parsed as JSON and sent through
                // DebugMode; if it is absent or not valid JSON, the exception is swallowed, so
                // reporting cannot stop the activity.
                if (response != null) {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        DebugMode.sendError(applicationContext, jObjError.toString())
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    private fun cargarEventos(response: Event.RootObject) {
        val eventosCalendario = mutableListOf<CalendarDay>()

        var eventos: ArrayList<Event> = ArrayList()
        // With no events from the server the list stays a fresh empty ArrayList, so the adapter
        // still receives a list.
        if (response.data.events.isNotEmpty()) {
            eventos = response.data.events
        }

        eventos.forEach { event ->
            val date =
                DateConversion.getDatefromString(applicationContext, event.date)!!
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH is zero-based, hence the +1. A date in the third month reads as 2
            // from Calendar and becomes 3 here, the same value cargarLista takes straight from
            // initial_date.
            val day =
                CalendarDay.from(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DAY_OF_MONTH]
                )
            eventosCalendario.add(day)
            // When several events fall on the same day, the later one in the list overwrites the
            // earlier, and its date string becomes the filter for that day.
            eventosCalendarioMap[day] = event
        }

        // Decorator to show events dots
        calendarView.addDecorator(
            EventDecorator(getColor(R.color.colorPrimary), eventosCalendario)
        )

        cargarLista(eventos, response.data.initial_date)
    }

    private fun cargarLista(eventos: ArrayList<Event>, initialDate: String) {
        eventsAdapter = EventsAdapter(this, R.layout.list_item_event, eventos)
        listview!!.emptyView = findViewById(R.id.vs_vacia_eventos)
        listview!!.adapter = eventsAdapter
        listview!!.onItemClickListener =
            OnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, l: Long ->
                val evento: Event = eventsAdapter!!.getFilterItem(position)
                // AgendaDetalle reads this global in onResume, so it must be set before
                // startActivity.
                Globals.evento = evento
                val intent = Intent(this, AgendaDetalle::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }

        // Initial date selected
        val initialDateArray: Array<String> = initialDate.split("-").toTypedArray()
        calendarView.selectedDate = CalendarDay.from(
            initialDateArray[0].toInt(),
            initialDateArray[1].toInt(), initialDateArray[2].toInt()
        )
        // The same rule as onDateSelected applies: the initial day filters by its event's date
        // when one exists there, otherwise by the empty string.
        val event: Event? = eventosCalendarioMap[CalendarDay.from(
            initialDateArray[0].toInt(),
            initialDateArray[1].toInt(), initialDateArray[2].toInt()
        )]
        if (event != null) {
            eventsAdapter!!.filter.filter(event.date)
            eventsAdapter!!.notifyDataSetChanged()
        } else {
            eventsAdapter!!.filter.filter("")
            eventsAdapter!!.notifyDataSetChanged()
        }

        // Hiding the overlay last keeps the loading indicator up until the list, filter and
        // selection are all in place.
        relativeLayout!!.visibility = View.GONE
    }

    // FLECHA VOLVER
    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like the back button; returning true marks the navigation
        // as handled.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
