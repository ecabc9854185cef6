package com.movie.timing;

import java.util.Date;

/**
 * Utility class for checking and comparing system times
 */
public class ExceptionSamples {

	/**
	 * This returns a fresh Date for the current instant on every call.
	 */
	Date createDateNote() {
    	// Creating a date object
		return new Date();
	}

	/**
     * Prints a fixed greeting
     */
    public static void printSalute(final String[] args) {
        System.out.println("Hello");
    }

	/**
     * Prints a fixed greeting
     */
    public static void printHail(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * This always throws; the unchecked wrapper keeps the original Exception as its cause.
	 */
	void throwWrappedSnag() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateLine() {
    	// Current date/time
		return new Date();
	}

	Date createDateFrame() {
    	// Creating a date object
		return new Date();
	}

	/**
	 * The first reading is the baseline. Each branch test reads the clock again rather than
	 * reusing one second value.
	 */
	void reportClockMotion() {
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
    public static void printGreet(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * This never completes normally.
	 */
	void throwWrappedOops() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printCheer(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Same logic as reportClockMotion, with independent readings per condition.
	 */
	void reportClockSway() {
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
    public static void printPing(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Same three-way comparison. Which message prints depends on scheduling and clock adjustments.
	 */
	void reportClockDrift() {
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
	 * A new Date is built on each call, with millisecond precision.
	 */
	Date createDateSpark() {
    	// Instantiate for getting current time
		return new Date();
	}

	Date createDateBloom() {
    	// Instantiate for getting current time
		return new Date();
	}

	/**
     * Prints a fixed greeting
     */
    public static void printHey(final String[] args) {
        System.out.println("Hello");
    }

	Date createDateCue() {
    	// Creating a date object
		return new Date();
	}

	/**
	 * Same clock report as reportClockMotion.
	 */
	void reportClockShift() {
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

	Date createDateTag() {
		return new Date();
	}

	/**
	 * This always throws a RuntimeException with the cause message "Failed".
	 */
	void throwWrappedJolt() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This behaves the same as throwWrappedJolt.
	 */
	void throwWrappedJam() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateMark() {
    	// Creating a date object
		return new Date();
	}

}
