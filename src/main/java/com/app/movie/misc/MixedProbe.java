/*
 * Collects independent helpers with no fields: Date factories, static greeting printers, clock
 * checks that compare fresh currentTimeMillis readings against a saved start, methods that convert
 * a checked exception into an unchecked one and rethrow it, and empty ten-step loops. None calls
 * another.
 */
package com.app.movie.misc;

import java.util.Date;

public class MixedProbe {

    Date currentDate1()
    {
        // A new Date per call, holding the millisecond of construction; two back-to-back calls can
        // hold equal times yet are different objects.
        return new Date();
    }

    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate2()
    {
        return new Date();
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClock1() {

        // Example: start=5000; if the first comparison reads 4990 after a clock reset, the
        // travelling message prints; reads of 5000 then 5000 give stood still; 5000 then 5002 give
        // moving forward.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate3()
    {
        return new Date();
    }

    Date currentDate4()
    {
        return new Date();
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClock2() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException1()
    {
        try
        {
            // Thrown and caught at once so the catch block always runs; the Exception carries the
            // message Failed.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The wrapper's message becomes java.lang.Exception: Failed via
            // RuntimeException(Throwable), and the method never completes normally.
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5()
    {
        return new Date();
    }

    Date currentDate6()
    {
        return new Date();
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    void failWithException2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args)
    {
        // Ignores args; each call writes Hello and a line separator to System.out.
        System.out.println("Hello");
    }

    void loopTenTimes1()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes2()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes3()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes4()
    {
        // Ten iterations for i from 0 to 9 with nothing in the body; i is scoped to the loop.
        for (int i = 0; i < 10; i++)
        {

        }
    }

}
