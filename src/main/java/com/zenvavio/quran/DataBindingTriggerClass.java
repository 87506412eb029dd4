/*
 * Declares an empty public class with only a no-argument constructor.
 */
package com.zenvavio.quran;

public class DataBindingTriggerClass {

  public DataBindingTriggerClass() {
  }
}
