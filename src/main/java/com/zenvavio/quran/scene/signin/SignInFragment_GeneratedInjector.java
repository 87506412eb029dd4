package com.zenvavio.quran.scene.signin;

/**
 * Contract for filling a SignInFragment's injected fields after the fragment instance already
 * exists.
 */
public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
