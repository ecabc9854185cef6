package com.movie.timing;

import java.util.Date;

/**
 * Utility class for checking and comparing system times
 */
public class LoopCounter {

	/**
	 * The baseline reading is kept once. Each comparison below reads the clock anew.
	 */
	void reportClockLead() {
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
	 * This returns a new, independently mutable Date on every call.
	 */
	Date createDateBase() {
    	// Instantiate for getting current time
		return new Date();
	}

	/**
	 * Same three-way comparison as reportClockLead.
	 */
	void reportClockLag() {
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
	 * This always throws; callers see an unchecked exception with the original as its cause.
	 */
	void throwWrappedSlip() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateCore() {
    	// Creating a date object
		return new Date();
	}

	void throwWrappedLapse() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateHeart() {
    	// Creating a date object
		return new Date();
	}

	/**
	 * Same clock check; exactly one line prints.
	 */
	void reportClockTrend() {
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
	 * This behaves the same as throwWrappedSlip.
	 */
	void throwWrappedHitch() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printHiya(final String[] args) {
        System.out.println("Hello");
    }

	Date createDateKernel() {
    	// Creating a date object
		return new Date();
	}

	/**
	 * Same clock check as reportClockLead.
	 */
	void reportClockCurve() {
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

	void throwWrappedSnarl() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedTangle() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printNod(final String[] args) {
        System.out.println("Hello");
    }

	Date createDateFlow() {
    	// Creating a date object
		return new Date();
	}

	void throwWrappedKnot() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This has a fixed ten iterations and no observable effect.
	 */
	void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopThirteen() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopSeventeen() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopTwenty() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

}
