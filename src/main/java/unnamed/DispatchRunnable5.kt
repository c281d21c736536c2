package unnamed

import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import kotlin.jvm.functions.Function0

/**
 * Runs one of several posted actions, selected by [kind].
 */
internal class DispatchRunnable5(
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * Kinds 0 to 4 select fixed actions. Any other value, including negatives, treats target as a
     * Function0 and invokes it. A target of the wrong type for its kind throws ClassCastException
     * only when run.
     */
    override fun run() {
        when (kind) {
            0 -> (target as com.applovin.impl.ec).notifyDataSetChanged()
            1 -> com.applovin.impl.sg.OoooOoo(target as com.applovin.impl.sg)
            2 -> com.applovin.impl.u9.OOoOooo(target as com.applovin.impl.u9)
            3 -> com.inmobi.ads.controllers.d.OoooOoo(target as com.inmobi.ads.controllers.d)
            4 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            else -> {
                val function = target as Function0<*>
                function.invoke()
            }
        }
    }
}
