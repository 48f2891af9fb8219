package contracts

/** StartForResultContract under the name the image source dialog registers. */
class ImageContentContract : StartForResultContract()
