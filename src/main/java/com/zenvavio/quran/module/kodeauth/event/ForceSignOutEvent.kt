/*
 * Declares an empty event class whose instances carry no data.
 */
package com.zenvavio.quran.module.kodeauth.event

class ForceSignOutEvent
