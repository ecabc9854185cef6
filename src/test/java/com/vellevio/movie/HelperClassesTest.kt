/*
 * Loads a fixed list of helper classes by name and calls them through reflection. It invokes every
 * declared method that takes no arguments, plus each static method that takes only a String array,
 * and captures System.out to judge each call. Activities are only created, not set up, so their
 * onCreate never runs. A call that throws must wrap a cause whose message is "Failed". A call that
 * returns must match a known shape by method name or return type, or the test fails. The real
 * System.out is restored in finally.
 */
package com.vellevio.movie

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HelperClassesTest {
    /**
     * Each pair maps a package to space-separated simple names. flatMap turns them into Class
     * objects when the test instance is built, so a missing class fails before any method runs.
     */
    private val classes = listOf(
        "com.cinema.movie.timing" to "ClockDiagnostics ClockReporter DateProvider FailureSimulator GreetingService HelloPrinter IdleTimer TimeProbe",
        "com.movie.timing" to "DateHelper ErrorDemo ExceptionSamples GreetingPrinter LoopCounter TimeChecker TimingActivity",
        "com.app.movie.misc" to "ClockUtils DateProbe MixedProbe MainActivity SecondActivity ThirdActivity",
        "com.vellevio.movie.timing" to "TimingChecker TimingHelper TimingUtils TimingActivity",
        "com.vellevio.movie.diagnostics" to "ClockProbe ClockReporter FailureRelay GreetingCards GreetingPrinter StaticLayoutActivity",
    ).flatMap { (pkg, names) -> names.split(" ").map { Class.forName("$pkg.$it") } }
    /**
     * These are the only lines a clock-comparison method may print.
     */
    private val directions = setOf("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")

    @Test
    fun greetingsClockChecksDatesAndFailuresBehave() {
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            for (type in classes) {
                @Suppress("UNCHECKED_CAST")
                val target: Any = if (Activity::class.java.isAssignableFrom(type))
                    Robolectric.buildActivity(type as Class<Activity>).get()
                else type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
                for (method in type.declaredMethods) {
                    // greeting marks a static method taking only String[], which is invoked with
                    // an empty array instead of an instance.
                    val greeting = Modifier.isStatic(method.modifiers) && method.parameterTypes.contentEquals(arrayOf(Array<String>::class.java))
                    // Synthetic methods, onCreate, and any other method with parameters are
                    // skipped.
                    if (method.isSynthetic || method.name == "onCreate" || (!greeting && method.parameterCount > 0)) continue
                    method.isAccessible = true
                    // Resetting the buffer before each call means printed reflects only that call.
                    out.reset()
                    val name = "${type.name}.${method.name}"
                    val result = try {
                        if (greeting) method.invoke(null, arrayOf<String>()) else method.invoke(target)
                    } catch (e: InvocationTargetException) {
                        // Reflection wraps whatever the method throws in
                        // InvocationTargetException. The inner exception must be a
                        // RuntimeException whose cause carries the message "Failed".
                        assertTrue(name, e.targetException is RuntimeException && e.targetException.cause?.message == "Failed")
                        continue
                    }
                    // Empty lines are dropped, so trailing newlines do not count as output.
                    val printed = out.toString("UTF-8").lines().filter { it.isNotEmpty() }
                    when {
                        greeting -> assertEquals(name, listOf("Hello"), printed)
                        method.returnType == Date::class.java -> {
                            assertTrue(name, Math.abs((result as Date).time - System.currentTimeMillis()) < 60_000)
                            // A second call must return a different Date object, not a cached one.
                            assertNotSame(name, result, method.invoke(target))
                        }
                        Regex("Clock|Time(Direction|Flow|Progress)").containsMatchIn(method.name) ->
                            assertTrue(name, printed.size == 1 && printed[0] in directions)
                        // Methods named for loops or counting must print nothing at all.
                        Regex("Loop|countToTen|TenTimes").containsMatchIn(method.name) -> assertEquals(name, listOf<String>(), printed)
                        else -> throw AssertionError("$name returned instead of failing")
                    }
                }
            }
        } finally {
            System.setOut(console)
        }
    }
}
