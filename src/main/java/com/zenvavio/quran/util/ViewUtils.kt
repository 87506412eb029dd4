package com.zenvavio.quran.util

/**
 * Utility class for Views.
 *
 */
class ViewUtils
