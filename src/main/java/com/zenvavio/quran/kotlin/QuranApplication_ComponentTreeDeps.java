/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.zenvavio.quran.kotlin;

public final class QuranApplication_ComponentTreeDeps {
}
