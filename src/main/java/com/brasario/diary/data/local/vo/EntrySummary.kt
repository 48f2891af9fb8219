package com.brasario.diary.data.local.vo

import com.brasario.diary.libs.sync.Syncable
import java.util.UUID

/**
 * Base of the stored rows: a generated id and the last modification time, both synced, and the
 * name of the row's table.
 */
abstract class EntrySummary : Syncable {
	@JvmField
	var id: String? = UUID.randomUUID().toString()

	@JvmField
	var lastModifiedOnMillis: Long? = System.currentTimeMillis()

	abstract val dbTableName: String

	/** The table's name in each synced copy, which TableDeserializer reads back to pick the class. */
	@JvmField
	val tableName: String = dbTableName

	override fun getId(): String? = id

	override fun setId(id: String?) {
		this.id = id
	}

	override fun getLastModifiedOnMillis(): Long = lastModifiedOnMillis ?: 0L
}
