/*
 * Lists the three kinds of change a revision can record.
 */
package com.zenvavio.quran.module.entitysync.entity

enum class EntityAction {
    Create,
    Update,
    Delete
}
