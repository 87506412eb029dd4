/*
 * Holds SignInViewModel's fully qualified name, the string form of the class key on
 * KeyModule.provide.
 */
package com.zenvavio.quran.scene.signin;

public final class SignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenvavio.quran.scene.signin.SignInViewModel";

  static SignInViewModel keepFieldType;
}
