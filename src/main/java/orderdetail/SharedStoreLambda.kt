package orderdetail

import androidx.lifecycle.ViewModelStore
import tw.com.cydatro.app.App

/**
 * The process-wide store, where the order detail screens find the shop (SHOP) and user (USER) view
 * models the other screens share.
 */
enum class SharedStoreLambda : () -> ViewModelStore {
    SHOP,
    USER;

    override fun invoke(): ViewModelStore = App.viewModelStore
}
