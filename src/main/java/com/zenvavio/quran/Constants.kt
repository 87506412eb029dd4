/*
 * Declares an empty singleton object with no members in this package.
 */
package com.zenvavio.quran

object Constants {
}
