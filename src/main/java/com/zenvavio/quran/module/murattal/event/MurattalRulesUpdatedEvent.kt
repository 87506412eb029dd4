/*
 * Field-less marker type; receivers must re-read the rules themselves.
 */
package com.zenvavio.quran.module.murattal.event

class MurattalRulesUpdatedEvent
