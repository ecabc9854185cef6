/*
 * Holds stateless helpers that share no fields and never call each other: methods that always fail
 * by rethrowing a checked exception as a RuntimeException, methods returning a fresh Date, static
 * greeting printers, ten-pass loops with empty bodies, and one clock check that prints which way
 * time moved between readings.
 */
package com.cinema.movie.timing;

import java.util.Date;

public class ClockDiagnostics {

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and find the "Failed" message on
     * getCause().
     */
    void throwFailure0() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the current millisecond clock, so callers get separate
     * objects they can modify independently.
     */
    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints Hello; it is not a JVM entry point because the launcher only looks
     * for a method named main.
     */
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

    /**
     * Runs i through 0 to 9 and returns with no effect.
     */
    void runEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void runEmptyLoop11() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        return new Date();
    }

    void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality test takes a third clock reading, so a second reading equal to before can still
     * lead to the forward message; a reading below before only appears if the system clock is set
     * back.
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

    void runEmptyLoop17() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void throwFailure18() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop19() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void runEmptyLoop20() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void runEmptyLoop21() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }
}
