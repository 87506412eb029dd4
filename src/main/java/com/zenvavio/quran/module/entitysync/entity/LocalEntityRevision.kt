/*
 * Defines a Room table row recording one change: the entity kind, the action taken, and the
 * entity's data as text.
 */
package com.zenvavio.quran.module.entitysync.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LocalEntityRevisions")
data class LocalEntityRevision(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "entity_name") val entityName: EntityName,
    @ColumnInfo(name = "entity_action") val entityAction: EntityAction,
    @ColumnInfo(name = "entity_json") val entityJson: String,
)
