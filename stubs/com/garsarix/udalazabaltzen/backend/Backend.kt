// Stand-in for the town hall's backend (BuildConfig.SERVER) and for Google's Directions service,
// which can't be reached here: an HTTP server on the JDK's com.sun.net.httpserver, listening on
// 127.0.0.1, that answers every call of Networking/APIClient from the seed data in stubs/seed
// (texts in Spanish and Basque, image addresses pointing back at it) and serves those images,
// keeping its state in memory.
package com.garsarix.udalazabaltzen.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.Collator
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The backend on [puerto] (0: a free one), its seed files read from the classpath (/seed).
 * Incidence states as in APIClient.ESTADO_*: 1 abierta, 2 en proceso, 3 rechazada, 4 resuelta,
 * 5 unificada, 6 tramitada.
 */
class Backend(private val puerto: Int) {

    /** Base address, ending in "/". */
    lateinit var url: String
        private set

    private var servidor: HttpServer? = null
    private var hilos: ExecutorService? = null

    private lateinit var ciudad: String
    private lateinit var configuracion: JsonObject
    private lateinit var noticias: JsonArray
    private lateinit var eventos: JsonArray
    private lateinit var avisos: JsonArray
    private lateinit var categoriasAvisos: JsonArray
    private lateinit var datosInteres: JsonArray
    private lateinit var instalaciones: JsonArray
    private lateinit var postales: JsonArray
    private lateinit var planes: JsonObject
    private lateinit var categorias: JsonArray
    private val incidencias = ArrayList<JsonObject>()

    /** Per device: alert category id → subscribed, where it differs from the category's default. */
    private val suscripcionesAvisos = HashMap<String, HashMap<Int, Boolean>>()
    private val imagenesSubidas = HashMap<String, ByteArray>()

