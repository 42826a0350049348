package com.wellefen.ic.util

object LogUtil {
	// Enable or disable logging
	private const val LOGGING_ENABLED = false

	// Prefix for the log tag
	private const val LOG_PREFIX = "ICC_DEBUG_"

	// Length of the logging prefix
	private const val LOG_PREFIX_LENGTH = LOG_PREFIX.length

	// Maximum length of the log tag
	private const val MAX_TAG_LENGTH = 30

	/**
	 * Creates a log tag based on the simple name of the provided class.
	 */
	@Suppress("unused")
	fun makeLogTag(cls: Class<*>): String {
		return makeLogTag(cls.simpleName)
	}

	/**
	 * Creates a log tag with a maximum length, truncating if necessary.
	 */
	private fun makeLogTag(name: String): String {
		// The prefix is 10 characters, leaving 20 for the name. For example, a 24-character name
		// keeps its first 19 characters, giving a 29-character tag.
		return if (name.length > MAX_TAG_LENGTH - LOG_PREFIX_LENGTH) {
			// Truncate the string if it exceeds the maximum length
			LOG_PREFIX + name.substring(0, MAX_TAG_LENGTH - LOG_PREFIX_LENGTH - 1)
		} else {
			// Prepend the log prefix to the string
			LOG_PREFIX + name
		}
	}

	/**
	 * Debug logging entry point; does nothing while logging is disabled.
	 */
	@Suppress("unused", "UNUSED_PARAMETER")
	fun logD(tag: String, message: String) {
	}
}
