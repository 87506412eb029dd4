/*
 * Declares one suspending hook that processes local entities on sign-in.
 */
package com.zenvavio.quran.module.entitysync.service

interface OnSignInHandlerService {
    suspend fun processLocalEntitiesOnSignIn()
}