    fun start(): Backend {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0)
        url = "http://127.0.0.1:${s.address.port}/"
        cargarSemillas()
        s.createContext("/") { atender(it) }
        hilos = Executors.newCachedThreadPool()
        s.executor = hilos
        s.start()
        servidor = s
        return this
    }

    fun stop() {
        servidor?.stop(0)
        hilos?.shutdownNow()
    }

    // ---------------------------------------------------------------- seed data

    private fun cargarSemillas() {
        val c = leer("configuration").asJsonObject
        ciudad = c.get("city_id").asString
        configuracion = c.getAsJsonObject("data")
        noticias = leer("news").asJsonArray
        eventos = leer("events").asJsonArray
        avisos = leer("alerts").asJsonArray
        categoriasAvisos = leer("alert_categories").asJsonArray
        datosInteres = leer("interest_data").asJsonArray
        instalaciones = leer("facilities").asJsonArray
        postales = leer("postcards").asJsonArray
        planes = leer("plans").asJsonObject
        categorias = leer("incidence_categories").asJsonArray
        leer("incidences").asJsonArray.forEach { incidencias.add(it.asJsonObject) }
    }

    /**
     * Reads seed/NAME.json with its placeholders filled: {SERVER} (this server's address),
     * {DAY+N} (today plus N days, yyyy-MM-dd) and {TIME-N} (N hours ago, ISO 8601 UTC).
     */
    private fun leer(nombre: String): JsonElement {
        val texto = Backend::class.java.getResourceAsStream("/seed/$nombre.json")!!.use { it.readBytes().toString(Charsets.UTF_8) }
        val hoy = LocalDate.now()
        val relleno = texto.replace("{SERVER}", url)
            .replace(Regex("\\{DAY([+-]\\d+)\\}")) { hoy.plusDays(it.groupValues[1].toLong()).toString() }
            .replace(Regex("\\{TIME-(\\d+)\\}")) { iso(Instant.now().minusSeconds(it.groupValues[1].toLong() * 3600)) }
        return JsonParser().parse(relleno)
    }

    // ---------------------------------------------------------------- HTTP

    private class ErrorHttp(val codigo: Int, mensaje: String) : Exception(mensaje)

    private class Peticion(
        val metodo: String,
        val ruta: String,
        val query: Map<String, String>,
        val cuerpo: String,
        val idioma: String,
        val dispositivo: String
    )

    private fun atender(ex: HttpExchange) {
        try {
            val query = HashMap<String, String>()
            ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
                val partes = it.split("=", limit = 2)
                query[URLDecoder.decode(partes[0], "UTF-8")] = URLDecoder.decode(partes.getOrElse(1) { "" }, "UTF-8")
            }
            val idioma = if ((ex.requestHeaders.getFirst("Accept-Language") ?: "es").lowercase().startsWith("eu")) "eu" else "es"
            val p = Peticion(
                ex.requestMethod.uppercase(),
                ex.requestURI.path.trim('/'),
                query,
                ex.requestBody.readBytes().toString(Charsets.UTF_8),
                idioma,
                ex.requestHeaders.getFirst("X-Device-Identifier") ?: ""
            )
            when {
                p.ruta.startsWith("images/") ->
                    synchronized(this) { imagenesSubidas[p.ruta.removePrefix("images/")] }
                        ?.let { responder(ex, 200, it, "image/jpeg") }
                        ?: responder(ex, 200, PNG, "image/png")
                p.ruta == "maps/api/directions/json" -> json(ex, 200, direcciones(p))
                else -> {
                    val c = ex.requestHeaders.getFirst("X-City-Id") ?: throw ErrorHttp(400, "missing city")
                    if (c != ciudad) throw ErrorHttp(404, "unknown city $c")
                    val (codigo, respuesta) = synchronized(this) { api(p) }
                    json(ex, codigo, respuesta)
                }
            }
        } catch (e: ErrorHttp) {
            json(ex, e.codigo, error(e.message))
        } catch (e: Exception) {
            json(ex, 500, error(e.toString()))
        } finally {
            ex.close()
        }
    }

    private fun error(mensaje: String?) = JsonObject().apply { addProperty("error", mensaje) }

    private fun json(ex: HttpExchange, codigo: Int, cuerpo: JsonElement) =
        responder(ex, codigo, cuerpo.toString().toByteArray(), "application/json; charset=utf-8")

    private fun responder(ex: HttpExchange, codigo: Int, cuerpo: ByteArray, tipo: String) {
        ex.responseHeaders.set("Content-Type", tipo)
        ex.sendResponseHeaders(codigo, cuerpo.size.toLong())
        ex.responseBody.write(cuerpo)
    }

    private fun datos(e: JsonElement) = JsonObject().apply { add("data", e) }

    private fun api(p: Peticion): Pair<Int, JsonElement> {
        val r = p.ruta
        val t = { e: JsonElement -> traducir(e, p.idioma) }
        if (p.metodo == "GET") when (r) {
            "configuration" -> return 200 to datos(t(configuracion))
            "news" -> return 200 to datos(t(noticias))
            "events" -> return 200 to datos(JsonObject().apply {
                add("events", t(eventos))
                addProperty("initial_date", LocalDate.now().toString())
            })
            "alerts" -> return 200 to datos(JsonArray().apply {
                avisos.forEach { a ->
                    val o = t(a).asJsonObject
                    o.add("category", categoriaAviso(a.asJsonObject.get("category").asInt, p))
                    add(o)
                }
            })
            "alerts/categories" -> return 200 to categoriasAvisosDe(p)
            "incidences/categories" -> return 200 to datos(t(categorias))
            "interest-data" -> return 200 to datos(t(datosInteres))
            "facilities" -> return 200 to datos(t(instalaciones))
            "postcards" -> return 200 to datos(t(postales))
            "plans" -> return 200 to datos(planesDe(p))
            "incidences" -> return 200 to datos(listaIncidencias(p))
            "incidences/nearby" -> return 200 to datos(cercanas(p))
        }
        if (p.metodo == "POST") {
            when (r) {
                "alerts/categories" -> return 200 to suscribirAvisos(p)
                "postcards/send" -> return 200 to enviarPostal(p)
                "incidences" -> return 201 to datos(nuevaIncidencia(p))
            }
            Regex("incidences/(\\d+)/subscription").matchEntire(r)?.let {
                return 200 to datos(suscribirIncidencia(it.groupValues[1].toInt(), p))
            }
        }
        throw ErrorHttp(404, "no such resource: ${p.metodo} /$r")
    }

    private fun cuerpo(p: Peticion): JsonObject =
        try {
            JsonParser().parse(p.cuerpo).asJsonObject
        } catch (e: Exception) {
            throw ErrorHttp(400, "the body is not a JSON object")
        }

    /** A non-blank string field of the body, else an error naming it. */
    private fun texto(o: JsonObject, campo: String): String {
        val v = o.get(campo)
        if (v == null || !v.isJsonPrimitive || v.asString.isBlank()) throw ErrorHttp(422, "$campo is required")
        return v.asString
    }

    // ---------------------------------------------------------------- alerts

    private fun suscrito(categoria: JsonObject, p: Peticion): Boolean =
        suscripcionesAvisos[p.dispositivo]?.get(categoria.get("id").asInt) ?: categoria.get("suscribed").asBoolean

    private fun categoriaAviso(id: Int, p: Peticion): JsonObject {
        val c = categoriasAvisos.map { it.asJsonObject }.first { it.get("id").asInt == id }
        return traducir(c, p.idioma).asJsonObject.apply { addProperty("suscribed", suscrito(c, p)) }
    }

    private fun categoriasAvisosDe(p: Peticion) =
        datos(JsonArray().apply { categoriasAvisos.forEach { add(categoriaAviso(it.asJsonObject.get("id").asInt, p)) } })

    private fun suscribirAvisos(p: Peticion): JsonObject {
        val cambios = cuerpo(p).get("categories")
        if (cambios == null || !cambios.isJsonArray || cambios.asJsonArray.size() == 0) throw ErrorHttp(422, "categories is required")
        val nuevas = HashMap<Int, Boolean>()
        for (c in cambios.asJsonArray) {
            val o = c.asJsonObject
            val id = o.get("id")?.asInt ?: throw ErrorHttp(422, "id is required")
            if (categoriasAvisos.none { it.asJsonObject.get("id").asInt == id }) throw ErrorHttp(404, "unknown alert category $id")
            nuevas[id] = o.get("suscribed")?.asBoolean ?: throw ErrorHttp(422, "suscribed is required")
        }
        suscripcionesAvisos.getOrPut(p.dispositivo) { HashMap() }.putAll(nuevas)
        return categoriasAvisosDe(p)
    }

    // ---------------------------------------------------------------- postcards, plans

    private fun enviarPostal(p: Peticion): JsonObject {
        val o = cuerpo(p)
        val id = o.get("id")?.takeIf { it.isJsonPrimitive }?.asInt ?: throw ErrorHttp(422, "id is required")
        if (postales.none { it.asJsonObject.get("id").asInt == id }) throw ErrorHttp(404, "unknown postcard $id")
        return datos(JsonObject().apply {
            addProperty("id", id)
            addProperty("sender", texto(o, "sender"))
            addProperty("recipient", texto(o, "recipient"))
            addProperty("message", texto(o, "message"))
        })
    }

    /** Plans with the action keys of their axes and action lists replaced by the actions. */
    private fun planesDe(p: Peticion): JsonObject {
        val todo = traducir(planes, p.idioma).asJsonObject
        val acciones = todo.getAsJsonObject("acciones")
        val resolver = { o: JsonObject ->
            o.add("actions", JsonArray().apply { o.getAsJsonArray("actions").forEach { add(acciones.get(it.asString)) } })
        }
        for (vigencia in listOf("vigent", "novigent")) for (plan in todo.getAsJsonArray(vigencia)) {
            resolver(plan.asJsonObject)
            plan.asJsonObject.getAsJsonArray("axis").forEach { resolver(it.asJsonObject) }
        }
        todo.remove("acciones")
        return todo
    }

    // ---------------------------------------------------------------- incidences

    private fun incidencia(id: Int) = incidencias.firstOrNull { it.get("id").asInt == id }

    private fun estado(i: JsonObject) = i.get("state").asInt

    /** The incidence as this device sees it in its language. */
    private fun vista(i: JsonObject, p: Peticion, conUnificada: Boolean = true): JsonObject {
        val o = traducir(i, p.idioma).asJsonObject
        o.remove("device")
        o.remove("subscribers")
        o.add("category", categorias.map { it.asJsonObject }
            .firstOrNull { it.get("id").asString == i.get("category").asString }
            ?.let { traducir(it, p.idioma) } ?: JsonNull.INSTANCE)
        o.addProperty("state_name", NOMBRES_ESTADO[p.idioma]!![estado(i) - 1])
        o.addProperty("user_suscribed", i.getAsJsonArray("subscribers").contains(JsonPrimitive(p.dispositivo)))
        val unificada = i.get("unified_with")?.takeIf { !it.isJsonNull }?.let { incidencia(it.asInt) }
        o.add("unified_with", if (unificada != null && conUnificada) vista(unificada, p, false) else JsonNull.INSTANCE)
        return o
    }

    private fun bandera(p: Peticion, nombre: String) = p.query[nombre]?.toBoolean() ?: false

    /**
     * mine keeps the incidences this device reported; in_progress (abierta, en proceso) and
     * resolved (resuelta, tramitada, rechazada, unificada) keep those states, both together or
     * neither keep all; sort: created or updated (newest first) or alphabetically (by title).
     */
    private fun listaIncidencias(p: Peticion): JsonArray {
        val mias = bandera(p, "mine")
        val enProceso = bandera(p, "in_progress")
        val resueltas = bandera(p, "resolved")
        var lista = incidencias.filter { !mias || it.get("device").asString == p.dispositivo }
        if (enProceso || resueltas) lista = lista.filter {
            (enProceso && estado(it) in EN_PROCESO) || (resueltas && estado(it) !in EN_PROCESO)
        }
        val vistas = lista.map { vista(it, p) }
        val ordenadas = when (val orden = p.query["sort"]) {
            "created" -> vistas.sortedByDescending { it.get("created_at").asString }
            "updated" -> vistas.sortedByDescending { it.get("updated_at").asString }
            "alphabetically" -> {
                val collator = Collator.getInstance(Locale(p.idioma)).apply { strength = Collator.PRIMARY }
                vistas.sortedWith { a, b -> collator.compare(a.get("title").asString, b.get("title").asString) }
            }
            else -> throw ErrorHttp(400, "unknown sort order: $orden")
        }
        return JsonArray().apply { ordenadas.forEach { add(it) } }
    }

    /** Incidences still in progress within RADIO_CERCANAS metres of the point, nearest first. */
    private fun cercanas(p: Peticion): JsonArray {
        val lat = p.query["latitude"]?.toDoubleOrNull() ?: throw ErrorHttp(400, "latitude is required")
        val lng = p.query["longitude"]?.toDoubleOrNull() ?: throw ErrorHttp(400, "longitude is required")
        val distancia = { i: JsonObject -> metros(lat, lng, i.get("latitude").asDouble, i.get("longitude").asDouble) }
        return JsonArray().apply {
            incidencias.filter { estado(it) in EN_PROCESO && distancia(it) <= RADIO_CERCANAS }
                .sortedBy(distancia).forEach { add(vista(it, p)) }
        }
    }

    /** Stores a new incidence (abierta) reported by this device, its images served from here. */
    private fun nuevaIncidencia(p: Peticion): JsonObject {
        val o = cuerpo(p)
        val titulo = texto(o, "title")
        val descripcion = texto(o, "description")
        val categoria = texto(o, "category")
        if (categorias.none { it.asJsonObject.get("id").asString == categoria }) throw ErrorHttp(422, "unknown category $categoria")
        val id = (incidencias.maxOfOrNull { it.get("id").asInt } ?: 0) + 1
        val ahora = iso(Instant.now())
        val imagenes = JsonArray()
        o.get("images")?.takeIf { it.isJsonArray }?.asJsonArray?.forEachIndexed { n, b64 ->
            val bytes = try {
                Base64.getMimeDecoder().decode(b64.asString)
            } catch (e: IllegalArgumentException) {
                throw ErrorHttp(422, "image ${n + 1} is not Base64")
            }
            val nombre = "incidences/$id-${n + 1}.jpg"
            imagenesSubidas[nombre] = bytes
            imagenes.add(JsonObject().apply {
                addProperty("alt", titulo)
                addProperty("url", "${url}images/$nombre")
            })
        }
        val nueva = JsonObject().apply {
            addProperty("id", id)
            addProperty("title", titulo)
            addProperty("description", descripcion)
            addProperty("category", categoria)
            addProperty("created_at", ahora)
            addProperty("updated_at", ahora)
            addProperty("state", ESTADO_ABIERTA)
            addProperty("latitude", o.get("latitude")?.asDouble ?: 0.0)
            addProperty("longitude", o.get("longitude")?.asDouble ?: 0.0)
            add("address", o.get("address") ?: JsonNull.INSTANCE)
            add("images", imagenes)
            add("updates", JsonArray().apply {
                add(JsonObject().apply { addProperty("status_id", ESTADO_ABIERTA); addProperty("date", ahora) })
            })
            addProperty("device", p.dispositivo)
            add("subscribers", JsonArray())
        }
        incidencias.add(nueva)
        return vista(nueva, p)
    }

    /** Subscribes this device to the incidence, or unsubscribes it if it already was. */
    private fun suscribirIncidencia(id: Int, p: Peticion): JsonObject {
        val i = incidencia(id) ?: throw ErrorHttp(404, "unknown incidence $id")
        val suscriptores = i.getAsJsonArray("subscribers")
        val yo = JsonPrimitive(p.dispositivo)
        if (!suscriptores.remove(yo)) suscriptores.add(yo)
        return vista(i, p)
    }

    // ---------------------------------------------------------------- directions

    /** Google Directions' answer shape: its route's overview polyline from the origin to the destination. */
    private fun direcciones(p: Peticion): JsonObject {
        // origin and destination must each be two numbers separated by a comma, otherwise the
        // answer is HTTP 400 with an error object. Any key or other query parameter is ignored
        // here. Google's Directions service also accepts addresses there, and it refuses requests
        // that lack a valid key.
        val punto = { nombre: String ->
            val v = p.query[nombre]?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
            if (v == null || v.size != 2) throw ErrorHttp(400, "$nombre must be latitude,longitude")
            v[0] to v[1]
        }
        val origen = punto("origin")
        val destino = punto("destination")
        // The answer is one route whose overview polyline is the straight segment from origin to
        // destination, with no status, legs or steps. Google's Directions service returns a status
        // field and routes that follow the roads, with legs and steps.
        return JsonObject().apply {
            add("routes", JsonArray().apply {
                add(JsonObject().apply {
                    add("overview_polyline", JsonObject().apply { addProperty("points", Polilinea.codificar(listOf(origen, destino))) })
                })
            })
        }
    }

    companion object {
        private const val ESTADO_ABIERTA = 1
        private val EN_PROCESO = setOf(1, 2)
        private const val RADIO_CERCANAS = 500.0
        private val NOMBRES_ESTADO = mapOf(
            "es" to listOf("Abierta", "En proceso", "Rechazada", "Resuelta", "Unificada", "Tramitada"),
            "eu" to listOf("Irekita", "Prozesuan", "Baztertuta", "Konponduta", "Bateratuta", "Izapidetuta")
        )
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)

        /** A small solid PNG, served for every seed image. */
        private val PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAYAAABXAvmHAAAARElEQVR42u3PQREAAAQAMM1EE000Kvi622MBFlk9n4WAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAwNUCOWNdS9OORHcAAAAASUVORK5CYII="
        )

        private fun iso(instante: Instant) = ISO.format(instante)

        /** Copy of the JSON with each {"es": …, "eu": …} text replaced by the one in [idioma]. */
        private fun traducir(e: JsonElement, idioma: String): JsonElement = when {
            e.isJsonObject && e.asJsonObject.keySet() == setOf("es", "eu") -> e.asJsonObject.get(idioma)
            e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, traducir(v, idioma)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(traducir(it, idioma)) } }
            else -> e
        }

        /** Great-circle distance in metres. */
        private fun metros(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val r = Math.toRadians(1.0)
            val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
            return 2 * 6371000.0 * asin(sqrt(h))
        }
    }
}
