/*
 * Supplies stateless helpers of five kinds: clock-direction checks that print a message, methods
 * returning a new Date, static Hello printers, ten-pass loops with empty bodies and methods that
 * always fail with a wrapped exception. There are no fields, so instances are interchangeable and
 * calls need no particular order.
 */
package com.cinema.movie.timing;

import java.util.Date;

public class IdleTimer {

    /**
     * Reads System.currentTimeMillis once into before and again for each comparison, comparing
     * wall-clock milliseconds.
     */
    void checkTimeDirection0() {
        long before = System.currentTimeMillis();
        // Reached only if the clock moved back between readings, which can happen when the system
        // time is reset.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the reading for this comparison lies in the same millisecond as before,
            // for example before = 5000 and a reading of 5000.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the reading taken for the equality test differs from before.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a distinct Date set to the current time, so changing one result does not
     * affect another.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Static, needs no instance, and prints Hello regardless of args.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection3() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Converts a checked Exception into an unchecked RuntimeException carrying it as cause, so the
     * method signature needs no throws clause.
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 9 and returns; the loop has no body and no effect.
     */
    void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    Date currentDate7() {
        return new Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection9() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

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

    void runEmptyLoop13() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void runEmptyLoop14() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void checkTimeDirection15() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure17() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop18() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    void runEmptyLoop21() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }
}
