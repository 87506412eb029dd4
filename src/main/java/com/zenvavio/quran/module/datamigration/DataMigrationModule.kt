/*
 * Declares an empty Dagger module for data migration that adds no bindings.
 */
package com.zenvavio.quran.module.datamigration

import dagger.Module

@Module
abstract class DataMigrationModule {

}
