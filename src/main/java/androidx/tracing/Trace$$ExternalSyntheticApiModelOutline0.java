/*
 * Static helpers that each either create one Android platform object (measurement and topics
 * request builders, a resources loader, an inspection exception, a class loader, a priority queue)
 * or forward one argument to a single setter on a Material app bar. Each method returns or acts at
 * once and keeps no state.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.content.res.loader.ResourcesLoader;
import android.view.inspector.InspectionCompanion;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

import dalvik.system.DelegateLastClassLoader;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static DeletionRequest.Builder m() {
        return new DeletionRequest.Builder();
    }

    public static GetTopicsRequest.Builder m_2() {
        return new GetTopicsRequest.Builder();
    }

    public static ResourcesLoader m_3() {
        return new ResourcesLoader();
    }

    public static InspectionCompanion.UninitializedPropertyMapException m_4() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * The new loader searches the str path before delegating to classLoader, its parent.
     */
    public static DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    /**
     * The queue orders its elements by the given comparator instead of their natural order.
     */
    public static PriorityQueue m(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static void m_5() {
    }

    public static void m(AppBarLayout appBarLayout, boolean z) {
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    /**
     * i is a packed color int applied to the ambient shadow; the method below sets the spot shadow
     * instead.
     */
    public static void m(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineAmbientShadowColor(i);
    }

    public static void m$1() {
    }

    public static void m$1(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineSpotShadowColor(i);
    }

    public static void m$2() {
    }
}
