/*
 * Serializes EntityName as its name string and parses it back with valueOf, so JSON carries only
 * the name that toJson wrote.
 */
package com.zenvavio.quran.module.entitysync.backend

import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class EntityNameJsonAdapter
{
    @ToJson
    fun toJson(entityName: EntityName): String {
        return entityName.name
    }

    @FromJson
    fun fromJson(entityName: String): EntityName {
        return EntityName.valueOf(entityName)
    }
}
