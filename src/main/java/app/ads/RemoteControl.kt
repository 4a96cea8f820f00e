package app.ads

/**
 * A TV controller. The remote screen calls the key names of the first block; each forwards to the
 * names that controllers of other versions override for the same key. Every member does nothing
 * unless a controller overrides it.
 */
interface RemoteControl {
    fun power() { pressPower(); powerOff() }
    fun volumeUp() { pressVolumeUp() }
    fun volumeDown() { pressVolumeDown() }
    fun mute() { pressMute() }
    fun channelUp() { pressChannelUp() }
    fun channelDown() { pressChannelDown() }
    fun up() { pressUp(); pressDpadUp() }
    fun down() { pressDown(); pressDpadDown() }
    fun left() { pressLeft(); pressDpadLeft() }
    fun right() { pressRight(); pressDpadRight() }
    fun ok() { pressEnter(); pressConfirm(); pressSelect(); enter() }
    fun back() { pressBack() }
    fun exit() { pressExit() }
    fun apps() { pressMenu(); pressHome(); home() }
    fun source() { pressInput(); pressSource(); pressTvInput() }
    fun info() {}
    fun threeD() {}
    fun red() { pressRed(); pressProgRed() }
    fun green() { pressGreen(); pressProgGreen() }
    fun yellow() { pressYellow(); pressProgYellow() }
    fun blue() { pressBlue(); pressProgBlue() }
    fun record() { pressRecord(); pressMediaRecord() }
    fun play() { pressPlay(); pressMediaPlay() }
    fun pause() { pressPause(); pressMediaPause() }
    fun stop() { pressStop(); pressMediaStop() }
    fun rewind() { pressRewind(); pressMediaSkipBackward() }
    fun fastForward() { pressFastForward(); pressMediaSkipForward() }
    fun digit0() { pressDigit0(); press0(); number0(); pressZero() }
    fun digit1() { pressDigit1(); press1(); number1(); pressOne() }
    fun digit2() { pressDigit2(); press2(); number2(); pressTwo() }
    fun digit3() { pressDigit3(); press3(); number3(); pressThree() }
    fun digit4() { pressDigit4(); press4(); number4(); pressFour() }
    fun digit5() { pressDigit5(); press5(); number5(); pressFive() }
    fun digit6() { pressDigit6(); press6(); number6(); pressSix() }
    fun digit7() { pressDigit7(); press7(); number7(); pressSeven() }
    fun digit8() { pressDigit8(); press8(); number8(); pressEight() }
    fun digit9() { pressDigit9(); press9(); number9(); pressNine() }

    fun pressPower() {}
    fun powerOff() {}
    fun pressVolumeUp() {}
    fun pressVolumeDown() {}
    fun pressMute() {}
    fun pressChannelUp() {}
    fun pressChannelDown() {}
    fun pressUp() {}
    fun pressDpadUp() {}
    fun pressDown() {}
    fun pressDpadDown() {}
    fun pressLeft() {}
    fun pressDpadLeft() {}
    fun pressRight() {}
    fun pressDpadRight() {}
    fun pressEnter() {}
    fun pressConfirm() {}
    fun pressSelect() {}
    fun enter() {}
    fun pressBack() {}
    fun pressExit() {}
    fun pressMenu() {}
    fun pressHome() {}
    fun home() {}
    fun pressInput() {}
    fun pressSource() {}
    fun pressTvInput() {}
    fun pressRed() {}
    fun pressProgRed() {}
    fun pressGreen() {}
    fun pressProgGreen() {}
    fun pressYellow() {}
    fun pressProgYellow() {}
    fun pressBlue() {}
    fun pressProgBlue() {}
    fun pressRecord() {}
    fun pressMediaRecord() {}
    fun pressPlay() {}
    fun pressMediaPlay() {}
    fun pressPause() {}
    fun pressMediaPause() {}
    fun pressStop() {}
    fun pressMediaStop() {}
    fun pressRewind() {}
    fun pressMediaSkipBackward() {}
    fun pressFastForward() {}
    fun pressMediaSkipForward() {}
    fun pressDigit0() {}
    fun pressDigit1() {}
    fun pressDigit2() {}
    fun pressDigit3() {}
    fun pressDigit4() {}
    fun pressDigit5() {}
    fun pressDigit6() {}
    fun pressDigit7() {}
    fun pressDigit8() {}
    fun pressDigit9() {}
    fun press0() {}
    fun press1() {}
    fun press2() {}
    fun press3() {}
    fun press4() {}
    fun press5() {}
    fun press6() {}
    fun press7() {}
    fun press8() {}
    fun press9() {}
    fun number0() {}
    fun number1() {}
    fun number2() {}
    fun number3() {}
    fun number4() {}
    fun number5() {}
    fun number6() {}
    fun number7() {}
    fun number8() {}
    fun number9() {}
    fun pressZero() {}
    fun pressOne() {}
    fun pressTwo() {}
    fun pressThree() {}
    fun pressFour() {}
    fun pressFive() {}
    fun pressSix() {}
    fun pressSeven() {}
    fun pressEight() {}
    fun pressNine() {}
}
