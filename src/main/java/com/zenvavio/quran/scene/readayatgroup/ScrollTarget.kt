package com.zenvavio.quran.scene.readayatgroup

/**
 * A target for scrolling the list of ayat to a specific position.
 *
 * @param position The position of the target.
 * @param offset The offset of the target. default 0.
 * @param ayatId The ayat id of the target. default null.
 */
data class ScrollTarget(
    val position: Int,
    val offset: Int = 0,
    val ayatId: Int? = null
)
