package app.ads

/**
 * Classifies a model name into one of three OS labels by the first character of its third
 * letter-or-digit run. The letter sets don't overlap, so the unordered HashMap iteration cannot
 * change the result.
 */
object TvOsDetector {

    private val tizenLetters = listOf("K", "M", "N", "Q", "R", "T", "A", "B", "C")
    private val transitionLetters = listOf("H", "J")
    private val samsungLetters = listOf("D", "E", "F")

    private val osLetters = hashMapOf(
        "TYZEN_OS" to tizenLetters,
        "TRANSITION_OS" to transitionLetters,
        "SAMSUNG_OS" to samsungLetters
    )

    fun detectOs(modelName: String): String {
        val regex = Regex("[a-zA-Z]+|\\d+")
        val matches = regex.findAll(modelName)
        // Example: "AB40HX100" splits into AB, 40, HX, 100, so 'H' gives TRANSITION_OS.
        val tokenAtIndex2 = matches.elementAtOrNull(2)
        val firstChar: Char = tokenAtIndex2?.value?.first() ?: ' '

        for ((osName, letters) in osLetters) {
            for (letter in letters) {
                if (letter.contains(firstChar, ignoreCase = true)) {
                    return osName
                }
            }
        }

        // Reached when there is no third run or when its first character matches no letter.
        return "TYZEN_OS"
    }
}
