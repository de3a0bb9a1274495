package adsdk

/** One ad handed to a screen, with the slot it was asked for. */
class NativeAdHolder(val slot: Int)
