package com.garsarix.udalazabaltzen

import android.os.Looper
import com.garsarix.udalazabaltzen.backend.Backend
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in on a free port for each test and points the app at it (system
 * properties udalazabaltzen.server and udalazabaltzen.directions); stops it afterwards.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    val url: String get() = backend.url

    override fun before() {
        // Port 0 lets the system choose a free port, and url reflects the port actually bound.
        backend = Backend(0).start()
        System.setProperty("udalazabaltzen.server", backend.url)
        System.setProperty("udalazabaltzen.directions", backend.url)
    }

    override fun after() {
        // Cleared so a later test never reaches a server that has been stopped.
        System.clearProperty("udalazabaltzen.server")
        System.clearProperty("udalazabaltzen.directions")
        backend.stop()
    }

    /**
     * Runs the main looper (where the network callbacks arrive) until [condicion] holds; fails the
     * test after [timeoutMs].
     */
    fun esperar(timeoutMs: Long = 5000, condicion: () -> Boolean) {
        val limite = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Network callbacks are posted to the main looper, so each round runs it before
            // testing the condition.
            shadowOf(Looper.getMainLooper()).idle()
            if (condicion()) return
            // The condition is tested before the deadline, so one already true passes even after a
            // slow idle.
            if (System.currentTimeMillis() > limite) fail("condition not met within $timeoutMs ms")
            Thread.sleep(10)
        }
    }
}
