package com.zenvavio.quran

import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Base of the tests that run the app: the stand-ins start before the first Application is created,
 * and after each test the app's JVM-wide state is reset, so that the next test's app starts afresh.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = StandIns.start()
    }

    @After
    fun resetAppAfterTest() = resetAppStatics()
}
