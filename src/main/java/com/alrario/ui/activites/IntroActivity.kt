/*
 * Shows the intro layout, then, 1.5 seconds later on the main thread, opens SingInActivity and
 * finishes itself.
 */
package com.alrario.ui.activites

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.PlayerCardBaseBinding
import com.alrario.R

class IntroActivity : AppCompatActivity() {

    private lateinit var binding: PlayerCardBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro)

        // Calling finish() after starting the sign-in screen removes this screen from the task, so
        // Back from sign-in does not return to the intro.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, SingInActivity::class.java))
            finish()
        }, 1500)
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0

    }
}
