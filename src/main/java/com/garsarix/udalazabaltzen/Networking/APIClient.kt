/*
 * Wraps two Retrofit interfaces built in the constructor and offers one method per endpoint, each
 * enqueuing its call and passing the outcome through Respuesta to the caller's onFetched. Servidor
 * parses JSON into the model classes with Gson, while Direcciones hands back raw bodies. A caller
 * gets exactly one of two outcomes: a Response of any HTTP status with a null Throwable, or a null
 * Response with the Throwable of the failure.
 */
package com.garsarix.udalazabaltzen.Networking

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Model.Alert
import com.garsarix.udalazabaltzen.Model.AlertCategory
import com.garsarix.udalazabaltzen.Model.Category
import com.garsarix.udalazabaltzen.Model.DatoInteres
import com.garsarix.udalazabaltzen.Model.Event
import com.garsarix.udalazabaltzen.Model.Facility
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.Model.Noticia
import com.garsarix.udalazabaltzen.Model.Postcard
import com.garsarix.udalazabaltzen.Model.RealmHomeElement
import com.garsarix.udalazabaltzen.Model.RendicionCuentasModel
import com.garsarix.udalazabaltzen.ModelPost.CategorySuscriptionPost
import com.garsarix.udalazabaltzen.ModelPost.IncidencePost
import com.garsarix.udalazabaltzen.ModelPost.PostcardPost
import com.google.android.gms.maps.model.LatLng
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Cliente del servidor del ayuntamiento. La dirección es BuildConfig.SERVER salvo que la
 * propiedad del sistema "udalazabaltzen.server" indique otra; las rutas van al servicio Directions
 * de Google salvo que lo indique "udalazabaltzen.directions". Cada petición lleva el identificador
 * del dispositivo, el idioma guardado y el municipio (BuildConfig.CITY_ID). Las respuestas llegan
 * en el hilo principal.
 */
class APIClient(context: Context?) {

    companion object {
        // Estados de una incidencia (Incidence.state, Update.status_id)
        const val ESTADO_ABIERTA = 1
        const val ESTADO_EN_PROCESO = 2
        const val ESTADO_RECHAZADA = 3
        const val ESTADO_RESUELTA = 4
        const val ESTADO_UNIFICADA = 5
        const val ESTADO_TRAMITADA = 6

        /**
         * Default base for Direcciones; like every Retrofit base URL, it and any value given
         * through the system properties must end in a slash.
         */
        const val DIRECTIONS = "https://maps.googleapis.com/"
    }

    /**
     * servidor goes to the council server with the shared headers and Gson parsing; direcciones
     * goes to the directions service and returns raw bodies.
     */
    private val servidor: Servidor
    private val direcciones: Direcciones

