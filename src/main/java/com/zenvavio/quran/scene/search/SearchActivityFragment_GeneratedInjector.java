/*
 * Declares the method the dependency graph uses to fill a SearchActivityFragment's injected
 * fields.
 */
package com.zenvavio.quran.scene.search;

public interface SearchActivityFragment_GeneratedInjector {
  void injectSearchActivityFragment(SearchActivityFragment searchActivityFragment);
}
