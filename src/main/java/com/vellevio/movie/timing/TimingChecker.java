/*
 * Plain class with no fields, holding the same kinds of independent helpers: clock-direction
 * checks that print a line, methods that throw a RuntimeException wrapping a checked Exception,
 * getters returning new Date objects, static print methods and empty counting loops. Nothing is
 * shared between calls, so instances need no setup and methods may be called in any order.
 */
package com.vellevio.movie.timing;

import java.util.Date;

public class TimingChecker {
    /**
     * Compares later clock readings with start; because the second comparison reads the clock
     * again, both tests may see different times. Example: start 500, next read 501, so the forward
     * message prints without checking equality.
     */
    void checkTimeProgress() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeProgressAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read; the only effect is one "Hello" line on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeProgressThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so control always reaches the catch, which converts the checked
     * exception into a RuntimeException carrying it as the cause.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each call for the current time at millisecond precision.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void checkTimeProgressFourth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateAgain() {
        return new Date();
    }

    Date getCurrentDateSecond() {
        return new Date();
    }

    Date getCurrentDateFourth() {
        return new Date();
    }

    void throwWrappedErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateFifth() {
        return new Date();
    }

    Date getCurrentDateSixth() {
        return new Date();
    }

    public static void printHelloMore(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9; it returns without changing any state.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
