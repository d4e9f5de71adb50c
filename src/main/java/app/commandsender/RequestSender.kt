package app.commandsender

import app.remote.RemoteCommand

/** Sends one command to the paired device and waits for its answer. */
interface RequestSender {
    /** The device's answer, or a Failure when it could not be had in time. */
    suspend fun sendWithTimeout(command: RemoteCommand): ConfigResult
}
