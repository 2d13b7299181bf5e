package app.register

import tw.com.cydatro.app.modules.account.register.RegisterFragment

/**
 * The sign-up screen's binding variable 1: its click handlers reach the fragment here.
 */
class FragmentHolder(val fragment: RegisterFragment)
