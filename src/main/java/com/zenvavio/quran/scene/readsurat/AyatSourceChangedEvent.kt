/*
 * Has no payload, so receivers must fetch any new state themselves.
 */
package com.zenvavio.quran.scene.readsurat

class AyatSourceChangedEvent
