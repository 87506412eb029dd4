/*
 * Maps EntityAction to and from its bare name string in JSON; fromJson uses valueOf, so the string
 * must match a name exactly.
 */
package com.zenvavio.quran.module.entitysync.backend

import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class EntityActionJsonAdapter
{
    @ToJson
    fun toJson(entityAction: EntityAction): String {
        return entityAction.name
    }

    @FromJson
    fun fromJson(entityAction: String): EntityAction {
        return EntityAction.valueOf(entityAction)
    }
}
