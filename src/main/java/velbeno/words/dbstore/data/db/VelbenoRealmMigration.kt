/*
 * Upgrades the Realm database schema step by step from older versions inside the single migrate
 * callback, which Realm calls with the stored and target versions. Each block is guarded by
 * oldVersion <= one version constant, so the blocks run in ascending order and every block at or
 * above the stored version applies. A store older than version 9 is rejected rather than migrated.
 */
package velbeno.words.dbstore.data.db

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmMigration
import io.realm.exceptions.RealmMigrationNeededException
import java.util.Date

@Suppress("ElementType", "PropertyName")
class VelbenoRealmMigration : RealmMigration {

    /**
     * Schema version markers. For example, a store at version 12 runs the blocks for 12, 13, 14,
     * 15 and 16 in that order and ends at 17.
     */
    companion object {
        const val CURRENT_SCHEMA_VERSION = 17L
        const val VERSION_RENAME_EXERCISE_REFACTORING = 9L
        const val VERSION_REMOVE_EXERCISE = 10L
        const val VERSION_REFACT_WORDINFO_TO_KOTLIN = 11L
        const val VERSION_REMOVE_WORDSET_DATA = 12L
        const val VERSION_RESTORE_EXERCISE = 13L
        const val VERSION_CLEAR_FORGET_AT_IF_MAX = 14L
        const val VERSION_CMS_LESSON_ID_STRING = 15L
        const val VERSION_IS_KNOWN_REMOVED = 16L
    }

    @Suppress("UNCHECKED_CAST")

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Stores older than version 9 have no upgrade path here. Realm gets a migration-needed
        // exception carrying the database path instead of a partial upgrade.
        if (oldVersion < VERSION_RENAME_EXERCISE_REFACTORING) {
            throw RealmMigrationNeededException(realm.path,
                "current version $CURRENT_SCHEMA_VERSION need to be synced")
        }
        val schema = realm.schema
        if (oldVersion <= VERSION_RENAME_EXERCISE_REFACTORING) {
            schema.get("RealmExercise")
                ?.renameField("synced", "isSynced")
                ?.removeField("stepId")
                ?.removeField("lessonId")
                ?.addRealmListField("meaningIds", Int::class.javaPrimitiveType!!)
                ?.setRequired("meaningIds", false)
                ?.transform { obj ->
                    val realmWords = obj.get<RealmList<*>>("realmWords")
                    // Collects the meaningId of each linked word object. A null list yields an
                    // empty list, so every exercise gets a meaningIds value before realmWords is
                    // dropped.
                    val intArray = realmWords?.filterIsInstance<DynamicRealmObject>()
                        ?.map { it.getLong("meaningId") } ?: emptyList()
                    obj.setList("meaningIds", RealmList(*intArray.toTypedArray()))
                }
                ?.removeField("realmWords")
        }

        if (oldVersion <= VERSION_REMOVE_EXERCISE) {
            // The guards are cumulative, so a store at version 9 first reshapes RealmExercise
            // above and then loses the whole class here.
            realm.schema.remove("RealmExercise")
        }

        if (oldVersion <= VERSION_REFACT_WORDINFO_TO_KOTLIN) {
            schema.get("WordsetInfoRealm")?.let {
                it.removeField("titleCaps")
                    ?.setRequired("title", true)
                    ?.setRequired("subtitle", true)
                    ?.setRequired("createdAt", true)
            }
        }

        if (oldVersion <= VERSION_REMOVE_WORDSET_DATA) {
            schema.get("WordsetInfoRealm")?.let {
                // The !! throws if RealmWord is absent from the schema, which aborts the
                // migration.
                it.addRealmListField("words", schema.get("RealmWord")!!)
                    ?.addRealmListField("sourceIds", Int::class.javaPrimitiveType!!)
                    ?.setRequired("sourceIds", false)
            }

            // Copies each WordsetDataRealm's sourceIds and words onto the WordsetInfoRealm with
            // the same wordsetId. Data rows with no matching info row are lost when the class is
            // removed below.
            realm.where("WordsetDataRealm").findAll().forEach {
                val wordsetId = it.getInt("wordsetId")
                val wordIds = it.getList("sourceIds", java.lang.Integer::class.java)
                val wordList = it.getList("words")

                realm.where("WordsetInfoRealm").equalTo("wordsetId", wordsetId).findFirst()
                    ?.let {
                        it.setList("sourceIds", wordIds)
                        it.setList("words", wordList)
                    }
            }

            schema.remove("WordsetDataRealm")
        }

        if (oldVersion <= VERSION_RESTORE_EXERCISE) {
            // Recreates RealmExercise empty with its current shape. Rows removed at version 10 are
            // not brought back.
            schema.create("RealmExercise")
                .addField("id", Int::class.javaPrimitiveType!!,
                    FieldAttribute.PRIMARY_KEY,
                    FieldAttribute.REQUIRED)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("finishedAt", Date::class.java)
                .addField("imageUrl", String::class.java)
                .addField("isSynced", Boolean::class.javaPrimitiveType!!,
                    FieldAttribute.REQUIRED)
                .addField("bgColor", Int::class.javaPrimitiveType!!,
                    FieldAttribute.REQUIRED)
                .addRealmListField("meaningIds", Int::class.javaPrimitiveType!!)
                .setRequired("meaningIds", false)

            // Any exception from marking sourceId optional is swallowed, so the remaining blocks
            // still run.
            try {
                schema.get("WordsetInfoRealm")?.setRequired("sourceId", false)
            } catch (e: Exception) {
            }
        }

        if (oldVersion <= VERSION_CLEAR_FORGET_AT_IF_MAX) {
            // Only words whose forgetAt is exactly Date(Long.MAX_VALUE) match, and their forgetAt
            // is reset to null.
            val FAKE_MAX_TIME = Date(java.lang.Long.MAX_VALUE)
            val buggyWords = realm.where("RealmWord")
                .equalTo("forgetAt", FAKE_MAX_TIME)
                .findAll()
            buggyWords.forEach {
                it.setDate("forgetAt", null)
            }
        }

        if (oldVersion <= VERSION_CMS_LESSON_ID_STRING) {
            // Converts cmsLessonId from Int to String through a temporary field, so 42 becomes
            // "42". The old field is then removed, the temporary one takes its name, and it is
            // marked required.
            schema.get("WordsetInfoRealm")
                ?.addField("cmsLessonId_tmp", String::class.java)
                ?.transform {
                    it.setString("cmsLessonId_tmp", it.getInt("cmsLessonId").toString())
                }
                ?.removeField("cmsLessonId")
                ?.renameField("cmsLessonId_tmp", "cmsLessonId")
                ?.setRequired("cmsLessonId", true)
        }

        if (oldVersion <= VERSION_IS_KNOWN_REMOVED) {
            // Drops isKnown from RealmWord along with its stored values.
            schema.get("RealmWord")
                ?.removeField("isKnown")
        }
    }
}
