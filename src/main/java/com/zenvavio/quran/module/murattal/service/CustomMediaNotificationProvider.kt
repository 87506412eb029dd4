/*
 * Replaces the media notification's buttons with a fixed row of three before the default provider
 * lays them out: a custom previous-ayah button, whatever sits at index 1 of the default list, and
 * a custom next-ayah button. The custom buttons carry the session commands "prev_ayat" and
 * "next_ayat", which the media session receives when they are tapped.
 */
package com.zenvavio.quran.module.murattal.service

import android.content.Context
import android.os.Bundle

import androidx.annotation.OptIn
import androidx.core.app.NotificationCompat
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand

import com.google.common.collect.ImmutableList
import com.zenvavio.quran.R

/**
 * Swaps the default notification buttons for a fixed row of three: previous ayah, the default
 * list's second button, then next ayah.
 */
@OptIn(UnstableApi::class)
class CustomMediaNotificationProvider(context: Context) :
    DefaultMediaNotificationProvider(context) {
    /**
     * The button at index 1 of mediaButtons is read directly, so a default list with fewer than
     * two entries throws IndexOutOfBoundsException here.
     */
    override fun addNotificationActions(
        mediaSession: MediaSession,
        mediaButtons: ImmutableList<CommandButton>,
        builder: NotificationCompat.Builder,
        actionFactory: MediaNotification.ActionFactory
    ): IntArray {
        // List order sets the order the actions are added to the notification, so the kept default
        // button always sits between the two ayah buttons.
        return super.addNotificationActions(
            mediaSession,
            ImmutableList.Builder<CommandButton>().addAll(
                listOf(
                    CommandButton.Builder().setDisplayName("Prev Ayah")
                        .setIconResId(R.drawable.media3_icon_previous)
                        .setSessionCommand(SessionCommand("prev_ayat", Bundle.EMPTY))
                        .build(),
                    mediaButtons[1],
                    CommandButton.Builder().setDisplayName("Next Ayah")
                        .setIconResId(R.drawable.media3_icon_next)
                        .setSessionCommand(SessionCommand("next_ayat", Bundle.EMPTY))
                        .build(),
                )
            ).build(),
            builder,
            actionFactory
        )
    }
}
