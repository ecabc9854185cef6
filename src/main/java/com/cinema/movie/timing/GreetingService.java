/*
 * Mixes static methods that print Hello with instance methods that loop ten times doing nothing,
 * throw a wrapped exception, return a Date of the current time, or report clock direction. The
 * class has no fields, so every instance method behaves the same on any instance and calls may
 * come in any order.
 */
package com.cinema.movie.timing;

import java.util.Date;

public class GreetingService {

    /**
     * Simple static method to print a greeting.
     */
    public static void sayHello0(String[] args) {
        // println appends the platform line separator, and args is never read, so any array or
        // null works.
        System.out.println("Hello");
    }

    /**
     * Iterates with i from 0 up to 9, ten passes in all, and then returns.
     */
    void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reaching the catch is certain because the try body only throws; the rethrow keeps "Failed"
     * reachable through getCause().getMessage().
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    /**
     * Case order matters: the backward test runs first, then the equality test on a fresh reading,
     * then the forward case takes everything else.
     */
    void checkTimeDirection11() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runEmptyLoop12() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of this call, separate from any earlier result.
     */
    Date currentDate14() {
        return new Date();
    }

    void runEmptyLoop15() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    /**
     * Same logic as checkTimeDirection11; each run makes two or three clock reads, since the
     * equality test is skipped when the first test holds.
     */
    void checkTimeDirection16() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate18() {
        return new Date();
    }

    void runEmptyLoop19() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void checkTimeDirection20() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runEmptyLoop21() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }
}
