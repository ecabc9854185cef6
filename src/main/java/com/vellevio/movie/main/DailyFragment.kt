/*
 * Shows a pager of daily entries fetched over HTTP, one per day. It starts with today and requests
 * the previous day after each successful response, until seven entries are loaded.
 */
package com.vellevio.movie.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.vellevio.movie.R
import com.vellevio.movie.model.DailyInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import rxhttp.wrapper.param.RxHttp

class DailyFragment : Fragment() {

    var adapter: DailyAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_daily, container, false)
    }

    @SuppressLint("SimpleDateFormat")
    private fun getDateOffset(offset: Int): String {
        // Steps back whole 24-hour days in Int arithmetic; the largest offset loadData reaches is
        // 6, giving 518,400,000 ms, and the date is formatted in the device's time zone.
        val date = Date(System.currentTimeMillis() - offset * 24 * 60 * 60 * 1000)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }


    @SuppressLint("CheckResult")
    private fun loadData(offset: Int) {
        RxHttp.get("http://open.iciba.com/dsapi/?date=${getDateOffset(offset)}")
            .asClass<DailyInfo>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // After the add, the list size is the next offset: today's entry makes the size 1,
                // so yesterday is requested next, and so on up to offset 6; an error only prints
                // the trace and ends the chain.
                adapter?.addData(it)
                // Keep loading earlier days until seven entries are present
                if (adapter?.data?.size!! < 7) {
                    loadData(adapter?.data?.size!!)
                }
            }, { it.printStackTrace() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before adapter is assigned, but its result is delivered through the
        // main-thread scheduler after this method returns, by which time adapter is set.
        loadData(0)
        adapter = DailyAdapter(arrayListOf())
        requireView().findViewById<ViewPager2>(R.id.daily_vp)
            .adapter = adapter
    }

}
