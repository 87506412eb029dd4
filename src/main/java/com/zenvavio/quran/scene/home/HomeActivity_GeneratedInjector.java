/*
 * Declares the single hook through which a HomeActivity receives its injected fields.
 */
package com.zenvavio.quran.scene.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
