/*
 * Shows the home screen as a three-column grid of sections read from the local Realm database, and
 * refreshes that database from a configuration download when the activity is created. onCreate
 * opens the Realm instance, starts the download and wires the two header buttons. Both onResume
 * and the download callback rebuild the grid through cargarElementosInicio, which converts the
 * stored RealmHomeElement rows into HomeElement objects and passes them to setUpRecyclerView.
 * mRealm is shared by all these paths from onCreate until onDestroy closes it, so the asynchronous
 * callback checks isClosed before it writes.
 */
package com.garsarix.udalazabaltzen

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garsarix.udalazabaltzen.Activities.Ajustes
import com.garsarix.udalazabaltzen.Activities.SobreNosotros
import com.garsarix.udalazabaltzen.Adapters.MainItemsAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.HomeElement
import com.garsarix.udalazabaltzen.Model.RealmHomeElement
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import io.realm.Realm
import io.realm.RealmConfiguration
import retrofit2.Response
import java.util.Locale

class MainActivity : AppCompatActivity() {

    /**
     * Opened in onCreate and closed in onDestroy; every read and every download write goes through
     * this one instance.
     */
    lateinit var mRealm: Realm
    lateinit var mRecyclerView: RecyclerView
    /**
     * Replaced with a fresh list on each reload and filled with the Realm results that
     * cargarElementosInicio then converts.
     */
    lateinit var loadedRealmHomeElements: ArrayList<RealmHomeElement>
    lateinit var mAdapter: MainItemsAdapter

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(base))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Only on API 21 through 25 is the saved language forced into the override configuration
        // here; when nothing is saved, the locale is "es".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            var prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            var idioma = prefs.getString("idioma", "es").toString()
            overrideConfiguration.setLocale(Locale(idioma))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        try {
            // Succeeds when a default Realm configuration already exists in this process, for
            // example after Splash ran; if it throws, the catch sets up the same "uz.realm"
            // configuration that Splash uses.
            mRealm = Realm.getDefaultInstance()
        } catch (e: Exception) {
            Realm.init(this)
            // Schema version 1 with deleteRealmIfMigrationNeeded means a schema change discards
            // the stored sections instead of migrating them.
            val config = RealmConfiguration.Builder()
                .name("uz.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build()
            Realm.setDefaultConfiguration(config)
            mRealm = Realm.getDefaultInstance()
        }

        //descargamos el json de configuracion
        descargarConfiguracion()

        getWindow().setStatusBarColor(ContextCompat.getColor(getApplication(), R.color.colorPrimary));

        findViewById<ImageButton>(R.id.a_main_sobre_nosotros_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@MainActivity, SobreNosotros::class.java)
                // SINGLE_TOP reuses an instance that is already at the top of the task instead of
                // stacking another one on repeated taps.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }

        })

        findViewById<ImageButton>(R.id.a_main_ajustes_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@MainActivity, Ajustes::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows any sections that changed while another screen was in
        // front.
        cargarElementosInicio()
    }

    override fun onDestroy() {
        // Because the instance is closed here, the download callback tests isClosed before it
        // touches the database.
        mRealm.close()
        super.onDestroy()
    }

    private fun cargarElementosInicio() {
        loadedRealmHomeElements = ArrayList<RealmHomeElement>()
        // Copies every stored row; when the database is empty, the grid is shown empty.
        loadedRealmHomeElements.addAll(mRealm.where(RealmHomeElement::class.java).findAll())

        val homeElementsArrayList = ArrayList<HomeElement>()
        for (realmHomeItem in loadedRealmHomeElements) {
            // Converting to plain HomeElement objects means the adapter gets no Realm-managed
            // objects.
            homeElementsArrayList.add(HomeElement(realmHomeItem.getId(), realmHomeItem.getTitle(), realmHomeItem.getType(), realmHomeItem.getIcon(), realmHomeItem.getUrl()))
        }

        setUpRecyclerView(homeElementsArrayList)
    }

    /// METHOD SETTING RECYCLER VIEW
    fun setUpRecyclerView(homeElementsArrayList: ArrayList<HomeElement>) {
        mRecyclerView = findViewById<RecyclerView>(R.id.a_main_rv)
        mRecyclerView.setHasFixedSize(true)
        // Three columns that scroll vertically; the staggered layout lets items in a row have
        // different heights.
        var layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager)
        // Each call builds a new adapter over the given list rather than updating the previous
        // one.
        mAdapter = MainItemsAdapter()
        mAdapter.MainItemsAdapter(homeElementsArrayList, this@MainActivity)
        mRecyclerView.setAdapter(mAdapter)
    }

    private fun descargarConfiguracion() {
        APIClient(applicationContext).fetchConfiguration(object: APIClientInterfaces._Configuration{
            // Runs when the request finishes; a non-null error or any status other than 200 leaves
            // the stored sections and coordinates unchanged.
            override fun onFetched(response: Response<RealmHomeElement.RootObject>?, error: Throwable?) {
                if (error == null) {
                    if (response!!.code() == 200) {
                        // The callback can arrive after onDestroy has closed mRealm, in which case
                        // the write is skipped.
                        if (!mRealm.isClosed) {
                            mRealm.beginTransaction()
                            // copyToRealmOrUpdate merges by primary key: existing rows are
                            // updated, new ones are inserted, and stored rows absent from the
                            // response remain.
                            mRealm.copyToRealmOrUpdate(response.body()!!.data!!.sections!!)
                            mRealm.commitTransaction()

                            // Rebuilds the grid so downloaded sections appear without waiting for
                            // the next resume.
                            cargarElementosInicio()
                        }
                        // Coordinates change only when the response carries them; otherwise
                        // Globals.coordinates keeps its earlier value.
                        if (response.body()!!.data!!.default_coordenates != null) {
                            Globals.coordinates = response.body()!!.data!!.default_coordenates!!
                        }
                    }
                }
            }
        })
    }
}
