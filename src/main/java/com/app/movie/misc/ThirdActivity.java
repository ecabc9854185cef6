/*
 * An Android Activity that shows a layout resource in onCreate and also defines standalone helpers
 * with no fields: methods that throw a wrapped checked exception, static greeting printers, clock
 * comparisons that print a verdict, and ten-step loops with empty bodies. onCreate invokes none of
 * the helpers.
 */
package com.app.movie.misc;

import android.app.Activity;
import android.os.Bundle;

import com.vellevio.movie.R;

public class ThirdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls through to Activity.onCreate, which Android requires; savedInstanceState may be
        // null and is passed on as is.
        super.onCreate(savedInstanceState);
        // Sets the inflated layout resource as the activity's content view.
        setContentView(R.layout.vellevio_com_vellevio_movie_njeipe4_activity_lgtbdd3);
    }

    void failWithException1()
    {
        try
        {
            // Exception with message Failed, caught on the spot by the block below.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Rethrown as unchecked, so callers need no try block yet still see the original via
            // getCause(); the method cannot return normally.
            throw new RuntimeException(e);
        }
    }

    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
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

    void checkClock1() {

        // Start mark from the wall clock; each branch test below compares it with a new reading.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the first later reading is not below start and the second differs from
            // it, e.g. start=200 with readings 200 then 201, or 201 then 201.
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

    void failWithException6()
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

    void failWithException7()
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
        // Writes Hello to standard output regardless of args.
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    void loopTenTimes1()
    {
        // The bound is exclusive: i < 10 stops once i reaches 10.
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
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes4()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes5()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes6()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes7()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void loopTenTimes8()
    {
        // i counts 0 through 9; the empty body means ten iterations with no effect on any state.
        for (int i = 0; i < 10; i++)
        {

        }
    }

}
