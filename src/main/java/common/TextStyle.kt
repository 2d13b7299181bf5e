/*
 * Holds one style string, exposed as a plain field to Java callers.
 */
package common

class TextStyle(style: String) {
	@JvmField
	val style: String

	init {
		this.style = style
	}
}
