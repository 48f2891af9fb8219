/*
 * Represents one image attached to a diary entry and resolves its full-size file and its thumbnail
 * under the app's private files directory. getFile uses the stored uri as a path when it is set;
 * otherwise it needs imageFileName, and getThumbnail needs imageFileName on every call.
 */
package com.brasario.diary.data.local.vo

import android.content.Context
import da.g_2

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale


data class Image(
	var entryId: String?,

	var createdOnDate: String? = try {
		/**
		 * The default is today's date as year-month-day, and any exception leaves an empty string.
		 */
		val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
		formatter.format(Date(System.currentTimeMillis()))
	} catch (e: Exception) {
		""
	},

	var uri: String? = null,

	var imageFileName: String?,

	var uriType: String? = URI_TYPE_FILE,

	var date: String = try {
		val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
		formatter.format(Date(System.currentTimeMillis()))
	} catch (e: Exception) {
		""
	},

	var thumbnailGenerated: Boolean = false,

	var imageCompressed: Boolean = false
) : EntrySummary() {
	// The positional arguments fill entryId, createdOnDate, uri and imageFileName with empty
	// strings, and the other fields keep their defaults.
	constructor() : this("", "", "", "")

	@g_2
	fun getFile(context: Context): File {
		// A non-null uri is returned as a path right away, because the inner return exits getFile.
		// Only a null uri needs imageFileName, and a null name throws NullPointerException.
		return uri?.let { return File(it) } ?: run {
			val fileName = imageFileName!!
			val imagesDir = File(context.filesDir, "imageDir")
			if (!imagesDir.exists()) imagesDir.mkdirs()
			File(imagesDir, fileName)
		}
	}

	fun getThumbnail(context: Context): File {
		val fileName = imageFileName!!
		val thumbnailsDir = File(context.filesDir, "thumbnails")
		if (!thumbnailsDir.exists()) thumbnailsDir.mkdirs()
		// Only the last extension is swapped, so "a.b.png" becomes "a.b.jpg". A name with no dot
		// just gets ".jpg" appended.
		return File(thumbnailsDir, fileName.substringBeforeLast(".") + ".jpg")
	}

	override val dbTableName: String
		get() = "images"

	companion object {
		const val URI_TYPE_FILE = "file"
		const val URI_TYPE_HTTP = "http"
	}
}
