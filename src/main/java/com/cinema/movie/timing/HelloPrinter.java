/*
 * Gathers independent helpers with no shared state: static Hello printers, Date snapshots, empty
 * ten-pass loops, always-failing methods and clock-direction checks. None calls another, and only
 * the checks and printers produce output.
 */
package com.cinema.movie.timing;

import java.util.Date;

public class HelloPrinter {

    /**
     * A static method with a main-like parameter; args is ignored and the only effect is one Hello
     * line on standard output.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Captures the current time when the Date is constructed, so the value reflects this call
     * rather than any earlier one.
     */
    Date currentDate1() {
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter is local and the body is empty, so the method leaves no state behind.
     */
    void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    /**
     * Every call ends in a RuntimeException wrapping a checked Exception with message "Failed";
     * there is no path that returns.
     */
    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void runEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void runEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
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

    /**
     * Three outcomes, picked in order: backward if the first new reading is under before, still if
     * a later reading equals it, else forward; when the first new reading equals before but the
     * next one has advanced, the forward message prints.
     */
    void checkTimeDirection14() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    void runEmptyLoop17() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure19() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }
}
