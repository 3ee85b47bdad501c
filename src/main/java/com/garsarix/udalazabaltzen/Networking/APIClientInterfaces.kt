/*
 * Declares one callback type per download that APIClient makes, each with a single onFetched
 * taking a Retrofit Response whose body is the matching model's root wrapper: RootObject for one
 * object, RootArray for a list. An implementer checks both arguments. A non-null Response can
 * still be an HTTP error, with isSuccessful false and a null body, so only a non-null Throwable
 * marks a call that got no response.
 */
package com.garsarix.udalazabaltzen.Networking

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
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Respuestas de APIClient. Cada llamada devuelve en el hilo principal la respuesta del servidor
 * (con error null), o null y el error cuando no hubo respuesta.
 */
interface APIClientInterfaces {
    interface _Configuration {
        fun onFetched(response: Response<RealmHomeElement.RootObject>?, error: Throwable?)
    }

    interface _Noticias {
        fun onFetched(response: Response<Noticia.RootArray>?, error: Throwable?)
    }

    interface _Eventos {
        fun onFetched(response: Response<Event.RootObject>?, error: Throwable?)
    }

    interface _Avisos {
        fun onFetched(response: Response<Alert.RootArray>?, error: Throwable?)
    }

    interface _AlertCategories {
        fun onFetched(response: Response<AlertCategory.RootArray>?, error: Throwable?)
    }

    interface _Categorias {
        fun onFetched(response: Response<Category.RootArray>?, error: Throwable?)
    }

    interface _DatosInteres {
        fun onFetched(response: Response<DatoInteres.RootArray>?, error: Throwable?)
    }

    interface _Instalaciones {
        fun onFetched(response: Response<Facility.RootArray>?, error: Throwable?)
    }

    interface _Postales {
        fun onFetched(response: Response<Postcard.RootArray>?, error: Throwable?)
    }

    interface _ResponseBody {
        /**
         * The raw OkHttp body is passed through unparsed, so reading it is left to the
         * implementer.
         */
        fun onFetched(response: Response<ResponseBody>?, error: Throwable?)
    }

    interface _RendicionCuentas {
        /**
         * Unlike the others, the body type itself is nullable here, so even a successful response
         * may carry a null root object.
         */
        fun onFetched(response: Response<RendicionCuentasModel.RootObject?>?, error: Throwable?)
    }

    /**
     * _Incidence receives a single incidence root object and _Incidences an array of them; choose
     * by whether the call answers with one or many.
     */
    interface _Incidence {
        fun onFetched(response: Response<Incidence.RootObject>?, error: Throwable?)
    }

    interface _Incidences {
        fun onFetched(response: Response<Incidence.RootArray>?, error: Throwable?)
    }
}
