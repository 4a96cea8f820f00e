package app.remote2

import app.ads.RemoteControl

/**
 * The remote before a TV is chosen and after RemoteManager.clear(): every key does nothing.
 */
class DefaultRemote : RemoteControl
