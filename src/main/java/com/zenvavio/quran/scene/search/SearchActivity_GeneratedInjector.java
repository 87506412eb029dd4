/*
 * Declares the method the dependency graph uses to fill a SearchActivity's injected fields.
 */
package com.zenvavio.quran.scene.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
