package unnamed

/** Why a sticker gesture was rejected: the press hit no sticker. */
object NoStickerHit
