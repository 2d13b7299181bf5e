/*
 * Exposes App's view-model store as a no-argument function, read afresh on each call.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore
import tw.com.cydatro.app.App

/** 回傳 App 共用的 ViewModelStore，讓會員頁與主畫面共用同一個 UserViewModel。 */
object SharedViewModelStoreProducer : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = App.viewModelStore
}
