package com.movie.timing;

import java.util.Date;

/**
 * Utility class for checking and comparing system times
 */
public class GreetingPrinter {

	/**
	 * A fresh Date is created per call.
	 */
	Date createDateSpot() {
    	// Creating a date object
		return new Date();
	}

	/**
     * Prints a fixed greeting
     */
    public static void printHeadline(final String[] args) {
        System.out.println("Hello");
    }

	/**
     * Prints a fixed greeting
     */
    public static void printSlogan(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * This always throws, wrapping the checked Exception so that no throws declaration is needed.
	 */
	void throwWrappedFizzle() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Baseline first. The later conditions each take their own reading, so branch selection can
	 * mix values.
	 */
	void reportClockFlow() {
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
	 * This has the same unconditional wrapped throw as throwWrappedFizzle.
	 */
	void throwWrappedSlump() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedRuin() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedStumble() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedSetback() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateOrigin() {
    	// Current date/time
		return new Date();
	}

	/**
     * Prints a fixed greeting
     */
    public static void printCaption(final String[] args) {
        System.out.println("Hello");
    }

	/**
     * Prints a fixed greeting
     */
    public static void printHiThere(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Same three-way report; the outcome is not deterministic.
	 */
	void reportClockSpin() {
    	// Find out current time
		final long time = System.currentTimeMillis();

		// Find out time again to see if it's changed
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same as reportClockSpin.
	 */
	void reportClockSwing() {
    	// Find out current time
		final long time = System.currentTimeMillis();

		// Find out time again to see if it's changed
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printRibbon(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Each call returns a distinct Date.
	 */
	Date createDateSource() {
    	// Instantiate for getting current time
		return new Date();
	}

	/**
     * Prints a fixed greeting
     */
    public static void printBadge(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * The ten empty iterations change no state.
	 */
	void spinLoopTwenty() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopTwentyTwo() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

}
