/*
 * Declares an empty abstract class with no members or annotations.
 */
package com.zenvavio.quran.di

abstract class ViewModelAndServiceComponents {

}
