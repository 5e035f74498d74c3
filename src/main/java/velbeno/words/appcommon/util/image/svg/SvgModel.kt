package velbeno.words.appcommon.util.image.svg

/** An image model (a url string or a Uri) that names an SVG file. */
fun Any.isSvg(): Boolean = toString().substringBefore('?').endsWith(".svg", ignoreCase = true)
