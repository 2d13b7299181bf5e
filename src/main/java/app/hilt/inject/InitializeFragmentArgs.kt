package app.hilt.inject

class InitializeFragmentArgs(val mobile: String, val password: String) {
    /**
     * Args are equal only when both mobile and password match.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is InitializeFragmentArgs) {
            return false
        }
        if (this.mobile != obj.mobile) {
            return false
        }
        if (this.password != obj.password) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields as equals, so equal args hash alike.
        return (mobile.hashCode() * 31) + password.hashCode()
    }

    override fun toString(): String {
        return "InitializeFragmentArgs" + "(mobile=" + mobile + ", password=" + password + ")"
    }
}
