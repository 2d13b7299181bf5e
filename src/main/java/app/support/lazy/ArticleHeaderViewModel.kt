/*
 * Header state that SearchHostSupplier passes to SingleItemAdapter: page starts at 0 and category
 * at a preset string.
 */
package app.support.lazy

import androidx.lifecycle.MutableLiveData
import app.viewmodel4.BaseViewModel

class ArticleHeaderViewModel : BaseViewModel()
{
    val page = MutableLiveData(0)
    val category = MutableLiveData("\u6587\u7ae0")
}
