/*
 * Contains independent, stateless methods of five shapes: Date snapshots, failures that rethrow a
 * checked exception as unchecked, static greeting printers, ten-pass empty loops and
 * clock-direction checks that print one of three messages. Nothing is stored between calls and no
 * method depends on another having run.
 */
package com.cinema.movie.timing;

import java.util.Date;

public class FailureSimulator {

    /**
     * Each call allocates a new Date for the instant of the call, so two results may differ by the
     * milliseconds between calls.
     */
    Date currentDate0() {
        return new Date();
    }

    /**
     * Worked case: before = 1000, the next reading of 1000 fails the less-than test, then a third
     * reading of 1001 fails the equality test, so the forward message prints.
     */
    void checkTimeDirection1() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception so it can leave a method without a throws clause; a caller
     * catching RuntimeException sees the original as getCause().
     */
    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable is local and the body is empty, so after ten passes nothing observable has
     * changed.
     */
    void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    /**
     * Prints Hello to standard output and returns; the args parameter is ignored.
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void runEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    /**
     * Like currentDate0, returns a fresh Date of the current time.
     */
    Date currentDate8() {
        return new Date();
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        return new Date();
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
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

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection18() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate20() {
        return new Date();
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }
}
