/*
 * Exposes stateless helpers with no fields: Date snapshot methods, static Hello printers,
 * clock-direction checks, methods that always throw and a single empty ten-step loop. Each method
 * stands alone, so any can be called at any time without setup.
 */
package com.cinema.movie.timing;

import java.util.Date;

public class TimeProbe {

    /**
     * Returns a new Date representing the instant of the call; currentDate3, currentDate11,
     * currentDate17 and currentDate20 do the same.
     */
    Date currentDate0() {
        return new Date();
    }

    /**
     * Prints Hello; args is not read, so it may be null.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Example trace: before = 2000, the first reading 2000 is not less, the second reading 2000
     * equals before, so the still message prints; with a second reading of 2001 the forward
     * message prints instead.
     */
    void checkTimeDirection4() {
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
     * Cannot return normally: the try throws unconditionally, and the catch rethrows the exception
     * wrapped in a RuntimeException.
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Runs ten empty passes with a local counter and leaves no trace.
     */
    void runEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    Date currentDate11() {
        return new Date();
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers that need the original exception must unwrap it with getCause(), because only the
     * RuntimeException leaves this method.
     */
    void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes two clock reads when the backward case holds and three otherwise, comparing each new
     * read with before.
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

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate17() {
        return new Date();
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
