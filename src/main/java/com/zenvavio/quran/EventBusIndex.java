/*
 * Builds a fixed lookup table that EventBus can query for each subscriber class, so that it finds
 * the class's event handler methods without scanning the class. The static block runs once, when
 * the class loads, and adds one entry per subscriber class through putIndex. After that,
 * getSubscriberInfo only reads the map. Each entry pairs a handler method name with the event type
 * that method takes. Entries built with the two-argument form get posting-thread delivery,
 * priority zero and no sticky delivery. The five-argument form used here keeps those defaults but
 * sets sticky to true.
 */
package com.zenvavio.quran;

import com.zenvavio.quran.module.entitysync.event.FetchEntityRevisionsEvent;
import com.zenvavio.quran.module.entitysync.event.IncomingEntityRevisionsEvent;
import com.zenvavio.quran.module.entitysync.event.NewEntityRevisionEvent;
import com.zenvavio.quran.module.entitysync.event.StopEntitySyncServiceEvent;
import com.zenvavio.quran.module.entitysync.service.EntitySyncAndroidService;
import com.zenvavio.quran.module.murattal.event.AyatFinishedPlayingEvent;
import com.zenvavio.quran.module.murattal.event.AyatStartPlayingEvent;
import com.zenvavio.quran.module.murattal.event.DownloadMurattalFailedEvent;
import com.zenvavio.quran.module.murattal.event.DownloadingMurattalEvent;
import com.zenvavio.quran.module.murattal.event.MurattalPausedEvent;
import com.zenvavio.quran.module.murattal.event.MurattalRulesUpdatedEvent;
import com.zenvavio.quran.module.murattal.event.MurattalStartedEvent;
import com.zenvavio.quran.module.murattal.event.MurattalStoppedEvent;
import com.zenvavio.quran.module.murattal.event.RecitationGapUpdatedEvent;
import com.zenvavio.quran.module.murattal.event.ReciterUpdatedEvent;
import com.zenvavio.quran.module.murattal.service.PlayMurattalAndroidService;
import com.zenvavio.quran.module.murattal.service.impl.MurattalDownloadServiceImpl;
import com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListFragment;
import com.zenvavio.quran.scene.home.suratlist.SuratListFragment;
import com.zenvavio.quran.scene.readayatgroup.ReadAyatGroupViewModel;
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupViewModel;
import com.zenvavio.quran.scene.readjuz.ReadSingleJuzViewModel;
import com.zenvavio.quran.scene.readsurat.AyatDisplayConfigUpdatedEvent;
import com.zenvavio.quran.scene.readsurat.AyatRowDisplayConfigUpdatedEvent;
import com.zenvavio.quran.scene.readsurat.AyatSourceChangedEvent;
import com.zenvavio.quran.scene.readsurat.AyatUpdatedEvent;
import com.zenvavio.quran.scene.readsurat.AyatViewModeUpdatedEvent;
import com.zenvavio.quran.scene.readsurat.GoToJuzEvent;
import com.zenvavio.quran.scene.readsurat.GoToSuratEvent;
import com.zenvavio.quran.scene.readsurat.MurattalControlVisibilityChangedEvent;
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratViewModel;
import com.zenvavio.quran.scene.readsurat.ScrollToAyatEvent;
import com.zenvavio.quran.scene.readsurat.ScrollToJuzEvent;
import com.zenvavio.quran.scene.readsurat.ScrollToSuratEvent;
import com.zenvavio.quran.scene.setting.SettingsFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Has effect only after an instance is handed to EventBus, for example through its builder's
 * addIndex. Entries are keyed by the exact subscriber class.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Filled only in the static block below and never changed afterwards, so every read after
     * class initialisation sees the complete map.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument tells EventBus to also check the superclasses of each subscriber. The
        // two revision handlers are sticky, so when this service registers it is handed the most
        // recent NewEntityRevisionEvent and FetchEntityRevisionsEvent that were posted as sticky.
        putIndex(new SimpleSubscriberInfo(EntitySyncAndroidService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewEntityRevision", NewEntityRevisionEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onFetchEntityRevisions", FetchEntityRevisionsEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onStopEntitySyncService", StopEntitySyncServiceEvent.class),
        }));

        // Handlers are found by method name string plus event type, so renaming a handler without
        // updating its entry here makes registration fail for this view model. Only the three
        // scroll handlers are sticky, so a scroll request posted before the view model registers
        // still reaches it.
        putIndex(new SimpleSubscriberInfo(ReadSingleAyatGroupViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAyatUpdated", AyatUpdatedEvent.class),
            new SubscriberMethodInfo("onAyatStartPlaying", AyatStartPlayingEvent.class),
            new SubscriberMethodInfo("onAyatFinishedPlaying", AyatFinishedPlayingEvent.class),
            new SubscriberMethodInfo("onAyatDisplayConfigUpdated", AyatDisplayConfigUpdatedEvent.class),
            new SubscriberMethodInfo("onAyatSourceChangedEvent", AyatSourceChangedEvent.class),
            new SubscriberMethodInfo("onAyatViewModeUpdated", AyatViewModeUpdatedEvent.class),
            new SubscriberMethodInfo("onAyatRowDisplayConfigUpdated", AyatRowDisplayConfigUpdatedEvent.class),
            new SubscriberMethodInfo("onScrollToAyat", ScrollToAyatEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onScrollToSurat", ScrollToSuratEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onScrollToJuz", ScrollToJuzEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onMurattalControlVisibilityChanged", MurattalControlVisibilityChangedEvent.class),
            new SubscriberMethodInfo("onMurattalStopped", MurattalStoppedEvent.class),
        }));

        // MurattalStoppedEvent is also listed for ReadSingleAyatGroupViewModel and
        // MurattalDownloadServiceImpl, so a single post of that event calls the handler on each
        // registered instance of all three classes.
        putIndex(new SimpleSubscriberInfo(ReadAyatGroupViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMurattalStopped", MurattalStoppedEvent.class),
            new SubscriberMethodInfo("onStartMurattal", MurattalStartedEvent.class),
            new SubscriberMethodInfo("onDownloadingMurattal", DownloadingMurattalEvent.class),
            new SubscriberMethodInfo("onAyatStartPlaying", AyatStartPlayingEvent.class),
            new SubscriberMethodInfo("onMurattalPausedEvent", MurattalPausedEvent.class),
            new SubscriberMethodInfo("onMurattalDownloadFailed", DownloadMurattalFailedEvent.class),
            new SubscriberMethodInfo("onGoToSuratEvent", GoToSuratEvent.class),
            new SubscriberMethodInfo("onGoToJuzEvent", GoToJuzEvent.class),
        }));

        // A single non-sticky handler, so this class only receives stop events posted while it is
        // registered.
        putIndex(new SimpleSubscriberInfo(MurattalDownloadServiceImpl.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMurattalStopped", MurattalStoppedEvent.class),
        }));

        // BookmarkFolderListFragment and SuratListFragment both handle
        // IncomingEntityRevisionsEvent without sticky delivery, so revisions posted while a
        // fragment is not registered are not replayed to it.
        putIndex(new SimpleSubscriberInfo(BookmarkFolderListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onIncomingEntityRevisionsEvent", IncomingEntityRevisionsEvent.class),
        }));

        // Same three sticky scroll handlers as ReadSingleSuratViewModel below. For example, a
        // sticky ScrollToJuzEvent is handed to each of these view models as it registers.
        putIndex(new SimpleSubscriberInfo(ReadSingleJuzViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onScrollToAyat", ScrollToAyatEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onScrollToSurat", ScrollToSuratEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onScrollToJuz", ScrollToJuzEvent.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(ReadSingleSuratViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onScrollToAyat", ScrollToAyatEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onScrollToSurat", ScrollToSuratEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onScrollToJuz", ScrollToJuzEvent.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(SuratListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onIncomingEntityRevisionsEvent", IncomingEntityRevisionsEvent.class),
        }));

        // All three playback-setting events are non-sticky, so the service sees only the updates
        // posted while it is registered.
        putIndex(new SimpleSubscriberInfo(PlayMurattalAndroidService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMurattalRulesUpdated", MurattalRulesUpdatedEvent.class),
            new SubscriberMethodInfo("onReciterUpdated", ReciterUpdatedEvent.class),
            new SubscriberMethodInfo("onRecitationGapUpdated", RecitationGapUpdatedEvent.class),
        }));

        // The same StopEntitySyncServiceEvent is also handled by EntitySyncAndroidService above,
        // under a different method name but with the same event type.
        putIndex(new SimpleSubscriberInfo(SettingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEntitySyncServiceStopped", StopEntitySyncServiceEvent.class),
        }));

    }

    /**
     * HashMap.put overwrites, so a second entry for the same class would replace the first. Each
     * class above appears exactly once.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup is by exact class. A subclass of a listed subscriber gets no entry, and any
        // class not listed yields null. Both branches below return the lookup result unchanged.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
