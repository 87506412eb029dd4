/*
 * Carries no data, so only the event's type conveys anything.
 */
package com.zenvavio.quran.module.murattal.event

class DownloadingMurattalEvent
