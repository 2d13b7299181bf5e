package app.login

import tw.com.cydatro.app.modules.account.login.LoginFragment

/**
 * The log-in screen's binding variable 1: its click and text handlers reach the fragment here.
 */
class LoginHandler(val fragment: LoginFragment)
