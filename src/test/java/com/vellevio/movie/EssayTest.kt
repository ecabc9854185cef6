/*
 * Drives the essay list and its detail screen. Tapping WordsAct's first row must start
 * WordsDetailAct with the row's id and title as extras, and that same intent is passed to
 * Robolectric.buildActivity to build the detail. The content arrives after setup, so the test
 * waits for it with idleUntil. Shown-dialog counts track the ad on open and the one after copying.
 * The second test builds the detail inside offline and expects no throwables and empty content.
 */
package com.vellevio.movie

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellevio.movie.act.WordsAct
import com.vellevio.movie.act.WordsDetailAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EssayTest {
    @Test
    fun aListedEssayOpensWithItsSchoolContentAndCommentAndCopies() {
        servers(adsOn = true)
        val words = Robolectric.buildActivity(WordsAct::class.java).setup().get()
        val list = words.findViewById<RecyclerView>(R.id.skill_list)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Five rows are expected, which is the count served for this list when ads are on.
        assertEquals(5, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("我的理想", row.findViewById<TextView>(R.id.title).text)
        row.performClick()
        val open = shadowOf(words).nextStartedActivity
        assertEquals(WordsDetailAct::class.java.name, open.component!!.className)
        assertEquals("1", open.getStringExtra("word_id"))
        assertEquals("我的理想", open.getStringExtra("word_title"))

        // Reusing the captured intent passes word_id and word_title through exactly as the row
        // sent them.
        val detail = Robolectric.buildActivity(WordsDetailAct::class.java, open).setup().get()
        val content = detail.findViewById<TextView>(R.id.tv_content)
        idleUntil { content.text.isNotEmpty() }
        // The title view joins two labelled lines with a blank line between them.
        assertEquals("学校：实验小学\n\n指导老师：王老师", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        // Only the first line of the content is compared, taken via lines()[0].
        assertEquals("我的理想是当一名医生。", content.text.lines()[0])
        assertEquals("名师点评：\n由奶奶住院一事引出理想，缘由真实，结尾表明决心，结构完整。",
            detail.findViewById<TextView>(R.id.tv_comment).text.toString())
        idleUntil { ShadowDialog.getShownDialogs().size == 1 } // the interstitial on open
        detail.findViewById<TextView>(R.id.btn_copy).performClick()
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy must place the entire content text as the first clip item.
        assertEquals(content.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        idleUntil { ShadowDialog.getShownDialogs().size == 2 } // then the reward ad
    }

    @Test
    fun anEssayThatCannotLoadLeavesTheDetailEmpty() {
        servers(adsOn = false)
        lateinit var detail: WordsDetailAct
        assertEquals(emptyList<Throwable>(), offline {
            // Only word_id is supplied here, with no title extra.
            detail = Robolectric.buildActivity(WordsDetailAct::class.java, Intent().putExtra("word_id", "1")).setup().get()
        })
        // The text is an empty string, so the view keeps its initial content when loading fails.
        assertEquals("", detail.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
