package com.zenvavio.quran.module.entitysync.entity

/**
 * id is null until assigned; as a data class, equality also compares id.
 */
data class LocalEntityRevision(
    var id: Int? = null,
    val entityName: EntityName,
    val entityAction: EntityAction,
    val entityJson: String,
)
