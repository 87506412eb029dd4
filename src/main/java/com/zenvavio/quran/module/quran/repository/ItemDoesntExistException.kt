/*
 * Signals that a requested item was not found; the no-argument constructor supplies a default
 * message.
 */
package com.zenvavio.quran.module.quran.repository

class ItemDoesntExistException : Exception {
    constructor() : super("Item doesn't exist")
    constructor(message: String): super(message)
}
