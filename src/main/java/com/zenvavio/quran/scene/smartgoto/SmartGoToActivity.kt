/*
 * Shows the smart go-to screen. onCreate turns on edge-to-edge drawing, inflates the generated
 * view binding and sets its root as the content view. The action bar's Up button closes the
 * screen. The companion object groups string keys for intent extras and results with integer
 * result codes.
 */
package com.zenvavio.quran.scene.smartgoto

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import com.zenvavio.quran.databinding.ActivitySmartGotoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmartGoToActivity : Hilt_SmartGoToActivity() {

    companion object {
        val EXTRAS_CURRENT_SURAT = "current_surat"
        val EXTRAS_EXPECT_RESULT = "expect_result"

        val RESULT_EXTRA_SURAT = "result_surat"
        val RESULT_EXTRA_AYAT = "result_ayat"
        val RESULT_EXTRA_JUZ = "result_juz"

        val RESULT_CODE_SURAT = 10
        val RESULT_CODE_AYAT = 20
        val RESULT_CODE_JUZ = 30
    }

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivitySmartGotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        viewBinding = ActivitySmartGotoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // android.R.id.home is the Up button; returning true marks the click as handled.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
