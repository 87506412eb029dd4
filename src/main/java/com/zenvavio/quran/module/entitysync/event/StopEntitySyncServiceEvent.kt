/*
 * Marker event with no fields, so its type is the whole message.
 */
package com.zenvavio.quran.module.entitysync.event

class StopEntitySyncServiceEvent
