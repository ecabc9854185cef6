/*
 * Holds standalone helpers that share no state: static methods that print a greeting, instance
 * methods that compare wall-clock readings and print which way time moved, methods that return a
 * fresh Date, and fixed ten-step loops with empty bodies. None of the methods calls another, so
 * they can be invoked in any order.
 */
package com.app.movie.misc;

import java.util.Date;

public class ClockUtils {

    /**
     * Ignores args entirely, including null, and writes Hello with a line separator to standard
     * output.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClock1() {

        // Wall-clock reading in milliseconds since the epoch; because the system clock can be
        // reset, later readings are not guaranteed to be larger.
        long start = System.currentTimeMillis();

        // Only a backward clock adjustment between the two readings can take this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The else-if reads the clock again, so this prints only when that third reading still
            // equals start; e.g. start=1000, first check reads 1000, second reads 1001, and the
            // method falls through to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    Date currentDate1()
    {
        // A new Date is built on every call, holding the millisecond at which it was constructed,
        // so two calls give distinct objects.
        return new Date();
    }

    Date currentDate2()
    {
        return new Date();
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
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

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate3()
    {
        return new Date();
    }

    void checkClock6() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4()
    {
        return new Date();
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate5()
    {
        return new Date();
    }

    void loopTenTimes1()
    {
        // i runs 0 through 9, ten passes; with an empty body the method only spends those
        // iterations and leaves no state behind.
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
        for (int i = 0; i < 10; i++)
        {

        }
    }

}
