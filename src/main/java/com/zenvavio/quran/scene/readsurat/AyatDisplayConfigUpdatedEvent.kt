/*
 * Carries no fields, so receivers can only react to its type.
 */
package com.zenvavio.quran.scene.readsurat

class AyatDisplayConfigUpdatedEvent
