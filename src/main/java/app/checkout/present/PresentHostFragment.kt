/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package app.checkout.present

import app.viewmodel4.BaseViewModel

class PresentHostFragment : BaseViewModel()
