/*
 * Hosts SignInFragment in R.id.container and declares two result codes for the sign-in outcome.
 */
package com.zenvavio.quran.scene.signin

import android.os.Bundle
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ActivitySignInBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySignInBinding.inflate(layoutInflater).root)
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on first creation. commitNow applies the change at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SignInFragment.newInstance())
                .commitNow()
        }
    }

    companion object {

        const val SIGN_IN_SUCCESSFUL_RESULT_CODE = 0x01

        const val SIGN_IN_FAILED_RESULT_CODE = 0x02

    }

}
