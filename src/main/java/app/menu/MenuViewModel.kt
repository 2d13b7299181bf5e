/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.menu

import app.viewmodel4.BaseViewModel

class MenuViewModel : BaseViewModel()
