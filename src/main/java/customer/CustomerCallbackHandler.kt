package customer

import tw.com.cydatro.app.modules.member.customer.CustomerFragment

/**
 * Handler bound as variable 1 of the customer-service records screen; its clicks read fragment.
 */
class CustomerCallbackHandler(@JvmField val fragment: CustomerFragment)
