package app.actions

import tw.com.cydatro.app.modules.member.address.create.AddressCreateFragment

/**
 * Click target of the new-address layout; its actions start from the fragment.
 */
class FormActionListener(@JvmField val fragment: AddressCreateFragment)
