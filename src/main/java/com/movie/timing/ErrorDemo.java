package com.movie.timing;

import java.util.Date;

/**
 * Utility class for checking and comparing system times
 */
public class ErrorDemo {

	/**
	 * This always throws; the inner Exception is reachable via getCause().
	 */
	void throwWrappedNook() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The baseline is read once, and each condition reads the clock again, so up to three readings
	 * are taken per call.
	 */
	void reportClockPhase() {
		// First get current system time
		final long time = System.currentTimeMillis();

		// Now do the check again to see if time has moved
		if (System.currentTimeMillis() < time) {
			// time goes backwards, meaning the system clock was somehow
			// changed
			// to a time in the past...
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// if time hasn't moved at all, then it's stood still
			System.out.println("Time stood still!");
		} else {
			// otherwise time is still moving forward
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printSmile(final String[] args) {
        System.out.println("Hello");
    }

	/**
     * Prints a fixed greeting
     */
    public static void printWave(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Same logic as reportClockPhase.
	 */
	void reportClockPace() {
		// First get current system time
		final long time = System.currentTimeMillis();

		// Now do the check again to see if time has moved
		if (System.currentTimeMillis() < time) {
			// time goes backwards, meaning the system clock was somehow
			// changed
			// to a time in the past...
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// if time hasn't moved at all, then it's stood still
			System.out.println("Time stood still!");
		} else {
			// otherwise time is still moving forward
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same logic as reportClockPhase; one line is printed.
	 */
	void reportClockStep() {
		// First get current system time
		final long time = System.currentTimeMillis();

		// Now do the check again to see if time has moved
		if (System.currentTimeMillis() < time) {
			// time goes backwards, meaning the system clock was somehow
			// changed
			// to a time in the past...
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// if time hasn't moved at all, then it's stood still
			System.out.println("Time stood still!");
		} else {
			// otherwise time is still moving forward
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same three-way check, with separate readings per condition.
	 */
	void reportClockRate() {
    	// Get starting time
		final long time = System.currentTimeMillis();

		// Check if it's changed
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * This never returns normally.
	 */
	void throwWrappedDown() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printFarewell(final String[] args) {
        System.out.println("Hello");
    }

	/**
     * Prints a fixed greeting
     */
    public static void printCheers(final String[] args) {
        System.out.println("Hello");
    }

	/**
     * Prints a fixed greeting
     */
    public static void printBye(final String[] args) {
        System.out.println("Hello");
    }

	/**
     * Prints a fixed greeting
     */
    public static void printHowdy(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * A new Date is stamped at construction on each call.
	 */
	Date createDateDawn() {
    	// Get current date time
		return new Date();
	}

	/**
     * Prints a fixed greeting
     */
    public static void printHeyThere(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * This always throws a RuntimeException with the cause message "Failed".
	 */
	void throwWrappedClash() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printEnding(final String[] args) {
        System.out.println("Hello");
    }

	void throwWrappedRelapse() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This has a fixed ten iterations and no side effects.
	 */
	void spinLoopAlpha() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopBeta() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopGamma() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopDelta() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopEpsilon() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

}
