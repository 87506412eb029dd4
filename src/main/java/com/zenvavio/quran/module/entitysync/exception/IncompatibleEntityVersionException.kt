/*
 * Exception with no message or cause, so its type alone names the failure.
 */
package com.zenvavio.quran.module.entitysync.exception

class IncompatibleEntityVersionException : Exception()
