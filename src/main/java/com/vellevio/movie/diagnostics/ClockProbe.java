/*
 * Groups standalone helpers with no fields, and no method calls another, so any of them can run in
 * any order on any instance. Several methods read the wall clock more than once and print which
 * way time seemed to move. Several throw a checked exception and rethrow it wrapped as unchecked.
 * The rest return a fresh Date, print a fixed greeting from a static method that ignores its
 * argument, or count through an empty loop.
 */
package com.vellevio.movie.diagnostics;

import java.util.Date;

public class ClockProbe {
  /**
   * Never returns normally: the checked Exception is caught at once and rethrown inside a
   * RuntimeException, so callers get an unchecked exception whose getCause() carries the message
   * "Failed".
   */
  void failImmediately() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date now() {
    return new Date();
  }
  /**
   * Each test takes a new reading, so the equality branch compares t1 with a later reading than
   * the one that failed the "<" test; e.g. t1=1000, then 1000, then 1001 prints the forward
   * message.
   */
  void reportClockDirection() {
    long t1 = System.currentTimeMillis();
    // Holds only if system time is set backwards between readings, because currentTimeMillis
    // follows the wall clock, not a monotonic counter.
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
  void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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
  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void raiseRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Static and ignores args; having the main-style signature under another name does not make it a
   * JVM entry point.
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
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  Date currentDate() {
    return new Date();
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
  public static void helloMain(String[] args) {
    System.out.println("Hello");
  }
  Date timestamp() {
    return new Date();
  }
  Date createDate() {
    return new Date();
  }
  /**
   * Counts i from 0 through 9 with an empty body and leaves no state behind.
   */
  void countToTen() {
    for(int i=0; i<10; i++){
    }
  }
  void idleLoop() {
    for(int i=0; i<10; i++){
    }
  }
  void spinTenTimes() {
    for(int i=0; i<10; i++){
    }
  }
  void emptyLoop() {
    for(int i=0; i<10; i++){
    }
  }
  void busyLoop() {
    for(int i=0; i<10; i++){
    }
  }
}
