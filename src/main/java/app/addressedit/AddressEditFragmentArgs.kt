package app.addressedit

import tw.com.cydatro.app.repositories.models.AddressModel

/**
 * Arguments of the address edit screen: the address to edit and the screen title.
 */
data class AddressEditFragmentArgs(val item: AddressModel.Item, val title: String)
