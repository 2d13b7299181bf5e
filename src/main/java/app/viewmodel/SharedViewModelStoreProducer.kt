package app.viewmodel

import androidx.lifecycle.ViewModelStore
import app.recycler.ViewModelStoreHolder

/** 回傳應用程式共用的 ViewModelStore，讓會員頁與其他頁面共用同一個 UserViewModel。 */
object SharedViewModelStoreProducer : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ViewModelStoreHolder.getStore()
}
