/*
 * Declares suspending reads and one-way set-true markers for the rating dialog and the login
 * prompt.
 */
package com.zenvavio.quran.module.setting.repository

interface GeneralDataRepository {

    suspend fun hasBeenShownRatingDialog(): Boolean

    suspend fun setRatingDialogAsShown()

    suspend fun hasAskedToLogin(): Boolean

    suspend fun setHasAskedToLogin()

}
