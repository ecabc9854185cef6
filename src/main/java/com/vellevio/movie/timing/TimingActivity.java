/*
 * Android screen that inflates one layout on creation, plus helpers that share no state: date
 * getters return a fresh Date per call, wrapped-error methods rethrow a checked exception as an
 * unchecked one, clock checks print which way System.currentTimeMillis moved between reads, and
 * static methods print a fixed line. No helper calls another, so each can be used alone and in any
 * order.
 */
package com.vellevio.movie.timing;

import android.app.Activity;
import android.os.Bundle;

import com.vellevio.movie.R;

import java.util.Date;

public class TimingActivity extends Activity {
    /**
     * super.onCreate must run first because Activity throws if a subclass skips it; the layout is
     * set afterwards so its views exist for later lifecycle steps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vellevio_com_vellevio_movie_yjzqrl11_activity_zslnxf5);
    }

    /**
     * Each call allocates a separate Date for the current wall-clock millisecond, so a caller may
     * mutate it without affecting other results.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getCurrentDateAgain() {
        return new Date();
    }

    Date getCurrentDateThird() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception "Failed" is caught at once and rethrown as a
     * RuntimeException whose getCause() is that exception, so callers need no throws clause.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateFourth() {
        return new Date();
    }

    /**
     * start holds the first reading, and each comparison takes a new one, so the equality test
     * sees a third reading. With start 1000, a second read of 1000 and a third of 1000, it prints
     * "Time stood still!"; if the third is 1001, it prints the forward message. The first branch
     * runs only if the wall clock is set back between reads.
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

    Date getCurrentDateFifth() {
        return new Date();
    }

    Date getCurrentDateSixth() {
        return new Date();
    }

    void throwWrappedErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateSeventh() {
        return new Date();
    }

    /**
     * Static and ignores args, including null, so it prints "Hello" whatever is passed.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMore(String[] args) {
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

    void checkTimeProgressFifth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeProgressSixth() {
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
     * i runs 0 through 9 with an empty body, so the method has no observable effect.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
