package com.movie.timing;

import java.util.Date;

/**
 * Utility class for checking and comparing system times
 */
public class TimeChecker {

	/**
	 * Each call builds a new mutable Date holding the wall-clock millis at construction, so
	 * callers never share an instance.
	 */
	Date createDateStamp() {
		return new Date();
	}

	/**
	 * Same as createDateStamp; two calls within one millisecond give equal but distinct Date
	 * objects.
	 */
	Date createDateSample() {
		return new Date();
	}

	/**
	 * Prints exactly one of three lines; the outcome depends on how the wall clock moves between
	 * readings, so tests cannot pin it down.
	 */
	void reportClockOrder() {
    	// Read the current time
		final long time = System.currentTimeMillis();

		// Compare with current time to detect changes
		if (System.currentTimeMillis() < time) {
			// This branch is reachable because currentTimeMillis follows the wall clock, which can
			// be set back between the two reads.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// This condition takes its own, third clock reading, so equality is tested against a
			// later value than the one the first test saw.
			System.out.println("Time stood still!");
		} else {
			// This is reached when the second or third reading is later than the first, not only
			// when the clock runs forward evenly.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same three-way clock comparison as reportClockOrder, with the same fresh reading in each
	 * condition.
	 */
	void reportClockProgress() {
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

	Date createDateReading() {
    	// Current date/time
		return new Date();
	}

	Date createDateMarker() {
    	// Current date/time
		return new Date();
	}

	/**
	 * This always throws. The checked Exception is wrapped so that callers need no throws clause,
	 * and the original stays available through getCause().
	 */
	void throwWrappedFailure() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same clock comparison as reportClockOrder; only one message prints per call.
	 */
	void checkClockDirection() {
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
	 * This always throws a RuntimeException whose cause carries the message "Failed".
	 */
	void throwWrappedError() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The two tests read the clock separately, so a tick between them can skip the "stood still"
	 * case.
	 */
	void checkClockTicks() {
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

	void throwWrappedFault() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedIssue() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedProblem() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedTrouble() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateToken() {
    	// Creating a date object
		return new Date();
	}

	void throwWrappedBreak() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same as the other clock reports; output goes to standard out only.
	 */
	void checkClockSteady() {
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
     * Prints a fixed greeting
     */
    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * The ten empty iterations leave no state and have no observable effect.
	 */
	void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopNineteen() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

}
