package res

/** The brands of the infrared remote, named as IrTransmitter's code tables are. */
object Brand {
    const val samsung = "SAMSUNG"
    const val lg = "LG"
    const val sony = "SONY"
    const val panasonic = "PANASONIC"
    const val philips = "PHILIPS"
    const val toshiba = "TOSHIBA"
    const val tcl = "TCL"
    const val grundig = "GRUNDIG"
    const val telefunken = "TELEFUNKEN"
}
