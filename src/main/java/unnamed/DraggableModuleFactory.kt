/*
 * Builds a fresh draggable module bound to the given adapter; the receiver is never read and may
 * be null.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule

fun DraggableModule?.createDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule = BaseDraggableModule(baseQuickAdapter)
