package com.zenvavio.quran.scene.signin;

/**
 * Contract for filling a SignInActivity's injected fields after the activity instance already
 * exists.
 */
public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
