/*
 * Android screen that, on creation, fills itself from a single layout resource and does nothing
 * else in its lifecycle. The class also carries helper methods that no lifecycle callback calls:
 * Date factories, static greeting printers, clock-direction checks, methods that always throw a
 * wrapped exception, and empty loops. It declares no fields.
 */
package com.vellevio.movie.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.vellevio.movie.R;

import java.util.Date;

public class StaticLayoutActivity extends Activity {

    /**
     * super.onCreate must run first; Android throws SuperNotCalledException if an Activity skips
     * it. savedInstanceState is null on a fresh start and is only passed through.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the whole content view. No views are looked up
        // afterwards, so the screen shows only what the layout itself defines.
        setContentView(R.layout.vellevio_com_vellevio_movie_sxdqydb29_activity_okyomc2);
    }
  Date now() {
    return new Date();
  }
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  Date currentDate() {
    return new Date();
  }
  /**
   * Runs on whatever thread calls it; the lines go to standard out, not the screen.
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
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }
  void countToTen() {
    for(int i=0; i<10; i++){
    }
  }
  Date timestamp() {
    return new Date();
  }
  public static void greet(String[] args) {
    System.out.println("Hello");
  }
  void failImmediately() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  Date createDate() {
    return new Date();
  }
  void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void helloMain(String[] args) {
    System.out.println("Hello");
  }
  Date today() {
    return new Date();
  }
  void idleLoop() {
    for(int i=0; i<10; i++){
    }
  }
  void rethrowFailure() {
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
  /**
   * Always throws; if called from a lifecycle callback the unchecked exception would leave that
   * callback uncaught.
   */
  void raiseRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
