/*
 * Consists mostly of static methods that each print the single line "Hello" and ignore their array
 * argument. The rest are instance helpers with no shared fields: Date factories for the current
 * instant, clock checks that print the apparent direction of time, methods that always throw a
 * wrapped exception, and empty loops. No method calls another.
 */
package com.vellevio.movie.diagnostics;

import java.util.Date;

public class GreetingPrinter {
  /**
   * Safe to pass null for args because the parameter is never read; output goes to standard out.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  Date now() {
    return new Date();
  }
  Date currentDate() {
    return new Date();
  }
  Date timestamp() {
    return new Date();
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
  public static void helloMain(String[] args) {
    System.out.println("Hello");
  }
  public static void welcome(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Wraps the checked Exception in a RuntimeException so it can leave without a throws clause; the
   * method never returns.
   */
  void failImmediately() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void announce(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Each comparison uses a new reading, so the three messages are chosen from two or three
   * different instants.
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
  public static void greetConsole(String[] args) {
    System.out.println("Hello");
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
  public static void emitHello(String[] args) {
    System.out.println("Hello");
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
  void spinTenTimes() {
    for(int i=0; i<10; i++){
    }
  }
  /**
   * The counter runs from 0 to 9 with an empty body.
   */
  void emptyLoop() {
    for(int i=0; i<10; i++){
    }
  }
}
