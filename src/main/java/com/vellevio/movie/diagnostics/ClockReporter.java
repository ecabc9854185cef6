/*
 * Holds independent helpers with no fields and no calls between methods. The largest group takes a
 * first clock reading and then compares it with fresh readings to print whether time went back,
 * stood still or moved on. Other methods wrap a checked exception in an unchecked one and rethrow
 * it, return a new Date for the current instant, or print a fixed greeting from static methods
 * that ignore their argument.
 */
package com.vellevio.movie.diagnostics;

import java.util.Date;

public class ClockReporter {
  /**
   * Up to three readings are taken: t1, one for the "<" test and, if that fails, another for "==";
   * e.g. t1=500, then 499 prints the time-travel line without a third reading.
   */
  void reportClockDirection() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void compareClockReadings() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Static, ignores args, and prints the same line as every other greeting method in this class.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }
  public static void greet(String[] args) {
    System.out.println("Hello");
  }
  /**
   * The catch turns the checked Exception into a RuntimeException, so the method needs no throws
   * clause yet always exits by throwing with the original as cause.
   */
  void failImmediately() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  void checkTimeFlow() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Returns a new Date set to the current time at millisecond precision, so two calls give
   * separate objects.
   */
  Date now() {
    return new Date();
  }
  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void describeClockProgress() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void raiseRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate() {
    return new Date();
  }
  Date timestamp() {
    return new Date();
  }
  void logClockDrift() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void helloMain(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Same three-way check; a tie needs the third reading to equal t1, so on a fast machine "stood
   * still" is common within one millisecond.
   */
  void inspectClock() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date createDate() {
    return new Date();
  }
  public static void welcome(String[] args) {
    System.out.println("Hello");
  }
  void wrapAndThrow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Like the other Date methods here it keeps the full current instant; nothing truncates it to
   * the start of the day.
   */
  Date today() {
    return new Date();
  }
}
