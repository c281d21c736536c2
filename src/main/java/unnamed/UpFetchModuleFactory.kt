/*
 * Builds the up-fetch module for a quick adapter. The UpFetchModule argument is not used, and a
 * new BaseUpFetchModule bound to the adapter is returned.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.UpFetchModule

object UpFetchModuleFactory {
    @JvmStatic
    fun createUpFetchModule(upFetchModule: UpFetchModule?, baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter)
    }
}
