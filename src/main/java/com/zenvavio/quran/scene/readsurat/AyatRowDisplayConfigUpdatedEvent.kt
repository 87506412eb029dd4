/*
 * Has no fields, so its class alone tells it apart from other events.
 */
package com.zenvavio.quran.scene.readsurat

class AyatRowDisplayConfigUpdatedEvent
