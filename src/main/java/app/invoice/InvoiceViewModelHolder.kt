/*
 * Declares a view model that adds nothing to what BaseViewModel gives.
 */
package app.invoice

import app.viewmodel4.BaseViewModel

class InvoiceViewModelHolder : BaseViewModel()
