package com.vellevio.movie

import android.os.Looper
import com.vellevio.movie.ad.AdNet
import com.vellevio.movie.ad.AdSdk
import com.vellevio.movie.model.DatabaseHelp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers
import java.io.IOException

/** Brings up the stand-in servers and switches their ads on or off, as a fresh app would see. */
fun servers(adsOn: Boolean = false) {
    StubServers.start()
    // Clears the cached ad info and, by reflection, the AdSdk singleton, so the next getInstance
    // reads the property just set.
    AdNet.gdInfo = null
    System.setProperty("stubs.ads", if (adsOn) "on" else "off")
    AdSdk::class.java.getDeclaredField("adSdk").apply { isAccessible = true }.set(null, null)
    // Called for its side effect of creating the fresh instance now, under the new property.
    AdSdk.getInstance().isAdOpen
    // With ads on, waits until the instance reports ads open, for up to 8 seconds.
    if (adsOn) idleUntil { AdSdk.getInstance().isAdOpen }
}

/** Runs the main looper until [done] holds, while the background threads answer. */
fun idleUntil(millis: Long = 8000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        // Throws IllegalStateException "timed out" once the time is up.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // Gives the background threads real time to answer between runs of the looper.
        Thread.sleep(20)
    }
}

/**
 * Runs [block] as if the network were down (every RxHttp request fails with an IOException) and
 * the main looper for half a second after; answers the errors that reached RxJava's global
 * handler, where the app would crash.
 */
fun offline(block: () -> Unit): List<Throwable> {
    val unhandled = mutableListOf<Throwable>()
    RxJavaPlugins.setErrorHandler { unhandled.add(it) }
    RxJavaPlugins.setOnObservableAssembly {
        // Every ObservableFromCallable is swapped for an error at assembly, which makes each
        // request fail. All other observables pass through unchanged.
        if (it is ObservableFromCallable<*>) Observable.error<Any>(IOException("offline")) else it
    }
    try {
        block()
        // The condition never holds, so this always times out after 500 ms; runCatching swallows
        // that, leaving only the looper run.
        runCatching { idleUntil(500) { false } }
    } finally {
        // In finally, so the hooks and the error handler never leak into other tests, even when
        // block throws.
        RxJavaPlugins.reset()
    }
    return unhandled
}

/** The app keeps one database helper for the process; each test's app gets a new one. */
fun newDatabase() =
    DatabaseHelp::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
