package app.viewmodel3

import tw.com.cydatro.app.modules.member.card.CardFragment

/**
 * Click target of the member-card layout: the layout reads the fragment to go back or to open the
 * card's help link.
 */
class CodeItemModel(@JvmField val fragment: CardFragment)
