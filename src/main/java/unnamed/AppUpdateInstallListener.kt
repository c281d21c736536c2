package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * An [InstallStateUpdatedListener] which will fire the [listener] callback each time there is a state transition
 * of install state. It will also call the [disposeAction] callback with this instance of listener once the
 * install status is unknown, downloaded, failed or canceled.
 */
class AppUpdateInstallListener(
    @JvmField val listener: InstallStateUpdatedListener,
    @JvmField val disposeAction: (AppUpdateInstallListener) -> Unit,
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        // The wrapped listener sees every state, including the final one, before disposeAction
        // runs.
        listener.onStateUpdate(state)
        // Other statuses leave disposeAction uncalled; a second terminal status would call it
        // again.
        if (state.installStatus() in setOf(
                InstallStatus.UNKNOWN,
                InstallStatus.DOWNLOADED,
                InstallStatus.FAILED,
                InstallStatus.CANCELED
            )
        ) {
            disposeAction(this)
        }
    }
}
