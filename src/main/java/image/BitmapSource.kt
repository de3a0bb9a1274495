package image

/** A source a bitmap is decoded from. */
class BitmapSource(val path: String)
