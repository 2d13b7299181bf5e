package app.member.viewmodel

import tw.com.cydatro.app.modules.member.password.PasswordFragment

/**
 * Click target of the change-password layout: going back and submitting both start from the
 * fragment.
 */
class PasswordFragmentHandler(val fragment: PasswordFragment)