    init {
        // Preferences are read once here: without a context the device header is empty and the
        // language is es, and a later change only affects clients built afterwards.
        val prefs = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
        val dispositivo = prefs?.getString("device_identifier", null) ?: ""
        val idioma = prefs?.getString("idioma", "es") ?: "es"

        // The interceptor sets the three headers on every request of servidor, replacing any
        // header of the same name; direcciones is built without this client, so its requests carry
        // none of them.
        val cliente = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("X-Device-Identifier", dispositivo)
                        .header("Accept-Language", idioma)
                        .header("X-City-Id", BuildConfig.CITY_ID)
                        .build()
                )
            }
            .build()
        // Retrofit hands callbacks to the main thread only when it detects Dalvik; this does it on
        // any runtime
        val hiloPrincipal = Handler(Looper.getMainLooper())
        // Paths in Servidor have no leading slash, so they are appended to the base path: a base
        // ending in /api/ plus news resolves to /api/news.
        servidor = Retrofit.Builder()
            .baseUrl(System.getProperty("udalazabaltzen.server") ?: BuildConfig.SERVER)
            .client(cliente)
            .callbackExecutor { hiloPrincipal.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Servidor::class.java)
        // No converter is added, so only ResponseBody results can be declared in Direcciones.
        direcciones = Retrofit.Builder()
            .baseUrl(System.getProperty("udalazabaltzen.directions") ?: DIRECTIONS)
            .callbackExecutor { hiloPrincipal.post(it) }
            .build()
            .create(Direcciones::class.java)
    }

    /**
     * Each method enqueues a fresh Call and returns at once without keeping state; the caller's
     * onFetched is bound as the completion function, so its parameter types must match the call's
     * result type.
     */
    fun fetchConfiguration(cb: APIClientInterfaces._Configuration) =
        servidor.configuracion().enqueue(Respuesta(cb::onFetched))

    fun fetchNoticias(cb: APIClientInterfaces._Noticias) =
        servidor.noticias().enqueue(Respuesta(cb::onFetched))

    fun fetchEvents(cb: APIClientInterfaces._Eventos) =
        servidor.eventos().enqueue(Respuesta(cb::onFetched))

    fun fetchAvisos(cb: APIClientInterfaces._Avisos) =
        servidor.avisos().enqueue(Respuesta(cb::onFetched))

    fun fetchCategoriasAvisos(cb: APIClientInterfaces._AlertCategories) =
        servidor.categoriasAvisos().enqueue(Respuesta(cb::onFetched))

    /**
     * Sends the whole list of category changes in one POST; the answer is parsed as a category
     * list like the GET above.
     */
    fun setSuscripcionAvisos(body: CategorySuscriptionPost.RootArray, cb: APIClientInterfaces._AlertCategories) =
        servidor.suscripcionAvisos(body).enqueue(Respuesta(cb::onFetched))

    fun fetchCategorias(cb: APIClientInterfaces._Categorias) =
        servidor.categorias().enqueue(Respuesta(cb::onFetched))

    fun fetchDatosInteres(cb: APIClientInterfaces._DatosInteres) =
        servidor.datosInteres().enqueue(Respuesta(cb::onFetched))

    fun fetchInstalaciones(cb: APIClientInterfaces._Instalaciones) =
        servidor.instalaciones().enqueue(Respuesta(cb::onFetched))

    fun fetchPostales(cb: APIClientInterfaces._Postales) =
        servidor.postales().enqueue(Respuesta(cb::onFetched))

    /**
     * The answer body reaches the caller unparsed.
     */
    fun sendPostal(body: PostcardPost, cb: APIClientInterfaces._ResponseBody) =
        servidor.enviarPostal(body).enqueue(Respuesta(cb::onFetched))

    /**
     * Ruta entre dos puntos; la respuesta es el JSON del servicio Directions.
     */
    fun fetchGoogleDirectionJSON(mode: String, origin: LatLng, destination: LatLng, cb: APIClientInterfaces._ResponseBody) =
        direcciones.ruta(
            "${origin.latitude},${origin.longitude}",
            "${destination.latitude},${destination.longitude}",
            mode,
            BuildConfig.APIKEY
        ).enqueue(Respuesta(cb::onFetched))

    fun fetchPlans(cb: APIClientInterfaces._RendicionCuentas) =
        servidor.planes().enqueue(Respuesta(cb::onFetched))

    /**
     * Da de alta o de baja al dispositivo en la incidencia (cambia la suscripción actual).
     */
    fun setSuscripcion(id: Int, cb: APIClientInterfaces._Incidence) =
        servidor.suscripcion(id).enqueue(Respuesta(cb::onFetched))

    /**
     * soloMias limita a las del dispositivo; enProceso y resueltas eligen los estados (ninguno:
     * todos); orden es created, updated o alphabetically.
     */
    fun fetchIncidences(soloMias: Boolean, enProceso: Boolean, resueltas: Boolean, orden: String, cb: APIClientInterfaces._Incidences) =
        servidor.incidencias(soloMias, enProceso, resueltas, orden).enqueue(Respuesta(cb::onFetched))

    /**
     * Both values go out as query parameters in Double's text form, for example
     * latitude=43.3&longitude=-2.5 for 43.3 and -2.5.
     */
    fun fetchIncidenciasCercanas(latitude: Double, longitude: Double, cb: APIClientInterfaces._Incidences) =
        servidor.incidenciasCercanas(latitude, longitude).enqueue(Respuesta(cb::onFetched))

    /**
     * Envía una incidencia nueva; el servidor responde 201 al guardarla.
     */
    fun setIncidencia(body: IncidencePost, cb: APIClientInterfaces._Incidence) =
        servidor.nuevaIncidencia(body).enqueue(Respuesta(cb::onFetched))

    /**
     * Pasa la respuesta (o el error si no la hubo) a la función del que llama.
     */
    private class Respuesta<T>(private val alTerminar: (Response<T>?, Throwable?) -> Unit) : Callback<T> {
        // Called for every HTTP status, so a 404 or 500 arrives here as a Response with a null
        // error; callers must check the code.
        override fun onResponse(call: Call<T>, response: Response<T>) = alTerminar(response, null)
        // Network, conversion and cancellation failures arrive here with a null Response.
        override fun onFailure(call: Call<T>, t: Throwable) = alTerminar(null, t)
    }

    private interface Servidor {
        @GET("configuration")
        fun configuracion(): Call<RealmHomeElement.RootObject>

        @GET("news")
        fun noticias(): Call<Noticia.RootArray>

        @GET("events")
        fun eventos(): Call<Event.RootObject>

        @GET("alerts")
        fun avisos(): Call<Alert.RootArray>

        @GET("alerts/categories")
        fun categoriasAvisos(): Call<AlertCategory.RootArray>

        @POST("alerts/categories")
        fun suscripcionAvisos(@Body body: CategorySuscriptionPost.RootArray): Call<AlertCategory.RootArray>

        @GET("incidences/categories")
        fun categorias(): Call<Category.RootArray>

        @GET("interest-data")
        fun datosInteres(): Call<DatoInteres.RootArray>

        @GET("facilities")
        fun instalaciones(): Call<Facility.RootArray>

        @GET("postcards")
        fun postales(): Call<Postcard.RootArray>

        @POST("postcards/send")
        fun enviarPostal(@Body body: PostcardPost): Call<ResponseBody>

        @GET("plans")
        fun planes(): Call<RendicionCuentasModel.RootObject?>

        /**
         * POST without a body; the id goes into the path, so id 7 calls incidences/7/subscription.
         */
        @POST("incidences/{id}/subscription")
        fun suscripcion(@Path("id") id: Int): Call<Incidence.RootObject>

        /**
         * Booleans are sent as true or false: fetchIncidences(true, false, true, created) requests
         * incidences?mine=true&in_progress=false&resolved=true&sort=created.
         */
        @GET("incidences")
        fun incidencias(
            @Query("mine") soloMias: Boolean,
            @Query("in_progress") enProceso: Boolean,
            @Query("resolved") resueltas: Boolean,
            @Query("sort") orden: String
        ): Call<Incidence.RootArray>

        @GET("incidences/nearby")
        fun incidenciasCercanas(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double
        ): Call<Incidence.RootArray>

        /**
         * Gson writes the draft's fields as JSON, by default leaving out those still null.
         */
        @POST("incidences")
        fun nuevaIncidencia(@Body body: IncidencePost): Call<Incidence.RootObject>
    }

    private interface Direcciones {
        /**
         * The four query values form the whole request, with the API key carried in the URL.
         */
        @GET("maps/api/directions/json")
        fun ruta(
            @Query("origin") origin: String,
            @Query("destination") destination: String,
            @Query("mode") mode: String,
            @Query("key") key: String
        ): Call<ResponseBody>
    }
}
