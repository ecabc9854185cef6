/*
 * Offers stateless helpers with no shared state and no calls between them: Date snapshot methods,
 * methods that always throw a wrapped checked exception, static Hello printers, empty ten-step
 * loops and two identical clock-direction checks.
 */
package com.cinema.movie.timing;

import java.util.Date;

public class ClockReporter {

    /**
     * Loops exactly ten times (i = 0 to 9) without side effects.
     */
    void runEmptyLoop0() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    /**
     * Returns a new Date holding the time of this call; currentDate3, currentDate7, currentDate16
     * and currentDate18 behave the same.
     */
    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Always ends with a RuntimeException whose cause is an Exception carrying "Failed", so code
     * after a call in the same block never runs.
     */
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

    void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Writes Hello and a line separator to System.out; args is never read, so null or empty arrays
     * are accepted.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void runEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    /**
     * Prints one of three messages: backward if the first comparison sees a reading under before,
     * still if a further reading equals it, otherwise forward; two calls within the same
     * millisecond hit the still case.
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

    void runEmptyLoop14() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    void runEmptyLoop15() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    Date currentDate16() {
        return new Date();
    }

    void runEmptyLoop17() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    Date currentDate18() {
        return new Date();
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection21() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
