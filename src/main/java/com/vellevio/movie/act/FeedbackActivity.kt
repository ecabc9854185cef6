/*
 * When send is tapped, reads the typed text. Empty text only shows a prompt. Any other text
 * becomes the parameter of a MobclickAgent "feedback" event, after which the user is thanked and
 * the screen closes.
 */
package com.vellevio.movie.act

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.vellevio.movie.R
import com.qmuiteam.qmui.widget.QMUITopBar
import com.umeng.analytics.MobclickAgent

/**
 * Sends the typed feedback to analytics as a "feedback" event.
 */
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_feedback)
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("意见反馈")
        val backButton = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_send).setOnClickListener {
            val text = findViewById<EditText>(R.id.et_feedback).text.toString()
            // Only the empty string is rejected; text of three spaces passes and is sent.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                MobclickAgent.onEvent(this, "feedback", text)
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                // Closing right after sending means one tap reports the text once.
                finish()
            }
        }
    }
}
