/*
 * Wraps a function as a LiveData Observer that forwards each value, null included. Equality and
 * hash code follow the wrapped function, so two wrappers of the same function are treated as the
 * same observer.
 */
package com.zenvavio.quran.scene.readayatgroup

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * An observer backed by a function; equality and hash code follow the wrapped function.
 */
internal class ReadAyatGroupObserver<T : Any?>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can be equal, and then only when it
        // wraps an equal function.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
