/*
 * An Android Activity whose onCreate calls the superclass and then shows a layout resource from
 * the generated R class; the remaining methods are standalone helpers with no fields that print a
 * greeting, return a new Date, compare clock readings, or throw a wrapped exception. onCreate
 * calls none of them.
 */
package com.app.movie.misc;

import android.app.Activity;
import android.os.Bundle;

import com.vellevio.movie.R;

import java.util.Date;

public class SecondActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling through to the superclass is required by Android, which raises
        // SuperNotCalledException otherwise; savedInstanceState is null on first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and sets it as the whole content of the activity window.
        setContentView(R.layout.vellevio_com_vellevio_movie_njeipe4_activity_ledlpe4);
    }

    Date currentDate1()
    {
        return new Date();
    }

    /**
     * Static, so callable without an Activity instance; args is never read, so null is accepted.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate2()
    {
        return new Date();
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    void failWithException1()
    {
        try
        {
            // The catch directly below always receives this exception, so the try block cannot
            // complete normally.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The method has no throws clause, so the checked exception is rewrapped;
            // getCause().getMessage() on what the caller catches returns Failed.
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args)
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

    Date currentDate3()
    {
        return new Date();
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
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

    void checkClock1() {

        // Later comparisons each call currentTimeMillis afresh instead of saving one end value, so
        // up to two more readings are taken.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            // Wall-clock time can step backwards, for example when the device time is set, which
            // is the only way this line runs.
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

    Date currentDate4()
    {
        return new Date();
    }

    Date currentDate5()
    {
        return new Date();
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

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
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

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate6()
    {
        // A fresh Date per call; Date is mutable, so a caller changing it with setTime affects
        // only its own copy.
        return new Date();
    }

}
