/*
 * Groups independent probes with no fields: clock checks that print a verdict after comparing
 * repeated currentTimeMillis readings, Date factories, greeting printers, ten-step empty loops,
 * and methods that end by throwing an unchecked exception. No method depends on another or on call
 * order.
 */
package com.app.movie.misc;

import java.util.Date;

public class DateProbe {

    void checkClock1() {

        // Captured once; the two comparisons below each take a fresh reading against it, so the
        // branch reflects two separate moments rather than one sample.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1()
    {
        return new Date();
    }

    void failWithException1()
    {
        try
        {
            // The checked Exception is thrown and caught in the same method, so the method needs
            // no throws clause; callers see a RuntimeException whose getCause() carries the
            // message Failed.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // RuntimeException(Throwable) sets its own message to the cause's toString(), here
            // java.lang.Exception: Failed, and this line is reached on every call, so the method
            // never returns normally.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and reads no argument, so it can be called with null or an empty array alike.
     */
    public static void sayHello1(String[] args)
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

    public static void sayHello2(String[] args)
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

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate2()
    {
        // Each call allocates a fresh Date set to the current time; callers that mutate it affect
        // no other caller.
        return new Date();
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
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

    Date currentDate3()
    {
        return new Date();
    }

    void checkClock5() {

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
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes5()
    {
        // The loop condition is checked eleven times and the body runs ten times, for i from 0 to
        // 9; nothing inside the body changes state.
        for (int i = 0; i < 10; i++)
        {

        }
    }
}
