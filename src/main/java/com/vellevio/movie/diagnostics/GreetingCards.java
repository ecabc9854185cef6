/*
 * Bundles unrelated helpers that keep no state and never call each other. Static greeting methods
 * print one fixed line and ignore their argument. Clock checks compare a first reading with fresh
 * ones and print the apparent direction of time. Failure methods always throw an unchecked
 * exception wrapping a checked one, and Date methods hand back a new object for the current
 * instant.
 */
package com.vellevio.movie.diagnostics;

import java.util.Date;

public class GreetingCards {
  /**
   * Always throws: the inner Exception is caught and becomes the cause of the RuntimeException
   * that escapes.
   */
  void failImmediately() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * args may be null or empty without effect, since it is never read.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Up to three readings; e.g. t1=2000, next 2000, next 2000 prints "Time stood still!", while a
   * next reading of 1999 prints the time-travel line.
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
  public static void greet(String[] args) {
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
  Date now() {
    return new Date();
  }
  void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate() {
    return new Date();
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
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
  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void countToTen() {
    for(int i=0; i<10; i++){
    }
  }
  void idleLoop() {
    for(int i=0; i<10; i++){
    }
  }
  Date timestamp() {
    return new Date();
  }
  Date createDate() {
    return new Date();
  }
  /**
   * Returns the current instant with its time of day, not midnight.
   */
  Date today() {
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
   * Ten empty iterations, i from 0 to 9, with nothing kept afterwards.
   */
  void spinTenTimes() {
    for(int i=0; i<10; i++){
    }
  }
  void raiseRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
