package app.lottery.viewmodel

/**
 * Injector of LotteryFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface LotteryFragmentComponent
