/*
 * Computes a DiffUtil result between the old and new lists on whatever thread runs it. It then
 * passes a type 0 TaskRunnable2 to differ.OOooooo.execute, carrying maxGeneration so that the
 * later step can drop results from outdated submissions.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.diff.BrvahAsyncDiffer
import com.chad.library.adapter.base.diff.`BrvahAsyncDiffer$submitList$1$result$1`

class SubmitListDiffRunnable<T>(@JvmField val differ: BrvahAsyncDiffer<T>, @JvmField val oldList: List<T>, @JvmField val newList: List<T>?, @JvmField val maxGeneration: Int, @JvmField val commitCallback: Runnable?):  Runnable {

    override fun run() {
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            `BrvahAsyncDiffer$submitList$1$result$1`(oldList, newList
            , differ))
        differ.OOooooo.execute(TaskRunnable2(differ, maxGeneration, newList, result, commitCallback, 0))
    }
}
