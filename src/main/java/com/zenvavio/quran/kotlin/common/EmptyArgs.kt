/*
 * Empty class with no state or members; equals is not overridden.
 */
package com.zenvavio.quran.kotlin.common

class EmptyArgs
