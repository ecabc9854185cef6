/*
 * Mostly made of methods that throw a checked Exception and rethrow it wrapped in a
 * RuntimeException, so each always ends in an unchecked failure carrying the original as cause.
 * Alongside them sit clock-direction checks, Date factories, static greeting printers and empty
 * counting loops. There are no fields and no method calls another.
 */
package com.vellevio.movie.diagnostics;

import java.util.Date;

public class FailureRelay {
  /**
   * Never completes normally; the caller receives a RuntimeException whose cause is an Exception
   * with message "Failed".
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
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  Date now() {
    return new Date();
  }
  /**
   * Compares t1 against fresh readings; the backwards branch is reached only if system time is
   * adjusted between calls.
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
  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date currentDate() {
    return new Date();
  }
  void raiseRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date timestamp() {
    return new Date();
  }
  void wrapAndThrow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }
  void abortWithFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Same wrap-and-rethrow; catching is what lets a checked throw leave a method that declares no
   * throws clause.
   */
  void throwFailed() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void greet(String[] args) {
    System.out.println("Hello");
  }
  void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  void countToTen() {
    for(int i=0; i<10; i++){
    }
  }
  Date createDate() {
    return new Date();
  }
  public static void helloMain(String[] args) {
    System.out.println("Hello");
  }
  /**
   * The "==" test reads the clock again rather than reusing the value from the "<" test.
   */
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
  void escalateFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Runs ten empty iterations, i from 0 to 9, and returns.
   */
  void idleLoop() {
    for(int i=0; i<10; i++){
    }
  }
}
