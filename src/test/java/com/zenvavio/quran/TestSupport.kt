package com.zenvavio.quran

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvavio.quran.db.AppDatabase
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Runs the main looper until [condition] holds; work on Dispatchers.IO runs on real threads meanwhile. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** As [waitUntil], moving the main looper's clock on as it goes, so that the screens' delays run. */
fun settle(condition: () -> Boolean) = waitUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition()
}

/** The texts of the TextViews shown on screen under [view], in layout order. */
fun shownTexts(view: View): List<String> {
    if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
    val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
    val children = if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) } else emptyList()
    return own + children
}

/**
 * QuranApplication installs the default EventBus and AppDatabase keeps one instance, both for the
 * life of the JVM; call this after each test so that the next test's app starts afresh.
 */
fun resetAppStatics() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.run {
        (get(null) as AppDatabase?)?.close()
        set(null, null)
    }
}
