package common

import app.dialog.GlideImageEngine
import com.luck.picture.lib.engine.ImageEngine

/** The picture picker's image loading: the app's Glide engine. */
object SelectorImageEngine : ImageEngine by GlideImageEngine()
