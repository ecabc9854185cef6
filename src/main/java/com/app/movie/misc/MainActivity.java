/*
 * An Android Activity that on creation inflates its layout from the generated R class and
 * otherwise carries standalone helpers: clock comparisons that print to standard output, Date
 * factories, greeting printers, methods that always throw an unchecked exception, and empty
 * ten-step loops. The helpers hold no fields and are not invoked by onCreate, so the lifecycle
 * path and the helpers run independently.
 */
package com.app.movie.misc;

import android.app.Activity;
import android.os.Bundle;

import com.vellevio.movie.R;

import java.util.Date;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run and raises SuperNotCalledException
        // otherwise; savedInstanceState is null on first launch and non-null when the activity is
        // recreated, and it is passed through unchanged.
        super.onCreate(savedInstanceState);
        // Replaces any existing content view with the inflated layout resource; the resource ID is
        // a compile-time constant from R.
        setContentView(R.layout.vellevio_com_vellevio_movie_njeipe4_activity_icmhtc2);
    }

    void checkClock1() {

        // Later readings are compared to this one; since currentTimeMillis follows the adjustable
        // system clock, the first branch is reachable after a clock change.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only if the first later reading was not below start and the second, taken by
            // the else-if, equals it; a second reading of start+1 prints the forward message
            // instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClock2() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1()
    {
        return new Date();
    }

    Date currentDate2()
    {
        return new Date();
    }

    void failWithException1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Every call ends here, wrapping the checked exception so the method compiles without
            // a throws clause; callers catching RuntimeException can unwrap the original via
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void failWithException2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClock3() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClock5() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3()
    {
        // Returns a new mutable Date per call, stamped with the time of construction.
        return new Date();
    }

    void checkClock6() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    void failWithException5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void loopTenTimes1()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes2()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes3()
    {
        // Runs exactly ten passes with i from 0 to 9 and an empty body, so it leaves nothing
        // behind.
        for (int i = 0; i < 10; i++)
        {

        }
    }

}
