/*
 * Provides stateless helpers that read the clock or print fixed text: several methods return a new
 * Date, others always throw a wrapped exception, static methods print Hello, and one method
 * compares clock readings; there are no fields, so calls can happen in any order.
 */
package com.cinema.movie.timing;

import java.util.Date;

public class DateProvider {

    /**
     * Get the current date and time.
     */
    Date currentDate0() {
        // The no-argument Date constructor records the current time in milliseconds since the
        // epoch, and a new instance per call keeps callers from sharing a mutable object.
        return new Date();
    }

    Date currentDate1() {
        return new Date();
    }

    /**
     * The try block cannot complete, so the catch always runs and converts the checked Exception
     * into an unchecked RuntimeException that leaves this method.
     */
    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another date snapshot helper.
     */
    Date currentDate3() {
        return new Date();
    }

    /**
     * Static, so it runs without an instance; the args array is not used.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another date snapshot helper.
     */
    Date currentDate5() {
        return new Date();
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Emit a timing diagnostic via system clock checks.
     */
    void checkTimeDirection12() {
        // before is the baseline; each later comparison calls currentTimeMillis again rather than
        // storing one second reading.
        long before = System.currentTimeMillis();
        // Lower than before only when the wall clock has been moved back, since currentTimeMillis
        // follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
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

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another date snapshot helper.
     */
    Date currentDate19() {
        return new Date();
    }

    /**
     * Another date snapshot helper.
     */
    Date currentDate20() {
        return new Date();
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }
}
