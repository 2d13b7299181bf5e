package app.refresh

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

/**
 * The defaults of every SmartRefreshLayout: kind 2 sets each new layout up with the classic
 * footer, kind 3 creates its classic header.
 */
class Repository(private val kind: Int) : DefaultRefreshInitializer, DefaultRefreshHeaderCreator {
    override fun initialize(context: Context, layout: RefreshLayout) {
        layout.setRefreshFooter(ClassicsFooter(context))
    }

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader =
        ClassicsHeader(context)
}
