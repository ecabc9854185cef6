package com.movie.timing;

import android.app.Activity;
import android.os.Bundle;

import com.vellevio.movie.R;

import java.util.Date;

public class TimingActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set after super.onCreate, and before any view lookups.
		setContentView(R.layout.app_com_app_movie_timing_activity_timing);
	}

	/**
	 * A new Date is returned on each call and stamped at the moment of construction.
	 */
	Date createDateVisit() {
		return new Date();
	}

	/**
     * Prints a fixed greeting
     */
    public static void printBanner(final String[] args) {
        System.out.println("Hello");
    }

	/**
     * Prints a fixed greeting
     */
    public static void printNotice(final String[] args) {
        System.out.println("Hello");
    }

	/**
     * Prints a fixed greeting
     */
    public static void printAlert(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * The result depends on wall-clock readings. Each test samples the clock again, so the
	 * equality check uses a third reading.
	 */
	void reportClockEvent() {
    	// Read the current time
		final long time = System.currentTimeMillis();

		// Compare with current time to detect changes
		if (System.currentTimeMillis() < time) {
			// This happens only when the wall clock moves backward between reads.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * This always throws, wrapping a checked Exception so that no throws clause is needed.
	 */
	void throwWrappedCrash() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This always throws; getCause() returns the inner Exception.
	 */
	void throwWrappedCollapse() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printMessage(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * This has the same unconditional throw as throwWrappedCrash.
	 */
	void throwWrappedStall() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedGlitch() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedSnag() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFlaw() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
     * Prints a fixed greeting
     */
    public static void printLabel(final String[] args) {
        System.out.println("Hello");
    }

	/**
     * Prints a fixed greeting
     */
    public static void printTag(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Same three-way clock report as reportClockEvent, printed to standard out rather than to the
	 * UI.
	 */
	void reportClockFlux() {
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
    public static void printStamp(final String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Each call yields an independent Date, so mutating one does not affect later results.
	 */
	Date createDateRecord() {
    	// Instantiate for getting current time
		return new Date();
	}

	/**
     * Prints a fixed greeting
     */
    public static void printLine(final String[] args) {
        System.out.println("Hello");
    }

	Date createDateEntry() {
    	// Instantiate for getting current time
		return new Date();
	}

	/**
	 * The ten iterations have no side effects.
	 */
	void spinLoopFourteen() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

	void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
            // loop body intentionally empty
        }
	}

}
