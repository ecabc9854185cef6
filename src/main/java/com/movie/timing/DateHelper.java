package com.movie.timing;

import java.util.Date;

/**
 * Utility class for checking and comparing system times
 */
public class DateHelper {

	/**
	 * This returns a new Date on every call, and nothing is cached.
	 */
	Date createDateFlash() {
		return new Date();
	}

	/**
	 * The first reading is kept in time. Each following test reads the clock again, so the
	 * branches do not all compare the same pair of values.
	 */
	void reportClockBeat() {
    	// Read the current time
		final long time = System.currentTimeMillis();

		// Compare with current time to detect changes
		if (System.currentTimeMillis() < time) {
			// The clock can read earlier than the first sample only if the wall clock is adjusted
			// backward.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// With millisecond resolution, two close reads are often equal, so this line is a
			// common outcome.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printSalutation(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Same behaviour as reportClockBeat, and it prints exactly one line.
	 */
	void reportClockPulse() {
    	// Read the current time
		final long time = System.currentTimeMillis();

		// Compare with current time to detect changes
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same three-way check; the result is timing dependent and not repeatable.
	 */
	void reportClockFlare() {
    	// Read the current time
		final long time = System.currentTimeMillis();

		// Compare with current time to detect changes
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDateBeacon() {
    	// Creating a date object
		return new Date();
	}

	/**
     * Prints a fixed greeting
     */
    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * This never returns normally. The wrapped Exception is preserved as the cause.
	 */
	void throwWrappedMistake() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateSignal() {
    	// Instantiate for getting current time
		return new Date();
	}

	/**
	 * Same clock comparison as reportClockBeat.
	 */
	void reportClockRhythm() {
    	// Read the current time
		final long time = System.currentTimeMillis();

		// Compare with current time to detect changes
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * This always throws the unchecked wrapper, so nothing after the call in the caller runs.
	 */
	void throwWrappedMishap() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Same clock comparison; each branch condition takes its own reading.
	 */
	void reportClockNote() {
    	// Read the current time
		final long time = System.currentTimeMillis();

		// Compare with current time to detect changes
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * This always throws a RuntimeException whose cause has the message "Failed".
	 */
	void throwWrappedHiccup() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This runs a fixed count of ten and does nothing else.
	 */
	void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopTwenty() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopFifteen() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopEighteen() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopNineteen() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopSixteen() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

}
