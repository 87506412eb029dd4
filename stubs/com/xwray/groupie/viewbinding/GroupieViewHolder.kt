// Stand-in for the groupie library's view binding module (com.xwray.groupie.viewbinding), not
// served by any registry here: a view holder that keeps the row's ViewBinding.
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

open class GroupieViewHolder<T : ViewBinding>(val binding: T) :
    com.xwray.groupie.GroupieViewHolder(binding.root)
