package cart

import app.viewmodel4.BaseViewModel

/**
 * View model shared by the cart screens through their activity; it holds no state of its own.
 */
class CartSharedViewModel : BaseViewModel()
